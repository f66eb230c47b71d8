/*
 * Connects the OTP verification screen's layout to typed views. mapBindings fills a 19-slot array
 * from the id table, and twelve views go to PinVerificationBinding, among them the back button,
 * the pin entry field, the resend timer and options, the verify button and the loader. No
 * variables or observed fields exist. The dirty-flag word is the only state: invalidateAll sets it
 * to 1 and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, always
 * under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.PinEntryEditText;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class OtpVerifyBinding extends PinVerificationBinding {
    /**
     * Holds 18 ids in slots 1 to 18. The root takes slot 0, which is why mapBindings gets 19.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.top_view, 1);
        VIEW_ID_MAP.put(R.id.main_container, 2);
        VIEW_ID_MAP.put(R.id.verify_otp_txt, 3);
        VIEW_ID_MAP.put(R.id.back_btn, 4);
        VIEW_ID_MAP.put(R.id.enter_otp_text, 5);
        VIEW_ID_MAP.put(R.id.edt_number, 6);
        VIEW_ID_MAP.put(R.id.txt_pin_entry, 7);
        VIEW_ID_MAP.put(R.id.wrongotp_layout, 8);
        VIEW_ID_MAP.put(R.id.verify_otp, 9);
        VIEW_ID_MAP.put(R.id.didnot_get_otp_txt, 10);
        VIEW_ID_MAP.put(R.id.otp_timer_layout, 11);
        VIEW_ID_MAP.put(R.id.resend_otp_timer, 12);
        VIEW_ID_MAP.put(R.id.resend_otp_options, 13);
        VIEW_ID_MAP.put(R.id.sms, 14);
        VIEW_ID_MAP.put(R.id.view, 15);
        VIEW_ID_MAP.put(R.id.call, 16);
        VIEW_ID_MAP.put(R.id.terms_conditions_text, 17);
        VIEW_ID_MAP.put(R.id.loader, 18);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, VIEW_ID_MAP));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The twelve casts must follow PinVerificationBinding's parameter order. Seven are
        // AppCompatTextView (slots 16, 6, 12, 14, 17, 8 and the call/sms/timer views among them),
        // so a misplaced index compiles and binds the wrong text view. A view at one of these ids
        // with a different type throws ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6], (ContentLoadingProgressBar) bindings[18], (LinearLayoutCompat) bindings[11], (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17], (PinEntryEditText) bindings[7], (PushEffectButton) bindings[9], (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag, so a later lookup of the
        // binding for this view returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flags at 1, so hasPendingBindings() returns true right after construction.
        invalidateAll();
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            // executeBindings() does nothing beyond clearing the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock, so a value written by invalidateAll on another thread is
            // seen here.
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
        // Called outside the synchronized block, so scheduling the pass does not hold this
        // object's lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Refuses every variable id by returning false, so nothing set through the generic API is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can mark this binding dirty.
        return false;
    }
}
