/*
 * Holds the view references of the poem_lyrics_feed_vh layout as public final fields and inflates
 * that layout through the data binding library. The constructor copies each view argument into a
 * field, and several fields end up sharing one view object. The superclass is told that one
 * observable local field is tracked, and layoutId stays 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.communities.view.SeeMoreTextView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class CommunityPostBinding3 extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final AppCompatTextView commentCount;
    public final ConstraintLayout commentHeader;
    public final LinearLayout footerLayout;
    public final PostProfileBinding dpView;
    public final ConstraintLayout genreLayout;
    public final TextView likeCount;
    public final SmallBangView likeButton;
    public final LinearLayout commentLayout;
    public final ConstraintLayout lyricsCard;
    public final AppCompatTextView likeCountText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView commentCountText;
    public final AppCompatTextView titleText;
    public final AppCompatImageView shareImage;
    public final ConstraintLayout showThisThreadView;
    public final AppCompatTextView timeText;
    public final AppCompatTextView typeLabel;
    public final AppCompatTextView authorText;
    public final AppCompatTextView tags;
    public final SeeMoreTextView tvPostSubtitle;
    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public CommunityPostBinding3(final Object component, final View root, final LinearLayout headerLayout, final AppCompatTextView titleText, final ConstraintLayout contentLayout, final LinearLayout footerLayout, final PostProfileBinding toolbar, final ConstraintLayout actionLayout, final TextView dateText, final SmallBangView likeButton, final LinearLayout commentLayout, final ConstraintLayout mediaLayout, final AppCompatTextView likeCountText, final AppCompatTextView commentCountText, final AppCompatImageView shareImage, final ConstraintLayout bottomLayout, final AppCompatTextView timeText, final AppCompatTextView authorText, final SeeMoreTextView bodyText) {
        // The 1 is the count of observable local fields that the data binding base class tracks
        // for this binding.
        super(component, root, 1);
        this.headerLayout = headerLayout;
        // Fields are filled by parameter position, not by name. titleText goes to commentCount,
        // contentLayout to commentHeader, toolbar to dpView, actionLayout to genreLayout, dateText
        // to likeCount and mediaLayout to lyricsCard.
        this.commentCount = titleText;
        this.commentHeader = contentLayout;
        this.footerLayout = footerLayout;
        this.dpView = toolbar;
        this.genreLayout = actionLayout;
        this.likeCount = dateText;
        this.likeButton = likeButton;
        this.commentLayout = commentLayout;
        this.lyricsCard = mediaLayout;
        this.likeCountText = likeCountText;
        // bodyText is the same object as likeCountText. The same holds for titleText and
        // commentCountText, typeLabel and timeText, and tags and authorText, so setting text
        // through one field of a pair changes the other.
        this.bodyText = this.likeCountText;
        this.commentCountText = commentCountText;
        this.titleText = this.commentCountText;
        this.shareImage = shareImage;
        this.showThisThreadView = bottomLayout;
        this.timeText = timeText;
        this.typeLabel = this.timeText;
        this.authorText = authorText;
        this.tags = this.authorText;
        // The SeeMoreTextView parameter named bodyText goes to tvPostSubtitle, not to the bodyText
        // field.
        this.tvPostSubtitle = bodyText;
    }

    public static CommunityPostBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the root is not added to parent. The result is cast to
        // CommunityPostBinding3 at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.poem_lyrics_feed_vh, parent, attachToParent, null);
    }
}
