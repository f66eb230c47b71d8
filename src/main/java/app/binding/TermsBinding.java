/*
 * Concrete binding for a terms screen layout whose mapped ids include a logo, two meta views and a
 * terms text view. It passes only the root and the binding component to BaseLayoutBinding, then
 * clears the layout tag on the root at slot 0 and registers itself there. The dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class TermsBinding extends BaseLayoutBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * -1 sets every bit. Any nonzero value counts as pending in hasPendingBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.unlu_logo, 1);
        VIEWS_WITH_IDS.put(R.id.meta_2, 2);
        VIEWS_WITH_IDS.put(R.id.meta_3, 3);
        VIEWS_WITH_IDS.put(R.id.terms_conditions_text, 4);
    }

    public TermsBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                        final View root) {
        // Five slots: 0 for the root, and 1 to 4 for unlu_logo, meta_2, meta_3 and
        // terms_conditions_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private TermsBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                         final View root, final Object[] bindings) {
        // The argument order here is root first, then the binding component, the reverse of the
        // mapBindings call above.
        super(root, bindingComponent);
        final ConstraintLayout body = (ConstraintLayout) bindings[0];
        body.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags end at 1, so hasPendingBindings() is true until executeBindings() clears them.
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
        // Asks the framework to schedule executeBindings; until it runs, the flag stays at 1.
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
