/*
 * Abstract holder for typed references to the parts of the community post item layout, with an
 * inflate method that builds the binding from R.layout.community_posts_item. The constructor
 * stores each argument in a final field and does nothing else. inflate delegates to
 * ViewDataBinding.inflateInternal, which creates the binding class tied to that layout and so
 * fills these fields. No method here reads or changes any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solnolix.R;
import com.solnolix.communities.ui.home.libPreview.PostPreviewLink;
import com.solnolix.communities.view.SeeMoreTextView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class CommunityPostItemBinding extends ViewDataBinding {

    /**
     * All fields are final and set once in the constructor, so a binding keeps the same views for
     * its whole life.
     */
    public final RelativeLayout audioView;
    public final AppCompatImageView bookCoverImage;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final LinearLayout collaborateView;
    public final AppCompatTextView commentCount;
    public final LinearLayout actionsLayout;
    public final PlayerView communityFeedMusicView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout deletedView;
    public final ConstraintLayout documentView;
    /**
     * Passed in as an object already created by the caller; the constructor builds nothing itself.
     */
    public final PostProfileBinding dpView;
    public final PostPreviewLink embedLink;
    public final TextView timeView;
    public final AppCompatImageView imgAttachment;
    public final ImageView profileImage;
    public final TextView likeCount;
    public final SmallBangView likeButton;
    public final LinearLayout reactionsLayout;
    public final CommunityPostBinding3 poemLyrics;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout showThisThreadView;
    public final ConstraintLayout storyCard;
    public final AppCompatTextView likesCount;
    public final AppCompatTextView tvEmbedLink;
    public final SeeMoreTextView tvPostSubtitle;
    public final TextView txtOwner;
    public final PlayerView videoAutoPlay;
    public final RelativeLayout videoPlayView;
    /**
     * Declared as a plain View, so any view class at that spot in the layout fits.
     */
    public final View divider;
    public final RelativeLayout webView;
    public final WebView youtubeView;
    public static final int layoutVersion = 0;

    /**
     * Each argument is stored in the field at the same position in the declaration list, so
     * callers must pass views in field order. Several parameter names differ from the field they
     * fill: nameView ends up in likeCount, dateView in txtOwner and commentsCount in tvEmbedLink.
     */
    public CommunityPostItemBinding(
        Object component, View rootView, RelativeLayout audioView, AppCompatImageView avatarView,
        AppCompatTextView titleView, AppCompatTextView subtitleView, LinearLayout collaborateView,
        AppCompatTextView captionView, LinearLayout actionsLayout, PlayerView videoPlayerView,
        ConstraintLayout contentLayout, ConstraintLayout mediaLayout, ConstraintLayout footerLayout,
        PostProfileBinding headerProfile, PostPreviewLink embedLink, TextView timeView,
        AppCompatImageView moreIcon, ImageView profileImage, TextView nameView, SmallBangView likeButton,
        LinearLayout reactionsLayout,
        CommunityPostBinding3 bottomBinding,
        AppCompatImageView shareIcon, ConstraintLayout pollLayout, ConstraintLayout commentsLayout,
        AppCompatTextView likesCount, AppCompatTextView commentsCount, SeeMoreTextView descriptionView,
        TextView dateView, PlayerView videoPlayer, RelativeLayout mediaContainer, View divider,
        RelativeLayout footerContainer, WebView youtubeView) {
        // The third argument, 2, tells ViewDataBinding how many local field observer slots to
        // allocate, where the other bindings in this package pass 0.
        super(component, rootView, 2);
        this.audioView = audioView;
        this.bookCoverImage = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.collaborateView = collaborateView;
        this.commentCount = captionView;
        this.actionsLayout = actionsLayout;
        this.communityFeedMusicView = videoPlayerView;
        this.contentLayout = contentLayout;
        this.deletedView = mediaLayout;
        this.documentView = footerLayout;
        this.dpView = headerProfile;
        this.embedLink = embedLink;
        this.timeView = timeView;
        this.imgAttachment = moreIcon;
        this.profileImage = profileImage;
        this.likeCount = nameView;
        this.likeButton = likeButton;
        this.reactionsLayout = reactionsLayout;
        this.poemLyrics = bottomBinding;
        this.shareIcon = shareIcon;
        this.showThisThreadView = pollLayout;
        this.storyCard = commentsLayout;
        this.likesCount = likesCount;
        this.tvEmbedLink = commentsCount;
        this.tvPostSubtitle = descriptionView;
        this.txtOwner = dateView;
        this.videoAutoPlay = videoPlayer;
        this.videoPlayView = mediaContainer;
        this.divider = divider;
        this.webView = footerContainer;
        this.youtubeView = youtubeView;
    }

    /**
     * parent supplies layout parameters; the view joins it only when attachToParent is true. The cast holds only while community_posts_item yields a
     * CommunityPostItemBinding.
     */
    public static CommunityPostItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (CommunityPostItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.community_posts_item,
            parent, attachToParent, null);
    }
}
