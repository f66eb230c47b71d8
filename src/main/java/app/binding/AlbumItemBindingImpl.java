/*
 * Binds an album row by walking the view tree under root once and handing the views listed in
 * sViewsWithIds to the superclass by their slot. It then registers itself on root. It has no
 * variables and watches no fields, so its only state is the dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.view.View;

import com.solnolix.R;

public final class AlbumItemBindingImpl extends  ProfileHeaderBinding3  {

    /**
     * -1L has every bit set, so the binding counts as pending from construction until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 3 come from ids, while
        // slot 0 is the root, which mapBindings finds by its tag rather than through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.album_img, 1);
        sViewsWithIds.put(R.id.album_name, 2);
        sViewsWithIds.put(R.id.singer_name, 3);
    }
    public AlbumItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 4 is the root slot plus the three id slots.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AlbumItemBindingImpl(View root,androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root under the library's dataBinding key, so the library can look
        // it up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as due, and requestRebind then schedules the
                // pass that calls executeBindings.
                mDirtyFlags = 0x1L;
        }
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
