/*
 * Connects the OTP verification layout to typed view fields. A static table gives 16 view IDs
 * slots 1 to 16, mapBindings fills a 17-entry array with the root in slot 0, and the private
 * constructor passes ten slots by position to the superclass, among them the back button, PIN
 * entry, verify button, resend timer and the sms and call options. setVariable rejects every
 * variable, so the bind cycle only sets and clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.PinEntryEditText;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class VerifyOtpBinding extends FragmentOtpVerificationBsBinding {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.top_view, 1);
		viewIds.put(R.id.main_container, 2);
		viewIds.put(R.id.verify_otp_txt, 3);
		viewIds.put(R.id.back_btn, 4);
		viewIds.put(R.id.enter_otp_text, 5);
		viewIds.put(R.id.edt_number, 6);
		viewIds.put(R.id.txt_pin_entry, 7);
		viewIds.put(R.id.wrongotp_layout, 8);
		viewIds.put(R.id.verify_otp, 9);
		viewIds.put(R.id.didnot_get_otp_txt, 10);
		viewIds.put(R.id.otp_timer_layout, 11);
		viewIds.put(R.id.resend_otp_timer, 12);
		viewIds.put(R.id.resend_otp_options, 13);
		viewIds.put(R.id.sms, 14);
		viewIds.put(R.id.view, 15);
		viewIds.put(R.id.call, 16);
	}

	public VerifyOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
	}
	private VerifyOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order is back_btn (4), call (16), edt_number (6), otp_timer_layout (11),
		// resend_otp_options (13), resend_otp_timer (12), sms (14), txt_pin_entry (7), verify_otp
		// (9), wrongotp_layout (8); five of these are AppCompatTextView, so a swap among them
		// compiles.
		super(bindingComponent, root
			, (AppCompatImageView) bindings[4]
			, (AppCompatTextView) bindings[16]
			, (AppCompatTextView) bindings[6]
			, (LinearLayoutCompat) bindings[11]
			, (ConstraintLayout) bindings[13]
			, (AppCompatTextView) bindings[12]
			, (AppCompatTextView) bindings[14]
			, (PinEntryEditText) bindings[7]
			, (PushEffectButton) bindings[9]
			, (AppCompatTextView) bindings[8]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root under the library's dataBinding tag, so later lookups
		// from the view return this object.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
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
