/*
 * Holds final references to the views of a phone-number screen, including the country spinner,
 * phone and code inputs, loader and WhatsApp container, so code can reach them without lookups. A
 * subclass supplies all fourteen views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneNumberBinding extends ViewDataBinding {
    public final AppCompatTextView countryCodeText;
    public final AppCompatSpinner countrySpinner;
    public final ContentLoadingProgressBar loader;
    public final AppCompatEditText phoneInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout numberContainer;
    public final AppCompatEditText codeInput;
    public final AppCompatTextView permissionText;
    public final LinearLayout phoneContainer;
    public final LinearLayout whatsappContainer;
    public final AppCompatTextView downArrowText;
    public final AppCompatTextView sendOtpText;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters title1 and title2 become titleText and subtitleText, and downArrow, sendOtp and
     * rootView become downArrowText, sendOtpText and rootLayout. The parameter order differs from
     * the field order, so callers must follow this signature; swapping two views of the same type
     * would compile but wire the wrong widget.
     */
    public PhoneNumberBinding(Object bindingComponent, View root, AppCompatSpinner countrySpinner, AppCompatTextView title1, AppCompatTextView title2, AppCompatEditText phoneInput, ContentLoadingProgressBar loader, ConstraintLayout numberContainer, AppCompatTextView countryCodeText, AppCompatEditText codeInput, AppCompatTextView permissionText, LinearLayout phoneContainer, LinearLayout whatsappContainer, AppCompatTextView downArrow, AppCompatTextView sendOtp, ConstraintLayout rootView) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.countrySpinner = countrySpinner;
        this.titleText = title1;
        this.subtitleText = title2;
        this.phoneInput = phoneInput;
        this.loader = loader;
        this.numberContainer = numberContainer;
        this.countryCodeText = countryCodeText;
        this.codeInput = codeInput;
        this.permissionText = permissionText;
        this.phoneContainer = phoneContainer;
        this.whatsappContainer = whatsappContainer;
        this.downArrowText = downArrow;
        this.sendOtpText = sendOtp;
        this.rootLayout = rootView;
    }
}
