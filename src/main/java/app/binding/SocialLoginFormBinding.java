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

/**
 * Abstract holder for the social login form. LoginButton is the Facebook SDK widget.
 */
public abstract class SocialLoginFormBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;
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
     * The constructor order differs from the field order. The Facebook container comes first and
     * the back icon last. The five trailing text and layout arguments map to title, subtitle,
     * formContainer, terms, privacy and more-options by position only.
     */
    public SocialLoginFormBinding(final Object obj, final View view, LinearLayout linearLayout, LoginButton loginButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, ImageView imageView, ContentLoadingProgressBar contentLoadingProgressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatImageView appCompatImageView2) {
        super(obj, view, 0);
        this.facebookContainer = linearLayout;
        this.facebookButton = loginButton;
        this.googleIcon = appCompatImageView;
        this.googleButton = linearLayout2;
        this.fbIcon = imageView;
        this.loadingBar = contentLoadingProgressBar;
        this.loginTitle = appCompatTextView;
        this.loginSubtitle = appCompatTextView2;
        this.formContainer = constraintLayout;
        this.termsText = appCompatTextView3;
        this.privacyText = appCompatTextView4;
        this.moreOptionsText = appCompatTextView5;
        this.backIcon = appCompatImageView2;
    }
}
