/*
 * Holds typed references to eighteen views of a profile layout, from the like button and rating
 * seek bar to a ViewPager2, for a concrete subclass to supply. The constructor only stores its
 * arguments and tells the base class it observes no fields, and there is no bind logic here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.communities.ui.home.adapter.post.CustomProfileView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final AppCompatTextView txtCommentSize;
    public final ConstraintLayout bottomView;
    public final AppCompatImageView chaptersList;
    public final AppCompatImageView closeIcn;
    public final LinearLayout actionsLayout;
    public final LinearLayout statsLayout;
    public final View gradView;
    public final View gradViewTop;
    public final TextView likeCount;
    /**
     * Comes from an external library rather than the platform or AndroidX.
     */
    public final SmallBangView likeButton;
    public final LinearLayout bottomLayout;
    /**
     * CustomProfileView comes from the app's community post adapter package.
     */
    public final CustomProfileView profileView;
    public final AppCompatTextView bioText;
    public final ConstraintLayout bodyLayout;
    public final AppCompatSeekBar ratingSeekBar;
    public final AppCompatImageView menuIcon;
    public final ConstraintLayout topView;
    public final ViewPager2 pager;

	/**
	 * The parameter order differs from the field order: statsLayout comes before actionsLayout.
	 * Many parameters share a type (three ConstraintLayouts, three AppCompatImageViews, three
	 * LinearLayouts), and gradView and gradViewTop accept any View, so a swap
	 * compiles but binds the wrong view.
	 */
	@SuppressWarnings("all")
    public ProfileBinding2(
        final Object bindingComponent,
        final View root,
        final ConstraintLayout headerView,
        final AppCompatImageView imgBanner,
        final AppCompatImageView imgDp,
        final LinearLayout statsLayout,
        final LinearLayout actionsLayout,
        final View gradView,
        final View gradViewTop,
        final TextView txtUsername,
        final SmallBangView likeButton,
        final LinearLayout lyClap,
        final CustomProfileView groupLogo,
        final AppCompatTextView bio,
        final ConstraintLayout constlyBody,
        final AppCompatSeekBar ratingBar,
        final AppCompatImageView moreIcon,
        final ConstraintLayout footerLayout,
        final AppCompatTextView footerTitle,
        final ViewPager2 pager) {
        // The 0 registers no observed fields with ViewDataBinding.
        super(bindingComponent, root, 0);
        // Most parameter names differ from their fields: headerView becomes bottomView, imgBanner
        // chaptersList, imgDp closeIcn, txtUsername likeCount, lyClap bottomLayout, groupLogo
        // profileView, constlyBody bodyLayout, ratingBar ratingSeekBar, moreIcon menuIcon,
        // footerLayout topView and footerTitle txtCommentSize, so read the assignments, not the
        // names, to see which view a field holds.
        this.bottomView = headerView;
		this.chaptersList = imgBanner;
		this.closeIcn = imgDp;
		this.statsLayout = statsLayout;
		this.actionsLayout = actionsLayout;
		this.gradView = gradView;
		this.gradViewTop = gradViewTop;
		this.likeCount = txtUsername;
		this.likeButton = likeButton;
		this.bottomLayout = lyClap;
		this.profileView = groupLogo;
		this.bioText = bio;
		this.bodyLayout = constlyBody;
		this.ratingSeekBar = ratingBar;
		this.menuIcon = moreIcon;
		this.topView = footerLayout;
		this.txtCommentSize = footerTitle;
		this.pager = pager;
    }
}
