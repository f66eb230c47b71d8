/*
 * Holds the username and password login views as final fields: the two inputs, a forgot password
 * text, the login layout with its text, and a progress bar. A subclass passes every view to the
 * protected constructor, which forwards root to ViewDataBinding and stores the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.R;

/**
 * Binding of fragment_username_password_login.xml; the concrete class LoginBinding finds its views.
 */
public abstract class LoginBindingBase extends ViewDataBinding {
    /**
     * usernameInput is an AppCompatEditText while passwordInput is a TextInputEditText. With
     * different types, the two cannot be swapped in the constructor call without a compile error.
     */
    public final AppCompatEditText usernameInput;
    public final AppCompatTextView forogtPasswordText;
    public final ContentLoadingProgressBar progressBar;
    public final ConstraintLayout login;
    public final AppCompatTextView loginText;
    public final TextInputEditText passwordInput;

    protected LoginBindingBase(Object component, View root,
            AppCompatEditText usernameInput,
            AppCompatTextView forogtPasswordText,
            ContentLoadingProgressBar progressBar,
            ConstraintLayout login,
            AppCompatTextView loginText,
            TextInputEditText passwordInput) {
        // Zero observable variables, so ViewDataBinding registers no listeners here.
        super(component, root, 0);
        this.usernameInput = usernameInput;
        this.forogtPasswordText = forogtPasswordText;
        this.progressBar = progressBar;
        this.login = login;
        this.loginText = loginText;
        this.passwordInput = passwordInput;
    }
}
