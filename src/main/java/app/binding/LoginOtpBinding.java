/*
 * Binds the OTP login screen's views to the PhoneNumberBinding fields. mapBindings fills a 21-slot
 * array from the root using the ID table, and the private constructor casts fourteen of those
 * slots and passes them to the superclass. With no variables or observed fields, mDirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class LoginOtpBinding extends PhoneNumberBinding {

    /**
     * Maps view IDs to slots 1 to 20. Slot 0 is left for the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.mobile_number_text, 1);
        sViewsWithIds.put(R.id.username_container, 2);
        sViewsWithIds.put(R.id.acs_country_code, 3);
        sViewsWithIds.put(R.id.down_arrow, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.edt_phone, 6);
        sViewsWithIds.put(R.id.otp_text_edttext, 7);
        sViewsWithIds.put(R.id.otp_text, 8);
        sViewsWithIds.put(R.id.otp_edittext, 9);
        sViewsWithIds.put(R.id.resend_otp_timer, 10);
        sViewsWithIds.put(R.id.otp_resent, 11);
        sViewsWithIds.put(R.id.resend_otp_options, 12);
        sViewsWithIds.put(R.id.call, 13);
        sViewsWithIds.put(R.id.sms, 14);
        sViewsWithIds.put(R.id.wrongotp_layout, 15);
        sViewsWithIds.put(R.id.verfication_failed, 16);
        sViewsWithIds.put(R.id.login, 17);
        sViewsWithIds.put(R.id.login_text, 18);
        sViewsWithIds.put(R.id.change_number_text, 19);
        sViewsWithIds.put(R.id.loader, 20);
    }

    public LoginOtpBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is one more than the highest index (20, loader), so every mapped view has a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private LoginOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. Slot 3 (acs_country_code) goes first as an
        // AppCompatSpinner, and the two LinearLayout slots are 7 (otp_text_edttext) and 12
        // (resend_otp_options). Slots 1, 2, 4, 5, 8 and 16 are mapped but not passed.
        super(bindingComponent, root, (AppCompatSpinner) bindings[3], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[19], (AppCompatEditText) bindings[6], (ContentLoadingProgressBar) bindings[20], (ConstraintLayout) bindings[17], (AppCompatTextView) bindings[18], (AppCompatEditText) bindings[9], (AppCompatTextView) bindings[11], (LinearLayout) bindings[7], (LinearLayout) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[14], (ConstraintLayout) bindings[15]);
        // Every bit starts set; invalidateAll() below then replaces the value with 1 and calls requestRebind().
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the requested rebind sees a fully built and tagged binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a rebind only clears the pending state.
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
        // The lock makes this write visible to hasPendingBindings() and executeBindings() on other threads.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since none is observed, so no change marks this binding
        // dirty.
        return false;
    }
}
