package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Holds the player screen views plus six nested bindings: infoPanel, chaptersPanel, qualityPanel,
 * sharePanel, captionsPanel and bookmarkPanel. Their views are reached through those bindings' own
 * fields.
 */
public abstract class PlayerScreenBinding extends ViewDataBinding {

    public final TextView titleText;
    public final AppCompatImageView nextIcon;
    public final ConstraintLayout overlayLayout;
    public final ConstraintLayout progressLayout;
    public final ClassDetailsSectionBinding chaptersPanel;
    public final AppCompatImageView prevIcon;
    public final AppCompatTextView titleLabel;
    public final ConstraintLayout controlsLayout;
    public final AppCompatImageView liveIcon;
    public final PushEffectButton playButton;
    public final ConstraintLayout menuLayout;
    public final AppCompatTextView elapsedText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView speedText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView durationText;
    public final AppCompatImageView fullscreenIcon;
    public final AppCompatToggleButton muteToggle;
    public final AppCompatTextView timeText;
    public final ImageHeaderBinding sharePanel;
    public final CommunityBannersBinding qualityPanel;
    public final ItemMoreClassesBinding captionsPanel;
    public final AppCompatTextView liveLabel;
    public final TitleCardBinding infoPanel;
    public final PlayerView playerView;
    public final RecyclerView episodeList;
    public final TextView statusText;
    public final ConstraintLayout bottomBar;
    public final AppCompatImageView thumbnailImage;
    public final PushEffectButton skipButton;
    public final RetryButtonBinding bookmarkPanel;
    public final AppCompatTextView remainingText;

    /**
     * Thirty-two positional arguments follow rootView. Same-typed groups make a swap compile
     * silently: nine AppCompatTextView, five ConstraintLayout, five AppCompatImageView and two
     * PushEffectButton. An AppCompatTextView also fits the two TextView slots, titleText and
     * statusText. Subclasses must follow this parameter order, not the field order above.
     */
    public PlayerScreenBinding(Object bindingComponent,
                               View rootView,
                               TextView titleText,
                               TitleCardBinding infoPanel,
                               AppCompatImageView thumbnailImage,
                               ConstraintLayout controlsLayout,
                               ConstraintLayout progressLayout,
                               ConstraintLayout overlayLayout,
                               AppCompatTextView timeText,
                               PushEffectButton playButton,
                               AppCompatTextView durationText,
                               AppCompatTextView titleLabel,
                               AppCompatTextView subtitleText,
                               TextView statusText,
                               AppCompatToggleButton muteToggle,
                               ConstraintLayout bottomBar,
                               AppCompatTextView speedText,
                               ClassDetailsSectionBinding chaptersPanel,
                               CommunityBannersBinding qualityPanel,
                               ImageHeaderBinding sharePanel,
                               AppCompatTextView liveLabel,
                               AppCompatImageView liveIcon,
                               ItemMoreClassesBinding captionsPanel,
                               ConstraintLayout menuLayout,
                               RetryButtonBinding bookmarkPanel,
                               RecyclerView episodeList,
                               AppCompatImageView nextIcon,
                               AppCompatImageView prevIcon,
                               AppCompatImageView fullscreenIcon,
                               AppCompatTextView elapsedText,
                               AppCompatTextView remainingText,
                               PlayerView playerView,
                               PushEffectButton skipButton,
                               AppCompatTextView errorText) {
        // Passes 2 where the other bindings here pass 0. This count sizes the observed local-field
        // slots in ViewDataBinding, so subclass field ids must stay below 2.
        super(bindingComponent, rootView, 2);
        this.titleText = titleText;
        this.infoPanel = infoPanel;
        this.thumbnailImage = thumbnailImage;
        this.controlsLayout = controlsLayout;
        this.progressLayout = progressLayout;
        this.overlayLayout = overlayLayout;
        this.timeText = timeText;
        this.playButton = playButton;
        this.durationText = durationText;
        this.titleLabel = titleLabel;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.muteToggle = muteToggle;
        this.bottomBar = bottomBar;
        this.speedText = speedText;
        this.chaptersPanel = chaptersPanel;
        this.qualityPanel = qualityPanel;
        this.sharePanel = sharePanel;
        this.liveLabel = liveLabel;
        this.liveIcon = liveIcon;
        this.captionsPanel = captionsPanel;
        this.menuLayout = menuLayout;
        this.bookmarkPanel = bookmarkPanel;
        this.episodeList = episodeList;
        this.nextIcon = nextIcon;
        this.prevIcon = prevIcon;
        this.fullscreenIcon = fullscreenIcon;
        this.elapsedText = elapsedText;
        this.remainingText = remainingText;
        this.playerView = playerView;
        this.skipButton = skipButton;
        this.errorText = errorText;
    }
}
