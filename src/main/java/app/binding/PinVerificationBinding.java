/*
 * Abstract data binding base for a PIN verification screen. It holds a back image, title and
 * subtitle texts, a progress bar, a button row, three labels, a PinEntryEditText, a
 * PushEffectButton and a resend text. inflate builds the concrete subclass from its layout through
 * ViewDataBinding, and the constructor sets each final field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.PinEntryEditText;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class PinVerificationBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ContentLoadingProgressBar loadingBar;

    public final LinearLayoutCompat buttonRow;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final PinEntryEditText pinInput;

    public final PushEffectButton confirmButton;

    public final AppCompatTextView resendText;

    /**
     * Each argument goes to the field of the same name. Since many arguments share the
     * AppCompatTextView type, passing them in the wrong order compiles but swaps views.
     */
    public PinVerificationBinding(Object _bindingComponent, View _root,
                                  AppCompatImageView backImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                  ContentLoadingProgressBar loadingBar, LinearLayoutCompat buttonRow, ConstraintLayout rootLayout,
                                  AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
                                  PinEntryEditText pinInput, PushEffectButton confirmButton, AppCompatTextView resendText) {
        // No observable local fields are reserved.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingBar = loadingBar;
        this.buttonRow = buttonRow;
        this.rootLayout = rootLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.pinInput = pinInput;
        this.confirmButton = confirmButton;
        this.resendText = resendText;
    }

    public static PinVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; null passes no
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_layout, parent, attachToParent, null);
    }
}
