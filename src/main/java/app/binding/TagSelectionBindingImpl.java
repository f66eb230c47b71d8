/*
 * Binds the tag-selection layout to PushButtonChipsBinding, handing up the done button, the main
 * chip group and the select_chips text view. The remaining three mapped views are cast for type
 * checks, the root is tagged with this binding and invalidateAll marks it dirty. Because there are
 * no variables, executeBindings only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class TagSelectionBindingImpl extends PushButtonChipsBinding  {

    /**
     * -1 at construction, 1 after invalidateAll and 0 after executeBindings. hasPendingBindings
     * reads it under the same lock.
     */
    public long mDirtyFlags = -1;


    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.top_view, 1);
        sViewIds.put(R.id.main_container, 2);
        sViewIds.put(R.id.select_chips, 3);
        sViewIds.put(R.id.chipsContainer, 4);
        sViewIds.put(R.id.mainTagChipGroup, 5);
        sViewIds.put(R.id.done, 6);
    }


    public TagSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7: six ids in slots 1 to 6 plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private TagSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 6, 5 and 3 in the superclass's parameter order. A missing id yields null
        // for that field rather than an exception.
        super(
                bindingComponent,
                root,
                (PushEffectButton) bindings[6],
                (ChipGroup) bindings[5],
                (AppCompatTextView) bindings[3]);
        // Views without a field are still cast to check the layout's view types.
        final FrameLayout chipsContainer = (FrameLayout)bindings[4];
        final ConstraintLayout mainContainer = (ConstraintLayout)bindings[2];
        final ConstraintLayout topView = (ConstraintLayout)bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
