/*
 * Connects the all-access purchase screen's layout to typed views. mapBindings fills a 26-slot
 * array from the id table, and six of those views go to AllAccessBaseBinding. The coupon view, if
 * found, is bound on its own. No variables or observed fields exist, so the only state is a
 * dirty-flag word. invalidateAll sets it to 1 and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Every access takes this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class AllAccessPassBinding extends AllAccessBaseBinding {
    /**
     * Maps 25 view ids to slots 1 to 25 and leaves slot 0 for the root, so the last index plus one
     * gives the size of 26 used below.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.layout_coupon_applied_class, 1);
        VIEW_ID_MAP.put(R.id.buyCourse, 2);
        VIEW_ID_MAP.put(R.id.view, 3);
        VIEW_ID_MAP.put(R.id.back_button_allaccess, 4);
        VIEW_ID_MAP.put(R.id.allaccessImage, 5);
        VIEW_ID_MAP.put(R.id.allAccessPassLayout, 6);
        VIEW_ID_MAP.put(R.id.profileName, 7);
        VIEW_ID_MAP.put(R.id.profileType, 8);
        VIEW_ID_MAP.put(R.id.totalCLasses, 9);
        VIEW_ID_MAP.put(R.id.view2, 10);
        VIEW_ID_MAP.put(R.id.allacces_price, 11);
        VIEW_ID_MAP.put(R.id.discounted_allaccess, 12);
        VIEW_ID_MAP.put(R.id.view3, 13);
        VIEW_ID_MAP.put(R.id.what_you_will_get, 14);
        VIEW_ID_MAP.put(R.id.yearly_payment_icon, 15);
        VIEW_ID_MAP.put(R.id.access_all_courses, 16);
        VIEW_ID_MAP.put(R.id.certificate, 17);
        VIEW_ID_MAP.put(R.id.txt_coupon_allaccess, 18);
        VIEW_ID_MAP.put(R.id.allacess_loader, 19);
        VIEW_ID_MAP.put(R.id.buy_allaccess, 20);
        VIEW_ID_MAP.put(R.id.request_video_text, 21);
        VIEW_ID_MAP.put(R.id.final_price, 22);
        VIEW_ID_MAP.put(R.id.forward_booking, 23);
        VIEW_ID_MAP.put(R.id.pay_via_paypal, 24);
        VIEW_ID_MAP.put(R.id.guideline50, 25);
    }

    public AllAccessPassBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, null, VIEW_ID_MAP));
    }

    private AllAccessPassBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands over slots 11, 5, 19, 20, 22 and 24 (the price, image, loader, buy button, final
        // price and pay-via-paypal views) in the superclass constructor's parameter order. Several
        // arguments share the type AppCompatTextView, so swapping two of them still compiles but
        // binds the wrong view.
        super(bindingComponent, view, (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[5], (ContentLoadingProgressBar) bindings[19], (PushEffectConstraintLayout) bindings[20], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[24]);
        // Binds the included coupon layout when it is present.
        Object couponLayout = bindings[1];
        // mapBindings leaves a slot null when no view with that id exists in the hierarchy. In
        // that case the bind call is skipped.
        if (couponLayout != null) {
            CouponAppliedBinding.bind((View) couponLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding tag, so looking up the
        // binding for this view later returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1, so hasPendingBindings() reports pending work until executeBindings() clears them.
        invalidateAll();
    }

    @Override 
    public final void executeBindings() {
        // executeBindings() does nothing beyond clearing the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        // The read uses the same lock as the writers, so a caller on another thread sees the value
        // left by the latest invalidateAll or executeBindings.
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
        // Runs after the lock is released and asks the library to schedule a binding pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, telling the caller that no variable was accepted. Nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
