/*
 * Declares the player controls layout's views as public final fields that a subclass constructor
 * fills. The constructor copies each of its 22 view arguments into the field of the same name and
 * registers no observable local fields with the data binding base class. There is no inflate
 * method or layoutId here, so instances come only from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final AppCompatImageView playImage;
    public final AppCompatImageView nextImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView prevImage;
    public final ConstraintLayout controlsLayout;
    public final PushEffectButton actionButton;
    public final AppCompatTextView timeText;
    public final AppCompatImageView shareImage;
    public final SeekBar seekBar;
    public final AppCompatTextView durationText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView countText;
    public final ConstraintLayout listLayout;
    public final AppCompatImageView moreImage;
    public final RecyclerView itemList;
    public final ConstraintLayout emptyLayout;
    public final CircularProgressIndicator loadingIndicator;
    public final AppCompatTextView errorText;
    public final AppCompatTextView statusText;

    /**
     * Fields are final, so a view cannot be swapped after construction. A null argument leaves its
     * field null for the life of the binding.
     */
    public PlayerControlsBinding(Object component, View view, AppCompatImageView playImage,
                                    AppCompatImageView nextImage, AppCompatTextView titleText,
                                    AppCompatImageView prevImage, ConstraintLayout controlsLayout,
                                    PushEffectButton actionButton, AppCompatTextView timeText,
                                    AppCompatImageView shareImage, SeekBar seekBar,
                                    AppCompatTextView durationText, ConstraintLayout headerLayout,
                                    ConstraintLayout footerLayout, AppCompatTextView subtitleText,
                                    AppCompatImageView coverImage, AppCompatTextView countText,
                                    ConstraintLayout listLayout, AppCompatImageView moreImage,
                                    RecyclerView itemList, ConstraintLayout emptyLayout,
                                    CircularProgressIndicator loadingIndicator,
                                    AppCompatTextView errorText, AppCompatTextView statusText) {
        // 0 tells the base class that no observable local fields are tracked, so field changes
        // never trigger a rebind here.
        super(component, view, 0);
        // Each field takes the argument of the same name. Position in the caller's argument list
        // decides which view lands in which field, so a subclass call must follow this signature's
        // order.
        this.playImage = playImage;
        this.nextImage = nextImage;
        this.titleText = titleText;
        this.prevImage = prevImage;
        this.controlsLayout = controlsLayout;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.shareImage = shareImage;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.countText = countText;
        this.listLayout = listLayout;
        this.moreImage = moreImage;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.loadingIndicator = loadingIndicator;
        this.errorText = errorText;
        this.statusText = statusText;
    }
}
