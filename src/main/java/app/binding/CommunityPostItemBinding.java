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

/**
 * Holds the views of community_posts_item. headerProfile and likeCommentShareLayout hold
 * PostProfileBinding and CommunityPostBinding3 objects rather than views. videoPlayerView and
 * videoPlayer are two separate PlayerView fields.
 */
public abstract class CommunityPostItemBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final LinearLayout linearLayout;
    public final AppCompatTextView captionView;
    public final LinearLayout actionsLayout;
    public final PlayerView videoPlayerView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout mediaLayout;
    public final ConstraintLayout footerLayout;
    public final PostProfileBinding headerProfile;
    public final PostPreviewLink postPreviewLink;
    public final TextView timeView;
    public final AppCompatImageView moreIcon;
    public final ImageView profileImage;
    public final TextView nameView;
    public final SmallBangView likeButton;
    public final LinearLayout reactionsLayout;
    public final CommunityPostBinding3 likeCommentShareLayout;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout pollLayout;
    public final ConstraintLayout commentsLayout;
    public final AppCompatTextView likesCount;
    public final AppCompatTextView commentsCount;
    public final SeeMoreTextView descriptionView;
    public final TextView dateView;
    public final PlayerView videoPlayer;
    public final RelativeLayout mediaContainer;
    public final View divider;
    public final RelativeLayout footerContainer;
    public final WebView webView;
    public static final int layoutVersion = 0;

    /**
     * Every argument is positional, with the component first. Many share a type
     * (AppCompatTextView, ConstraintLayout, PlayerView, RelativeLayout, LinearLayout, TextView),
     * so a swapped argument still compiles and wires the wrong view.
     */
    public CommunityPostItemBinding(
        Object component, View rootView, RelativeLayout relativeLayout, AppCompatImageView avatarView,
        AppCompatTextView titleView, AppCompatTextView subtitleView, LinearLayout linearLayout,
        AppCompatTextView captionView, LinearLayout actionsLayout, PlayerView videoPlayerView,
        ConstraintLayout contentLayout, ConstraintLayout mediaLayout, ConstraintLayout footerLayout,
        PostProfileBinding headerProfile, PostPreviewLink postPreviewLink, TextView timeView,
        AppCompatImageView moreIcon, ImageView profileImage, TextView nameView, SmallBangView likeButton,
        LinearLayout reactionsLayout,
        CommunityPostBinding3 bottomBinding,
        AppCompatImageView shareIcon, ConstraintLayout pollLayout, ConstraintLayout commentsLayout,
        AppCompatTextView likesCount, AppCompatTextView commentsCount, SeeMoreTextView descriptionView,
        TextView dateView, PlayerView videoPlayer, RelativeLayout mediaContainer, View divider,
        RelativeLayout footerContainer, WebView webView) {
        // The count here is 2, where the other base bindings shown pass 0.
        super(component, rootView, 2);
        this.relativeLayout = relativeLayout;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.linearLayout = linearLayout;
        this.captionView = captionView;
        this.actionsLayout = actionsLayout;
        this.videoPlayerView = videoPlayerView;
        this.contentLayout = contentLayout;
        this.mediaLayout = mediaLayout;
        this.footerLayout = footerLayout;
        this.headerProfile = headerProfile;
        this.postPreviewLink = postPreviewLink;
        this.timeView = timeView;
        this.moreIcon = moreIcon;
        this.profileImage = profileImage;
        this.nameView = nameView;
        this.likeButton = likeButton;
        this.reactionsLayout = reactionsLayout;
        // The parameter is named bottomBinding but feeds likeCommentShareLayout. It is the
        // twentieth argument after rootView.
        likeCommentShareLayout = bottomBinding;
        this.shareIcon = shareIcon;
        this.pollLayout = pollLayout;
        this.commentsLayout = commentsLayout;
        this.likesCount = likesCount;
        this.commentsCount = commentsCount;
        this.descriptionView = descriptionView;
        this.dateView = dateView;
        this.videoPlayer = videoPlayer;
        this.mediaContainer = mediaContainer;
        this.divider = divider;
        this.footerContainer = footerContainer;
        this.webView = webView;
    }

    /**
     * The view is never attached to parent, and parent only supplies layout parameters, so the
     * caller must add the view itself. The cast holds only while community_posts_item yields a
     * CommunityPostItemBinding.
     */
    public static CommunityPostItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (CommunityPostItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.community_posts_item,
            parent, false, null);
    }
}
