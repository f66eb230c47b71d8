/*
 * Binds a fellowship detail layout rooted in a ConstraintLayout. Ten view ids fill slots 1 to 10
 * of an eleven-slot array. The button in slot 10 and the text views in slots 7 and 9 go to
 * PushButtonBinding, and the other seven views are only cast. There are no variables:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings just clears
 * the mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class FellowshipDetailBinding extends PushButtonBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Slots follow put order from img_view at 1 to apply_now_btn at 10; emi_price is 7,
        // appCompatTextView6 is 8 and full_price is 9.
        int idx = 1;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_view, idx);
        idx++;
        viewIdMap.put(R.id.learn_from_expert_text, idx);
        idx++;
        viewIdMap.put(R.id.fellowship_title, idx);
        idx++;
        viewIdMap.put(R.id.fellowship_title_bold, idx);
        idx++;
        viewIdMap.put(R.id.view, idx);
        idx++;
        viewIdMap.put(R.id.fellowship_fee_text, idx);
        idx++;
        viewIdMap.put(R.id.emi_price, idx);
        idx++;
        viewIdMap.put(R.id.appCompatTextView6, idx);
        idx++;
        viewIdMap.put(R.id.full_price, idx);
        ++idx;
        viewIdMap.put(R.id.apply_now_btn, idx);
    }

    public FellowshipDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten ids, and it must stay one more than the highest slot in
        // viewIdMap, or mapBindings writes past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private FellowshipDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emi_price must be a StrokedTextView and full_price an AppCompatTextView; swapping their
        // slot numbers in the table would hand the superclass views of the wrong class.
        super(bindingComponent, root, (PushEffectButton) bindings[10], (StrokedTextView) bindings[7],
                (AppCompatTextView) bindings[9]);
        // views without a field in the binding are only type-checked
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[8];
        AppCompatTextView fellowshipFeeText = (AppCompatTextView) bindings[6];
        StrokedTextView fellowshipTitle = (StrokedTextView) bindings[3];
        StrokedTextView fellowshipTitleBold = (StrokedTextView) bindings[4];
        AppCompatImageView imgView = (AppCompatImageView) bindings[1];
        // The view with id learn_from_expert_text must be a FrameLayout in the layout, or this
        // cast fails.
        FrameLayout learnFromExpertContainer = (FrameLayout) bindings[2];
        // Casting to View accepts any view class found at R.id.view.
        View innerView = (View) bindings[5];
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
