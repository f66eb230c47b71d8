/*
 * Wires an options row's views into its IconRowBinding parent. Five view ids map to slots 1 to 5,
 * the public constructor fills a six-slot array from the root, and the private constructor casts
 * those slots for the parent. With no variables or observable fields bound, a rebind pass only
 * clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemOptionsBinding extends IconRowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnolix.R.id.title, 1);
        sViewsWithIds.put(com.solnolix.R.id.message, 2);
        sViewsWithIds.put(com.solnolix.R.id.edit_icns, 3);
        sViewsWithIds.put(com.solnolix.R.id.edit_icn, 4);
        sViewsWithIds.put(com.solnolix.R.id.three_dot_option, 5);
    }

    public ItemOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, slot 0 plus the five mapped ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The slot order differs from the parameter order, and each cast must match the view's class
     * in the layout.
     */
    private ItemOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1L flags with the single pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
