/*
 * Binds a layout with a ConstraintLayout root, a StrokedTextView header and a RecyclerView. Two
 * ids map to slots 1 and 2 of a three-slot array; the RecyclerView goes to RecyclerListBinding2
 * and the header is only cast. With no variables, the binding's only state is the dirty flag
 * toggled by invalidateAll and executeBindings.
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

public final class CreatorsBinding extends RecyclerListBinding2 {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        int idx = 1;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_text, idx);
        ++idx;
        viewIdMap.put(R.id.creators_content_rv, idx);
    }

    public CreatorsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, header_text at 1 and creators_content_rv at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CreatorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RecyclerListBinding2 takes the root first and the component last, unlike the other
        // superclasses here; slot 2 is creators_content_rv.
        super(root, (RecyclerView) bindings[2],
            bindingComponent);
        // views without a field in the binding are only type-checked
        StrokedTextView headerText = (StrokedTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only marks them clean, and
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
