package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the profile settings views. A subclass supplies them.
 */
public abstract class ProfileSettingsBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatImageView avatar;
    public final AppCompatTextView emailText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView fourthLabel;
    public final ConstraintLayout settingsContainer;
    public final ContentLoadingProgressBar loader;
    public final AppCompatTextView nameText;
    public final AppCompatTextView secondLabel;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView valueText;

    /**
     * Parameters follow a different order from the fields. The first text view becomes nameText,
     * the next four become the first to fourth labels, and view2 to view4 become divider1 to
     * divider3 in that order. Most arguments share one type, so a swap still compiles.
     */
    public ProfileSettingsBinding(final Object obj, final View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, ContentLoadingProgressBar contentLoadingProgressBar, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view2, View view3, View view4, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, ConstraintLayout constraintLayout, SwitchCompat switchCompat) {
        super(obj, view, 0);
        this.nameText = appCompatTextView;
        this.avatar = appCompatImageView;
        this.emailText = appCompatTextView2;
        this.loader = contentLoadingProgressBar;
        this.firstLabel = appCompatTextView3;
        this.secondLabel = appCompatTextView4;
        this.thirdLabel = appCompatTextView5;
        this.fourthLabel = appCompatTextView6;
        this.divider1 = view2;
        this.divider2 = view3;
        this.divider3 = view4;
        this.valueText = appCompatTextView7;
        this.actionText = appCompatTextView8;
        this.settingsContainer = constraintLayout;
        this.toggleSwitch = switchCompat;
    }
}
