/*
 * Connects a coupon-success layout to LottieButtonBinding without any data variables. The public
 * constructor has mapBindings fill a nine-slot view array from sViewIds. The private constructor
 * passes the button and both animation views up, casts the rest, tags the root with this binding
 * and calls invalidateAll. Later rebinds only reset mDirtyFlags, because executeBindings has no
 * variable or observed field to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class CouponSuccessBindingImpl extends LottieButtonBinding  {

    /**
     * Dirty bits, read and written under this binding's lock: -1 until the constructor's
     * invalidateAll, 1 after invalidateAll, and 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1;


    /**
     * Maps each layout id to a slot in the bindings array. Slot 0 is the root, so the highest
     * slot, 8, gives the array size of 9 used below.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.sucess_anim_1, 1);
        sViewIds.put(R.id.main_container, 2);
        sViewIds.put(R.id.sucess_anim, 3);
        sViewIds.put(R.id.coupon_code, 4);
        sViewIds.put(R.id.title_view, 5);
        sViewIds.put(R.id.title, 6);
        sViewIds.put(R.id.title_bold, 7);
        sViewIds.put(R.id.next, 8);
    }

    public CouponSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private CouponSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (PushEffectButton) bindings[8],
                (LottieAnimationView) bindings[3],
                (LottieAnimationView) bindings[1]);
        // Views without a field are still cast to check the layout's view types.
        final AppCompatTextView couponCode = (AppCompatTextView)bindings[4];
        final ConstraintLayout mainContainer = (ConstraintLayout)bindings[2];
        final StrokedTextView title = (StrokedTextView)bindings[6];
        final StrokedTextView titleBold = (StrokedTextView)bindings[7];
        final FrameLayout titleView = (FrameLayout)bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, where binding lookups on the
        // view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variable id is recognised, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
