/*
 * Binds a module details layout with a header, a recycler and a download button to
 * ModuleDetailsBindingBase. mapBindings fills four slots from idIndexMap, the constructor passes
 * slots 3, 1 and 2 to the superclass in that order, and since no variables exist a rebind only
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class ModuleDetailsBinding extends ModuleDetailsBindingBase {

    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.module_details_header, 1);
        idIndexMap.put(R.id.modules_details_rv, 2);
        idIndexMap.put(R.id.download_pdf_btn, 3);
    }

    public long dirtyFlags;

    public ModuleDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root ConstraintLayout, then header 1, recycler 2, button 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private ModuleDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass argument order differs from slot order: the button from slot 3 goes
        // first, so renumbering idIndexMap means changing these indices too, or the casts throw
        // ClassCastException.
        super(dataBindingComponent, view, (PushEffectButton) bindings[3], (StrokedTextView) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // hasPendingBindings stays true until the first executeBindings clears the flag.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
