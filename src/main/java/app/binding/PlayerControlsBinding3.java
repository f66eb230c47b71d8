/*
 * Abstract data binding that exposes twenty-four views as public final fields: text views, images,
 * four ConstraintLayouts, two MaterialButtons, a PushEffectButton, a switch, a checkbox, an
 * IndicatorSeekBar with an IndicatorStayLayout, and PlayerVisualizer and RecorderVisualizer views.
 * The constructor copies each argument into its field and registers no observable fields. Nothing
 * here binds data, inflates a layout or checks arguments, so each field holds exactly the
 * reference it was given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solnolix.communities.visualizer.PlayerVisualizer;
import com.solnolix.communities.visualizer.RecorderVisualizer;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class PlayerControlsBinding3 extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so callers read views directly; a null
     * passed in stays null.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * rootLayout is one of four ConstraintLayout fields; nothing in this class ties it to the root
     * view handed to the superclass.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final IndicatorStayLayout stayLayout;
    public final androidx.appcompat.widget.AppCompatCheckBox selectCheckBox;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final TextView infoText;
    public final ConstraintLayout containerLayout;
    /**
     * The two visualizers are app view types; this class only holds the references and calls
     * nothing on them.
     */
    public final PlayerVisualizer playerVisualizer;
    /**
     * progressSeekBar and stayLayout come from the IndicatorSeekBar library and, like every field
     * here, are only stored.
     */
    public final IndicatorSeekBar progressSeekBar;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView thumbImage;
    public final androidx.appcompat.widget.SwitchCompat enableSwitch;
    public final TextView durationText;
    public final TextView timeText;
    public final com.solnolix.utils.push_effect.PushEffectButton actionButton;
    public final TextView statusText;
    public final RecorderVisualizer recorderVisualizer;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Parameters follow the field order one to one, so adding a view means a field, a parameter at
     * the matching position, an assignment and a change to every caller. Same-typed parameters can
     * be swapped without a compile error, e.g. titleText, subtitleText and actionText are all
     * AppCompatTextView, and a swap would silently exchange the fields.
     */
    public PlayerControlsBinding3(
            Object bindingComponent,
            View root,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatImageView iconImage,
            ConstraintLayout rootLayout,
            ImageView coverImage,
            androidx.appcompat.widget.AppCompatImageView closeIcon,
            IndicatorStayLayout stayLayout,
            androidx.appcompat.widget.AppCompatCheckBox selectCheckBox,
            androidx.appcompat.widget.AppCompatTextView actionText,
            com.google.android.material.button.MaterialButton primaryButton,
            TextView infoText,
            ConstraintLayout containerLayout,
            PlayerVisualizer playerVisualizer,
            IndicatorSeekBar progressSeekBar,
            com.google.android.material.button.MaterialButton secondaryButton,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            ImageView thumbImage,
            androidx.appcompat.widget.SwitchCompat enableSwitch,
            TextView durationText,
            TextView timeText,
            com.solnolix.utils.push_effect.PushEffectButton actionButton,
            TextView statusText,
            RecorderVisualizer recorderVisualizer
    ) {
        // The third argument, 0, is the count of observable local fields; with none, no field
        // observers are registered for this binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.stayLayout = stayLayout;
        this.selectCheckBox = selectCheckBox;
        this.actionText = actionText;
        this.primaryButton = primaryButton;
        this.infoText = infoText;
        this.containerLayout = containerLayout;
        this.playerVisualizer = playerVisualizer;
        this.progressSeekBar = progressSeekBar;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.thumbImage = thumbImage;
        this.enableSwitch = enableSwitch;
        this.durationText = durationText;
        this.timeText = timeText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.recorderVisualizer = recorderVisualizer;
    }

}
