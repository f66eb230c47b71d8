/*
 * Binds the checkout layout's views to the FormBinding2 fields. The static ID table gives each
 * view a slot in the array that mapBindings fills from the root. The private constructor casts
 * those slots to their widget types and passes them to the superclass. The layout has no variables
 * or observed fields, so mDirtyFlags is the only state: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class CheckoutBinding extends FormBinding2 {

    /**
     * Maps a resource ID to its index in the bindings array. Indices run from 2 to 33. Indices 0
     * and 1 are not in this table, and the constructor reads both as ConstraintLayouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind bits, read and written only under this instance's lock. This code writes only
     * the values -1, 1 and 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.layout_coupon_applied_class, 2);
        sViewsWithIds.put(R.id.cross_btn, 3);
        sViewsWithIds.put(R.id.profilePic, 4);
        sViewsWithIds.put(R.id.guideline50, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.profileName, 7);
        sViewsWithIds.put(R.id.profileType, 8);
        sViewsWithIds.put(R.id.totalEpisodeAndDuration, 9);
        sViewsWithIds.put(R.id.priceText, 10);
        sViewsWithIds.put(R.id.discounted_unluclass, 11);
        sViewsWithIds.put(R.id.class_price, 12);
        sViewsWithIds.put(R.id.class_features, 13);
        sViewsWithIds.put(R.id.workbook_price_layout, 14);
        sViewsWithIds.put(R.id.celeb_name_workbook, 15);
        sViewsWithIds.put(R.id.workbook_price, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.friend_details, 18);
        sViewsWithIds.put(R.id.user_friend_name_text, 19);
        sViewsWithIds.put(R.id.friend_name_edittext, 20);
        sViewsWithIds.put(R.id.user_friend_email_text, 21);
        sViewsWithIds.put(R.id.user_friend_email_edittext, 22);
        sViewsWithIds.put(R.id.user_friend_phone_text, 23);
        sViewsWithIds.put(R.id.acs_country_code, 24);
        sViewsWithIds.put(R.id.down_arrow, 25);
        sViewsWithIds.put(R.id.view, 26);
        sViewsWithIds.put(R.id.friends_phone_number, 27);
        sViewsWithIds.put(R.id.txt_coupon_class, 28);
        sViewsWithIds.put(R.id.buy_unluclass, 29);
        sViewsWithIds.put(R.id.request_video_text, 30);
        sViewsWithIds.put(R.id.final_class_price, 31);
        sViewsWithIds.put(R.id.forward_booking, 32);
        sViewsWithIds.put(R.id.pay_via_paypal, 33);
    }

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is the array length mapBindings allocates, one more than the highest index (33,
        // pay_via_paypal). A mapped view that is not found under the root leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by index, not in order. For example, slot 24 holds the acs_country_code
        // view and is cast to AppCompatSpinner, so a view of another type there throws
        // ClassCastException. Slot 2 is the included coupon layout: it is wrapped with
        // CouponAppliedBinding.bind only when present, otherwise null is passed.
        super(bindingComponent, root, (AppCompatSpinner) bindings[24], (PushEffectConstraintLayout) bindings[29], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[31], (ConstraintLayout) bindings[18], (AppCompatEditText) bindings[20], (AppCompatEditText) bindings[27], bindings[2] != null ? CouponAppliedBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[28], (AppCompatEditText) bindings[22], (AppCompatTextView) bindings[16]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so a later lookup
        // of the binding for this root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the tag is set. It marks the binding dirty and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no variable ID, so every call reports the variable as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever marks this binding dirty.
        return false;
    }
}
