/*
 * Declares the typed view fields of a layout together with a static inflate helper. The
 * constructor stores the nine views it receives, among them a Facebook SDK LoginButton, and tells
 * ViewDataBinding that no local fields are observed. inflate builds the binding from the
 * base_login_bottom_sheet layout resource through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

public abstract class FacebookLoginBinding extends ViewDataBinding {

    public static final int layoutId;

    public final androidx.appcompat.widget.AppCompatImageView logoImage;

    public final LinearLayout emailContainer;

    public final com.facebook.login.widget.LoginButton facebookButton;

    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    public final LinearLayout socialContainer;

    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView footerText;

    static {
        layoutId = 0;
    }

    public FacebookLoginBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView logoImage, LinearLayout emailContainer, com.facebook.login.widget.LoginButton facebookButton, androidx.appcompat.widget.AppCompatImageView closeImage, LinearLayout socialContainer, androidx.core.widget.ContentLoadingProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView footerText) {
        // The 0 is the local field count: this binding observes no objects.
        super(bindingComponent, root, 0);
        // Each view is stored unchanged; a null argument gives a null field.
        this.logoImage = logoImage;
        this.emailContainer = emailContainer;
        this.facebookButton = facebookButton;
        this.closeImage = closeImage;
        this.socialContainer = socialContainer;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * The binding type is inferred from this method's return type, so the binding the library
     * creates for base_login_bottom_sheet must be a FacebookLoginBinding, or the cast at this
     * return throws ClassCastException. attachToParent follows LayoutInflater rules: true adds the
     * inflated view to parent, while false only uses parent for layout parameters.
     */
    public static FacebookLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_login_bottom_sheet, parent, attachToParent, null);
    }
}
