/*
 * Abstract holder of fifteen final view references for one layout: text views, an image, three
 * dividers, a ContentLoadingProgressBar, a SwitchCompat and a ConstraintLayout. A subclass passes
 * them all through the single constructor. The constructor hands the binding component and root to
 * ViewDataBinding and assigns each field once.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final AppCompatImageView avatar;
    public final AppCompatTextView emailText;
    /**
     * The three dividers are typed as plain View, so a view of any type is accepted for them.
     */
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
     * Parameters follow a different order from the fields. Most arguments share one type, so a
     * swap still compiles.
     */
    public ProfileSettingsBinding(final Object bindingComponent, final View view, AppCompatTextView nameText, AppCompatImageView avatar, AppCompatTextView emailText, ContentLoadingProgressBar loader, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, View divider1, View divider2, View divider3, AppCompatTextView valueText, AppCompatTextView actionText, ConstraintLayout settingsContainer, SwitchCompat toggleSwitch) {
        // 0 local fields, so ViewDataBinding registers no observable objects for this layout.
        super(bindingComponent, view, 0);
        // Each field takes the parameter of the same name. Nothing is null-checked, so a null
        // argument leaves its field null for the life of the binding.
        this.nameText = nameText;
        this.avatar = avatar;
        this.emailText = emailText;
        this.loader = loader;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.valueText = valueText;
        this.actionText = actionText;
        this.settingsContainer = settingsContainer;
        this.toggleSwitch = toggleSwitch;
    }
}
