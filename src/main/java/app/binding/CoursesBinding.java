/*
 * Concrete binding for a layout whose ConstraintLayout root holds a text view and a RecyclerView.
 * The public constructor scans the inflated tree once with mapBindings. The private one then hands
 * the list to the superclass, clears the root's tag, registers itself on the root and requests a
 * first rebind. It declares no variables, so its dirty-flag cycle only records that a rebind was
 * requested and then done.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final
class CoursesBinding extends RecyclerBinding2 {
    /**
     * Maps each view id to its index in the array that mapBindings returns. Index 0 is taken by
     * the root, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_our_courses, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    public CoursesBinding(final DataBindingComponent bindingComponent, final View view) {
        // Array size 3 covers the root plus the two mapped ids. The view in slot 1
        // (txt_our_courses) is located but not kept.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, CoursesBinding.sViewsWithIds));
    }

    private CoursesBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is recycle_view; the cast throws ClassCastException if that id belongs to a view
        // of another type.
        super(view, (RecyclerView) bindings[2], bindingComponent);
        // The -1 is replaced by 1 in invalidateAll below, and executeBindings later clears it to
        // 0.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding(view) return it
        // later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
