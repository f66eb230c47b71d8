/*
 * Concrete binding for a layout with a count TextView and a name TextView, which it passes to
 * TwoTextBinding after an id lookup at construction. It has no variables or observed fields, so
 * its only state is the dirty-flag word. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class CountNameBinding extends TwoTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.txt_count, 1);
        VIEWS_WITH_IDS.put(R.id.txt_name, 2);
    }

    public CountNameBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                            final View root) {
        // Three slots: index 0 for the root, and indices 1 and 2 for txt_count and txt_name, so
        // txt_count arrives as the first TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private CountNameBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                             final View root, final Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        // Registers this object under the dataBinding tag on the root, so the binding can be
        // looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flags at 1, so hasPendingBindings() is true until executeBindings() runs.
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
