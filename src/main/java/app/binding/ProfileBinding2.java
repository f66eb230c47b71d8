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

/**
 * Base with eighteen view fields. There is no DEFAULT_FLAGS constant, so 0 is passed to the
 * superclass directly.
 */
public abstract class ProfileBinding2 extends ViewDataBinding {

    public final AppCompatTextView footerTitle;
    public final ConstraintLayout headerView;
    public final AppCompatImageView imgBanner;
    public final AppCompatImageView imgDp;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout;
    public final View view2;
    public final View view;
    public final TextView txtUsername;
    public final SmallBangView likeButton;
    public final LinearLayout lyClap;
    public final CustomProfileView groupLogo;
    public final AppCompatTextView bio;
    public final ConstraintLayout constlyBody;
    public final AppCompatSeekBar ratingBar;
    public final AppCompatImageView moreIcon;
    public final ConstraintLayout footerLayout;
    public final ViewPager2 pager;

	/**
	 * The parameter order differs from the field order: linearLayout comes before linearLayout2,
	 * and view2 before view. Many parameters share a type (three ConstraintLayouts, three
	 * AppCompatImageViews, three LinearLayouts), and view and view2 accept any View, so a swap
	 * compiles but binds the wrong view.
	 */
	@SuppressWarnings("all")
    public ProfileBinding2(
        final Object bindingComponent,
        final View root,
        final ConstraintLayout headerView,
        final AppCompatImageView imgBanner,
        final AppCompatImageView imgDp,
        final LinearLayout linearLayout,
        final LinearLayout linearLayout2,
        final View view2,
        final View view,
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
        // The fields stay null until the assignments below, so a method called from the superclass
        // constructor would see them as null.
        super(bindingComponent, root, 0);
        this.headerView = headerView;
		this.imgBanner = imgBanner;
		this.imgDp = imgDp;
		this.linearLayout = linearLayout;
		this.linearLayout2 = linearLayout2;
		this.view2 = view2;
		this.view = view;
		this.txtUsername = txtUsername;
		this.likeButton = likeButton;
		this.lyClap = lyClap;
		this.groupLogo = groupLogo;
		this.bio = bio;
		this.constlyBody = constlyBody;
		this.ratingBar = ratingBar;
		this.moreIcon = moreIcon;
		this.footerLayout = footerLayout;
		this.footerTitle = footerTitle;
		this.pager = pager;
    }
}
