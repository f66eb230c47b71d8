/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one RecyclerView found by
 * ID. The public constructor maps the view tree into a slot array and hands the RecyclerView to
 * the superclass. It then tags the root with this binding and marks it dirty. With no variables or
 * observed fields, a rebind only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class CreditsBindingImpl extends ListScreenBinding  {


    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Slot 1 holds credits_rv and slot 0 is the root, so mapBindings needs 2 slots.
        VIEW_IDS.put(R.id.credits_rv, 1);
    }

    /**
     * Starts at -1 and is narrowed to 0x1 by the constructor's invalidateAll. Any nonzero value
     * means a rebind is pending until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public CreditsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private CreditsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
