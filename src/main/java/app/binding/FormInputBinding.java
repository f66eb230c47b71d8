/*
 * Holds final references to a form's label, progress bar, submit button and two input fields, all
 * passed in by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class FormInputBinding extends ViewDataBinding {

    /**
     * Assigned in a static block instead of its declaration, so it is not a compile-time constant:
     * it cannot be a switch case label and is read at run time rather than inlined.
     */
    public static final int FLAG_NONE;
    public final TextInputEditText emailInput;
    public final AppCompatTextView labelText;
    public final PushEffectButton submitButton;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatEditText passwordInput;

    static {
        FLAG_NONE = 0;
    }

    /**
     * Parameter order differs from field order, and each argument is matched only by position;
     * emailInput is a TextInputEditText, while passwordInput is a plain AppCompatEditText.
     */
    public FormInputBinding(Object bindingComponent,
                            View rootView,
                            AppCompatTextView labelText,
                            ContentLoadingProgressBar progressBar,
                            PushEffectButton submitButton,
                            TextInputEditText emailInput,
                            AppCompatEditText passwordInput) {
        super(bindingComponent, rootView, 0);
        this.labelText = labelText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
    }
}
