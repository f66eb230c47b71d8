/*
 * Concrete data binding for a layout with no variables that passes a back image and a recycler
 * view to ImageListBinding. The public constructor has mapBindings fill a 5-entry array. The
 * private constructor takes entries 1 and 4, clears the root's tag and registers itself on the
 * root. executeBindings touches no views; dirtyFlags only marks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MentorsBinding extends ImageListBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 0 is the root, so ids take 1 to 4, giving the array size 5.
        sparseIntArray.put(R.id.back, 1);
        sparseIntArray.put(R.id.mentor_text, 2);
        sparseIntArray.put(R.id.view, 3);
        sparseIntArray.put(R.id.mentors_rv, 4);
    }

    public MentorsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private MentorsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The component goes last here, after the root and the two views, matching
        // ImageListBinding's parameter order.
        super(root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4], dataBindingComponent);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
