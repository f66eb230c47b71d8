/*
 * Stores the views of a screen built around an ExoPlayer PlayerView and an episode RecyclerView; a
 * subclass fills them once through one long positional constructor. Most parameter names differ
 * from the field each value lands in, so argument position, not parameter name, decides where a
 * view ends up. One button is stored twice.
 */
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
 * Holds the class page views plus six nested bindings: allaccessLayout, header, joinCommunityBanners,
 * noInternetLayout, moreClassesBinding and retryBtn. Their views are reached through those bindings'
 * own fields. The fields are named after the layout ids the class page reads.
 */
public abstract class PlayerScreenBinding extends ViewDataBinding {

    public final TextView actualPrice;
    public final AppCompatImageView sharePanel;
    public final ConstraintLayout clPromoCode;
    public final ConstraintLayout clBeforePurchase;
    public final ClassDetailsSectionBinding header;
    public final AppCompatImageView soundOffOn;
    public final AppCompatTextView progressText;
    public final ConstraintLayout clAfterPurchase;
    public final AppCompatImageView logo;
    public final PushEffectButton continueBtn;
    public final PushEffectButton playButton;
    public final ConstraintLayout menuLayout;
    public final AppCompatTextView chaptersPanel;
    public final AppCompatTextView watchTrailer;
    public final AppCompatTextView giftTheCourse;
    public final AppCompatTextView descText;
    public final AppCompatTextView speedText;
    public final AppCompatImageView thumbnailPreview;
    public final AppCompatToggleButton downButton;
    public final AppCompatTextView overviewText;
    public final ImageHeaderBinding noInternetLayout;
    public final CommunityBannersBinding joinCommunityBanners;
    public final ItemMoreClassesBinding moreClassesBinding;
    public final AppCompatTextView titleLabel;
    public final TitleCardBinding allaccessLayout;
    public final PlayerView playerView;
    public final RecyclerView episodeList;
    public final TextView titleText;
    public final ConstraintLayout freeWorkbook;
    public final AppCompatImageView thumbnailImage;
    public final PushEffectButton ratingBanner;
    public final RetryButtonBinding retryBtn;
    public final AppCompatTextView remainingText;

    /**
     * Every parameter after rootView is positional, and many share a type, so a swapped argument
     * still compiles but stores a view in the wrong field.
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
        // Reserves two observable-field slots in the base class, while the other abstract bindings
        // in this package pass 0.
        super(bindingComponent, rootView, 2);
        // The titleText parameter goes to actualPrice; the titleText field is filled from
        // statusText further down.
        this.actualPrice = titleText;
        // infoPanel becomes allaccessLayout.
        this.allaccessLayout = infoPanel;
        this.thumbnailImage = thumbnailImage;
        // The three ConstraintLayout parameters map by position: controlsLayout to
        // clAfterPurchase, progressLayout to clBeforePurchase and overlayLayout to clPromoCode.
        this.clAfterPurchase = controlsLayout;
        this.clBeforePurchase = progressLayout;
        this.clPromoCode = overlayLayout;
        // timeText is stored as overviewText.
        this.overviewText = timeText;
        // The same playButton is kept in both continueBtn and playButton, so a click listener set
        // through one replaces any set through the other.
        this.continueBtn = playButton;
        this.playButton = playButton;
        // durationText lands in the speedText field, while the speedText parameter goes to
        // giftTheCourse below.
        this.speedText = durationText;
        this.progressText = titleLabel;
        this.descText = subtitleText;
        this.titleText = statusText;
        // muteToggle is stored as downButton; bottomBar becomes freeWorkbook.
        this.downButton = muteToggle;
        this.freeWorkbook = bottomBar;
        this.giftTheCourse = speedText;
        // The nested-binding parameters chaptersPanel, qualityPanel, sharePanel and captionsPanel
        // fill header, joinCommunityBanners, noInternetLayout and moreClassesBinding. The field
        // names chaptersPanel and sharePanel are reused for plain views filled from elapsedText
        // and nextIcon.
        this.header = chaptersPanel;
        this.joinCommunityBanners = qualityPanel;
        this.noInternetLayout = sharePanel;
        // liveLabel becomes titleLabel and liveIcon becomes logo.
        this.titleLabel = liveLabel;
        this.logo = liveIcon;
        this.moreClassesBinding = captionsPanel;
        this.menuLayout = menuLayout;
        // bookmarkPanel fills retryBtn.
        this.retryBtn = bookmarkPanel;
        this.episodeList = episodeList;
        // nextIcon, prevIcon and fullscreenIcon fill sharePanel, soundOffOn and thumbnailPreview,
        // in that order.
        this.sharePanel = nextIcon;
        this.soundOffOn = prevIcon;
        this.thumbnailPreview = fullscreenIcon;
        // elapsedText lands in the chaptersPanel field, not in a field of its own name.
        this.chaptersPanel = elapsedText;
        this.remainingText = remainingText;
        this.playerView = playerView;
        // skipButton is kept as ratingBanner, and errorText on the next line as watchTrailer.
        this.ratingBanner = skipButton;
        this.watchTrailer = errorText;
    }
}
