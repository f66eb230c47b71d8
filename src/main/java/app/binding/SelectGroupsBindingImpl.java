/*
 * Binds a group-selection layout by mapping root into 6 slots. It passes only the component and
 * root to the superclass, then clears the root tag and registers itself. The dirty flag is its
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import com.solnolix.R;

public final class SelectGroupsBindingImpl extends  EmptyBaseBinding2  {

    /**
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 5, and slot 0 is the root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.groups_text, 4);
        sViewsWithIds.put(R.id.option_recycle_view, 5);
    }
    public SelectGroupsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the root slot plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SelectGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library retrieve this binding from root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings.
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
