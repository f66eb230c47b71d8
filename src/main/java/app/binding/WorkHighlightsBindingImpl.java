/*
 * Binds a screen with a toolbar and a list by mapping root into 6 slots and passing four of the
 * views to the superclass: the add icon, back button, toolbar title and recycler. It then clears
 * the root tag and registers itself on root. It carries no variables, so only the dirty flag
 * changes: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import com.solnolix.R;

public final class WorkHighlightsBindingImpl extends  RecentVideoListBinding  {

    /**
     * -1L sets every bit, so the binding reads as pending until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 5, and slot 0 is the root, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.add_icn, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.work_highlights_rv, 5);
    }
    public WorkHighlightsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the root slot plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WorkHighlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (add_icn) is passed before slot 1 (back_btn). Both are AppCompatImageView, so
        // exchanging them would compile but would swap the icons in the superclass.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass, in which executeBindings only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
