/*
 * Binds the booking checkout screen's views for data binding. The public constructor has
 * mapBindings sort the inflated hierarchy into a 34-slot array, with VIEW_IDS deciding where each
 * view found by id lands. The private constructor casts those slots and hands them to
 * FormBinding2. No variables or observable fields exist, so setVariable and onFieldChange always
 * return false and executeBindings only clears mDirtyFlags. invalidateAll runs at the end of
 * construction, so hasPendingBindings stays true until the first executeBindings.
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

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public final class BookingCheckoutBinding extends FormBinding2 {

    /**
     * Slot index for each view id. Indices 2 through 33 are listed here, while slots 0 and 1 are
     * absent and are filled by mapBindings from tagged views instead.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_coupon_applied_class, 2);
        VIEW_IDS.put(R.id.cross_btn, 3);
        VIEW_IDS.put(R.id.profilePic, 4);
        VIEW_IDS.put(R.id.guideline50, 5);
        VIEW_IDS.put(R.id.constraintLayout, 6);
        VIEW_IDS.put(R.id.profileName, 7);
        VIEW_IDS.put(R.id.profileType, 8);
        VIEW_IDS.put(R.id.totalEpisodeAndDuration, 9);
        VIEW_IDS.put(R.id.priceText, 10);
        VIEW_IDS.put(R.id.discounted_unluclass, 11);
        VIEW_IDS.put(R.id.class_price, 12);
        VIEW_IDS.put(R.id.class_features, 13);
        VIEW_IDS.put(R.id.workbook_price_layout, 14);
        VIEW_IDS.put(R.id.celeb_name_workbook, 15);
        VIEW_IDS.put(R.id.workbook_price, 16);
        VIEW_IDS.put(R.id.view3, 17);
        VIEW_IDS.put(R.id.friend_details, 18);
        VIEW_IDS.put(R.id.user_friend_name_text, 19);
        VIEW_IDS.put(R.id.friend_name_edittext, 20);
        VIEW_IDS.put(R.id.user_friend_email_text, 21);
        VIEW_IDS.put(R.id.user_friend_email_edittext, 22);
        VIEW_IDS.put(R.id.user_friend_phone_text, 23);
        VIEW_IDS.put(R.id.acs_country_code, 24);
        VIEW_IDS.put(R.id.down_arrow, 25);
        VIEW_IDS.put(R.id.view, 26);
        VIEW_IDS.put(R.id.friends_phone_number, 27);
        VIEW_IDS.put(R.id.txt_coupon_class, 28);
        VIEW_IDS.put(R.id.buy_unluclass, 29);
        VIEW_IDS.put(R.id.request_video_text, 30);
        VIEW_IDS.put(R.id.final_class_price, 31);
        VIEW_IDS.put(R.id.forward_booking, 32);
        VIEW_IDS.put(R.id.pay_via_paypal, 33);
    }

    /**
     * Nonzero while a rebind is pending. After construction only 1, written by invalidateAll, and
     * 0, written by executeBindings, are stored.
     */
    public long mDirtyFlags;

    public BookingCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is one more than the highest index in VIEW_IDS, 33, so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, VIEW_IDS));
    }

    private BookingCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both the view classes in the layout and the parameter order of
        // FormBinding2; for example, slot 29 (buy_unluclass) must be a PushEffectConstraintLayout.
        super(bindingComponent, root,
                (AppCompatSpinner) bindings[24],
                (PushEffectConstraintLayout) bindings[29],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[12],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[31],
                (ConstraintLayout) bindings[18],
                (AppCompatEditText) bindings[20],
                (AppCompatEditText) bindings[27],
                // The included coupon layout may be absent
                bindings[2] != null ? CouponAppliedBinding.bind((View) bindings[2]) : null,
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[28],
                (AppCompatEditText) bindings[22],
                (AppCompatTextView) bindings[16]);
        // Starts with every bit dirty; invalidateAll below then sets the flag to 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; the base class schedules a rebind, which here has no
        // expressions to evaluate.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are handled, so every id is rejected and false reports that nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported as needing a rebind.
        return false;
    }
}
