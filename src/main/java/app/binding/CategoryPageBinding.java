/*
 * Binds a category page layout rooted in a ConstraintLayout, mapping six view ids into slots 1 to
 * 6 of a seven-slot array and passing four of those views to ChipListBinding. The top view and
 * fragment container are only cast to check their classes. With no variables declared, the only
 * state is the dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;

public final class CategoryPageBinding extends ChipListBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // The put order fixes the slot numbers: top_view 1, back 2, title 3, category_chips 4,
        // desc 5, frag_container 6.
        int idx = 1;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_view, idx);
        idx++;
        viewIdMap.put(R.id.back, idx);
        idx++;
        viewIdMap.put(R.id.title, idx);
        idx++;
        viewIdMap.put(R.id.category_chips, idx);
        idx++;
        viewIdMap.put(R.id.desc, idx);
        ++idx;
        viewIdMap.put(R.id.frag_container, idx);
    }

    public CategoryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private CategoryPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes back (2), category_chips (4), desc (5) and title (3) in that order; a slot left
        // null by a missing id passes the cast and reaches the superclass as null.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (ChipGroup) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // views without a field in the binding are only type-checked
        FragmentContainerView fragContainer = (FragmentContainerView) bindings[6];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Any non-zero value means pending; 1 is enough because no variable needs its own bit.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
