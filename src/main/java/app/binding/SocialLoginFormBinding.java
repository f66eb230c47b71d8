/*
 * Abstract holder of thirteen final view references for a login form: a LoginButton and its
 * container, a second login row with its icon, a ContentLoadingProgressBar, several text views, a
 * back icon and a ConstraintLayout. A subclass supplies them through the one constructor. The
 * constructor hands the binding component and root to ViewDataBinding and assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

public abstract class SocialLoginFormBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    /**
     * fbIcon is a plain ImageView, while googleIcon and backIcon are AppCompatImageView.
     */
    public final ImageView fbIcon;
    public final AppCompatImageView googleIcon;
    public final LoginButton facebookButton;
    public final LinearLayout facebookContainer;
    public final LinearLayout googleButton;
    public final ContentLoadingProgressBar loadingBar;
    public final AppCompatTextView loginSubtitle;
    public final AppCompatTextView loginTitle;
    public final AppCompatTextView moreOptionsText;
    public final AppCompatTextView privacyText;
    public final ConstraintLayout formContainer;
    public final AppCompatTextView termsText;

    /**
     * Parameters run in a different order from the field declarations, and several share a type
     * (five AppCompatTextView, two LinearLayout, two AppCompatImageView). Two of those passed in
     * swapped positions still compile and end up under each other's names.
     */
    public SocialLoginFormBinding(final Object bindingComponent, final View view, LinearLayout facebookContainer, LoginButton facebookButton, AppCompatImageView googleIcon, LinearLayout googleButton, ImageView fbIcon, ContentLoadingProgressBar loadingBar, AppCompatTextView loginTitle, AppCompatTextView loginSubtitle, ConstraintLayout formContainer, AppCompatTextView termsText, AppCompatTextView privacyText, AppCompatTextView moreOptionsText, AppCompatImageView backIcon) {
        // 0 local fields, so no observable objects are tracked.
        super(bindingComponent, view, 0);
        this.facebookContainer = facebookContainer;
        this.facebookButton = facebookButton;
        this.googleIcon = googleIcon;
        this.googleButton = googleButton;
        this.fbIcon = fbIcon;
        this.loadingBar = loadingBar;
        this.loginTitle = loginTitle;
        this.loginSubtitle = loginSubtitle;
        this.formContainer = formContainer;
        this.termsText = termsText;
        this.privacyText = privacyText;
        this.moreOptionsText = moreOptionsText;
        this.backIcon = backIcon;
    }
}
