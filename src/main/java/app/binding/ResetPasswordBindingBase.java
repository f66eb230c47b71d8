/*
 * Holds the views of a password-change form: current, new and retype inputs, a container around
 * the current-password field, a progress bar, labels for forgotten and resent passwords, a heading
 * and a done control. A subclass locates the views and passes them to the protected constructor,
 * which keeps each in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.R;

/**
 * Binding of fragment_change_password.xml; the concrete class ResetPasswordBinding, ResetPasswordBinding2 finds its views.
 */
public abstract class ResetPasswordBindingBase extends ViewDataBinding {
    /**
     * btnDone is typed as plain View, so callers can use only View methods on it, such as click
     * listeners and visibility.
     */
    public final View btnDone;
    public final TextInputEditText etRetypePassword;
    public final TextInputEditText etNewPassword;
    public final TextInputEditText etCurrentPassword;
    public final AppCompatTextView forgotPasswordLbl;
    public final ConstraintLayout currentPasswordLayout;
    public final AppCompatTextView oldPass;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView tvResendPassword;
    public final AppCompatTextView txtResetHeading;

    /**
     * The three TextInputEditText inputs arrive in the order retype, new, current. Since they
     * share a type, getting that order wrong still compiles but cross-wires the password fields.
     */
    protected ResetPasswordBindingBase(Object component, View root,
            View btnDone,
            TextInputEditText etRetypePassword,
            TextInputEditText etNewPassword,
            TextInputEditText etCurrentPassword,
            AppCompatTextView forgotPasswordLbl,
            ConstraintLayout currentPasswordLayout,
            AppCompatTextView oldPass,
            ContentLoadingProgressBar progressBar,
            AppCompatTextView tvResendPassword,
            AppCompatTextView txtResetHeading) {
        super(component, root, 0);
        this.btnDone = btnDone;
        this.etRetypePassword = etRetypePassword;
        this.etNewPassword = etNewPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.forgotPasswordLbl = forgotPasswordLbl;
        this.currentPasswordLayout = currentPasswordLayout;
        this.oldPass = oldPass;
        this.progressBar = progressBar;
        this.tvResendPassword = tvResendPassword;
        this.txtResetHeading = txtResetHeading;
    }
}
