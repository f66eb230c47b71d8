package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.communities.ui.home.adapter.post.CustomProfileView;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Holds twenty views of a post layout, which a subclass passes positionally.
 */
public abstract class CommunityPostBinding4 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatImageView iconView;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final ConstraintLayout headerLayout;

    public final View divider;

    public final TextView nameView;

    public final SmallBangView likeButton;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView commentCount;

    public final AppCompatTextView shareCount;

    public final CustomProfileView profileView;

    public final NestedScrollView scrollView;

    public final AppCompatImageView moreIcon;

    public final AppCompatTextView dateView;

    public final AppCompatTextView timeView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView tagView;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Many parameters share a type: three ConstraintLayouts, two LinearLayouts, three plain Views
     * and several AppCompatTextViews. Swapping any of them still compiles, so the subclass must
     * follow this order exactly.
     */
    public CommunityPostBinding4(Object component, @NonNull View view, AppCompatTextView titleView
            , AppCompatImageView iconView, LinearLayout leftContainer, LinearLayout rightContainer
            , ConstraintLayout headerLayout, View divider, TextView nameView
            , SmallBangView likeButton, ConstraintLayout footerLayout
            , AppCompatTextView commentCount, AppCompatTextView shareCount
            , CustomProfileView profileView, NestedScrollView scrollView, AppCompatImageView moreIcon
            , AppCompatTextView dateView, AppCompatTextView timeView
            , ConstraintLayout contentLayout, AppCompatTextView tagView
            , View topDivider, View bottomDivider) {
        // Nothing is checked here; a null argument is stored as null.
        super(component, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.nameView = nameView;
        this.likeButton = likeButton;
        this.footerLayout = footerLayout;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.profileView = profileView;
        this.scrollView = scrollView;
        this.moreIcon = moreIcon;
        this.dateView = dateView;
        this.timeView = timeView;
        this.contentLayout = contentLayout;
        this.tagView = tagView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
