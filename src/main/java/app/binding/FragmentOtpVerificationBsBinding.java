/*
 * Holds the views of the OTP sheet as final fields: a PinEntryEditText for the code, a verify
 * button, voice and SMS resend texts, and a timer layout. Unlike most bindings here, it can
 * inflate its own layout. inflate passes the layout id to ViewDataBinding.inflateInternal, which
 * builds the view tree and the binding. That binding reaches the protected constructor with every
 * view, and the constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.PinEntryEditText;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding of fragment_otp_verification_bs.xml; the concrete class VerifyOtpBinding finds its views.
 */
public abstract class FragmentOtpVerificationBsBinding extends ViewDataBinding {
    public final AppCompatImageView btnCancel;
    /**
     * tvResendVoice, tvPhoneNumber, resendOtpTimer, tvResendSms and llErrorMessage all share
     * AppCompatTextView, so only constructor position keeps these five apart.
     */
    public final AppCompatTextView tvResendVoice;
    public final AppCompatTextView tvPhoneNumber;
    public final LinearLayoutCompat otpTimerLayout;
    public final ConstraintLayout resendOtpOptions;
    public final AppCompatTextView resendOtpTimer;
    public final AppCompatTextView tvResendSms;
    public final PinEntryEditText etOtp;
    public final PushEffectButton btnVerify;
    public final AppCompatTextView llErrorMessage;

    protected FragmentOtpVerificationBsBinding(Object component, View root,
            AppCompatImageView btnCancel,
            AppCompatTextView tvResendVoice,
            AppCompatTextView tvPhoneNumber,
            LinearLayoutCompat otpTimerLayout,
            ConstraintLayout resendOtpOptions,
            AppCompatTextView resendOtpTimer,
            AppCompatTextView tvResendSms,
            PinEntryEditText etOtp,
            PushEffectButton btnVerify,
            AppCompatTextView llErrorMessage) {
        // Zero observable variables: ViewDataBinding registers no listeners here.
        super(component, root, 0);
        this.btnCancel = btnCancel;
        this.tvResendVoice = tvResendVoice;
        this.tvPhoneNumber = tvPhoneNumber;
        this.otpTimerLayout = otpTimerLayout;
        this.resendOtpOptions = resendOtpOptions;
        this.resendOtpTimer = resendOtpTimer;
        this.tvResendSms = tvResendSms;
        this.etOtp = etOtp;
        this.btnVerify = btnVerify;
        this.llErrorMessage = llErrorMessage;
    }

    /**
     * attachToParent follows the LayoutInflater rule: when true the new view is added to parent;
     * when false parent only supplies layout params. The null argument below means no binding
     * component is used.
     */
    public static FragmentOtpVerificationBsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal is generic, so its result is inferred as this type. If the layout were
        // mapped to another binding class, the assignment would fail at run time with a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_verification_bs, parent, attachToParent, null);
    }
}
