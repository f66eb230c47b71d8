/*
 * Wires the payment-success layout to AnimatedItemBinding. mapBindings fills ten slots. The
 * private constructor passes the amount, close, title, play and animation views up, casts the
 * other four mapped views for type checks, tags the root and calls invalidateAll. No variables or
 * observed fields exist, so executeBindings has nothing to apply and only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class PaymentSuccessBindingImpl extends AnimatedItemBinding  {

    /**
     * Pending-binding flags, changed only inside synchronized(this): -1 at start, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1;


    /**
     * Nine ids take slots 1 to 9. Together with the root at slot 0, they give the array size 10.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.top_view, 1);
        sViewIds.put(R.id.close_btn, 2);
        sViewIds.put(R.id.main_container, 3);
        sViewIds.put(R.id.sucess_anim, 4);
        sViewIds.put(R.id.txt_title, 5);
        sViewIds.put(R.id.txt_sub_title, 6);
        sViewIds.put(R.id.play_btn, 7);
        sViewIds.put(R.id.pay_title, 8);
        sViewIds.put(R.id.amount, 9);
    }

    public PaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private PaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: amount (slot 9) comes first and the
        // animation (slot 4) comes last, so each argument must stay in its position.
        super(
                bindingComponent,
                root,
                (TextView) bindings[9],
                (ImageView) bindings[2],
                (TextView) bindings[8],
                (PushEffectConstraintLayout) bindings[7],
                (LottieAnimationView) bindings[4]);
        // Views without a field are still cast to check the layout's view types.
        final RelativeLayout mainContainer = (RelativeLayout)bindings[3];
        final ConstraintLayout topView = (ConstraintLayout)bindings[1];
        final AppCompatTextView txtSubTitle = (AppCompatTextView)bindings[6];
        final AppCompatTextView txtTitle = (AppCompatTextView)bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from the root view later.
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
            // Any non-zero value, including the initial -1, means a rebind is still due.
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
