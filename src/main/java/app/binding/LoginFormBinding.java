/*
 * Abstract data-binding base for a login or password form, holding a back button, two text inputs,
 * labels, a progress bar, a push-effect submit button and a message text. Subclasses pass the
 * views to the constructor, which stores them and reports zero observable local fields to
 * ViewDataBinding; inflate creates a binding from the fragment_set_password layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class LoginFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView backButton;
    public final ContentLoadingProgressBar progressBar;
    public final PushEffectButton submitButton;
    public final AppCompatTextView hintText;
    public final AppCompatTextView loginLabel;
    public final AppCompatTextView footerText;
    public final TextView messageText;
    public final TextInputEditText passwordInput;
    public final TextInputEditText emailInput;

    static {
        // DEFAULT_VALUE is fixed at 0 here in the static initializer.
        DEFAULT_VALUE = 0;
    }

    public LoginFormBinding(Object bindingComponent, View root, AppCompatImageView backButton, TextInputEditText emailInput, TextInputEditText passwordInput, AppCompatTextView loginLabel, ContentLoadingProgressBar progressBar, AppCompatTextView hintText, AppCompatTextView footerText, PushEffectButton submitButton, TextView messageText) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.loginLabel = loginLabel;
        this.progressBar = progressBar;
        this.hintText = hintText;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }

    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the binding that data binding registers for
        // fragment_set_password; no custom DataBindingComponent is given, and attachToParent
        // chooses whether the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_password, parent, attachToParent, null);
    }
}
