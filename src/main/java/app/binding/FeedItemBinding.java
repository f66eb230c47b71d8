/*
 * Abstract binding for a feed post layout. It holds the post's image, texts, header and footer
 * layouts, like button and counts, comments area and a SeeMoreTextView. The constructor stores
 * each view it is given, and the static inflate helper builds an instance from the
 * story_feed_layout resource through data binding. It reserves one observed local field slot,
 * while the other abstract bindings here pass zero.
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

public abstract class FeedItemBinding extends ViewDataBinding {
  public final AppCompatImageView bookCoverImage;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final LinearLayout actionsLayout;

  public final AppCompatTextView commentCount;

  public final ConstraintLayout headerLayout;

  public final LinearLayout footerLayout;

  public final PostProfileBinding dpView;

  public final ConstraintLayout genreLayout;

  public final TextView likeCount;

  public final SmallBangView likeButton;

  public final LinearLayout commentsLayout;

  public final AppCompatImageView avatar;

  public final ConstraintLayout showThisThreadView;

  public final ConstraintLayout storyCard;

  public final AppCompatTextView captionText;

  public final SeeMoreTextView tvPostSubtitle;

  /**
   * Fields are filled strictly by position, so parameter names differ from field names: timeText
   * fills commentCount, header fills dpView, contentLayout fills genreLayout, countText fills
   * likeCount, mediaLayout fills showThisThreadView, footerContainer fills storyCard and
   * descriptionText fills tvPostSubtitle. Reordering either list swaps views with no error.
   */
  public FeedItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView title,
      AppCompatTextView subtitle, LinearLayout actionsLayout,
      AppCompatTextView timeText, ConstraintLayout headerLayout,
      LinearLayout footerLayout, PostProfileBinding header,
      ConstraintLayout contentLayout, TextView countText,
      SmallBangView likeButton, LinearLayout commentsLayout,
      AppCompatImageView avatar, ConstraintLayout mediaLayout,
      ConstraintLayout footerContainer, AppCompatTextView captionText,
      SeeMoreTextView descriptionText) {
    super(_bindingComponent, _root, 1);
    this.bookCoverImage = image;
    this.title = title;
    this.subtitle = subtitle;
    this.actionsLayout = actionsLayout;
    this.commentCount = timeText;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.dpView = header;
    this.genreLayout = contentLayout;
    this.likeCount = countText;
    this.likeButton = likeButton;
    this.commentsLayout = commentsLayout;
    this.avatar = avatar;
    this.showThisThreadView = mediaLayout;
    this.storyCard = footerContainer;
    this.captionText = captionText;
    this.tvPostSubtitle = descriptionText;
  }

  public static final int LAYOUT_ID;
  static {
    LAYOUT_ID = 0;
  }

    public static FeedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes no binding component; the returned object is the binding the data binding mapper
        // creates for story_feed_layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.story_feed_layout, parent, attachToParent, null);
    }
}
