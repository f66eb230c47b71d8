/*
 * Abstract data binding that holds twenty views as public final fields, each filled once through
 * its constructor. It declares no observed fields and has no inflate helper, so instances come
 * only from a subclass.
 */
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

public abstract class CommunityPostBinding4 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatImageView closeIcn;

    public final LinearLayout collabButton;

    public final LinearLayout leftContainer;

    public final ConstraintLayout commentHeader;

    public final View gradView;

    public final TextView likeCount;

    public final SmallBangView likeButton;

    public final ConstraintLayout mainCl;

    public final AppCompatTextView poemTitle;

    public final AppCompatTextView preview;

    public final CustomProfileView profileview;

    public final NestedScrollView scrollView;

    public final AppCompatImageView moreIcon;

    public final AppCompatTextView dateView;

    public final AppCompatTextView tags;

    public final ConstraintLayout topView;

    public final AppCompatTextView txtCommentSize;

    public final View view1;

    public final View view2;

    /**
     * Fields are filled by argument position, and many parameter names differ from the fields they
     * fill. iconView goes to closeIcn, leftContainer to collabButton, rightContainer to
     * leftContainer, and nameView to likeCount. commentCount goes to poemTitle, shareCount to
     * preview, timeView to tags and tagView to txtCommentSize. A subclass must pass views in this
     * positional order, not by matching names.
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
        // Zero local fields: no observable object is tracked, so only explicit rebinds touch these
        // views.
        super(component, view, 0);
        this.titleView = titleView;
        this.closeIcn = iconView;
        this.collabButton = leftContainer;
        // The leftContainer field receives the rightContainer argument; the leftContainer argument
        // was already stored in collabButton.
        this.leftContainer = rightContainer;
        this.commentHeader = headerLayout;
        this.gradView = divider;
        this.likeCount = nameView;
        this.likeButton = likeButton;
        this.mainCl = footerLayout;
        this.poemTitle = commentCount;
        this.preview = shareCount;
        this.profileview = profileView;
        this.scrollView = scrollView;
        this.moreIcon = moreIcon;
        this.dateView = dateView;
        this.tags = timeView;
        this.topView = contentLayout;
        this.txtCommentSize = tagView;
        this.view1 = topDivider;
        this.view2 = bottomDivider;
    }
}
