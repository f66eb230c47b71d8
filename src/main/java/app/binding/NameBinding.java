/*
 * Concrete binding for a layout whose only id-bearing view is txt_name, passed as a TextView to
 * TextViewBinding. Construction maps ids, clears the root's layout tag, registers the binding on
 * the root and marks it dirty. After that, the flag only moves between 1 after invalidateAll and 0
 * after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class NameBinding extends TextViewBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_name, 1);
    }

    public NameBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                       final View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for txt_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    private NameBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                        final View root, final Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
            );
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1, so hasPendingBindings() stays true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the framework instead of running it at once. The flag
        // is written first, so a hasPendingBindings check made before the pass runs returns true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
