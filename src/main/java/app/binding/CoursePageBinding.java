/*
 * Holds final references to a page's views, which a concrete subclass supplies once through the
 * constructor. Twenty views come in as arguments, and seven extra fields are second names for
 * seven of them. Work done through an alias such as chatIcn therefore lands on the same object as
 * work done through backImage.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class CoursePageBinding extends ViewDataBinding {

    public final AppCompatTextView emptyText;
    public final ConstraintLayout placeholderLayout;
    public final AppCompatImageView backImage;
    public final AppCompatImageView chatIcn;
    public final CircularProgressIndicator loadingIndicator;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout profileNudge;
    public final AppCompatButton retryButton;
    public final LinearLayout emptyLayout;
    public final LinearLayout notificationView;
    public final FrameLayout overlayFrame;
    public final FrameLayout contentFrame;
    public final AppCompatTextView priceText;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView closeImage;
    public final PushEffectButton primaryButton;
    public final PushEffectButton loginSignup;
    public final AppCompatTextView titleText;
    public final AppCompatTextView collabByCommunityText;
    public final LinearLayoutCompat actionBar;
    public final LinearLayoutCompat learnAndWork;
    public final RecyclerView secondListView;
    public final AppCompatTextView footerText;
    public final RecyclerView listView;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout communityTab;

    /**
     * Every view argument is positional and several share a type, so swapping titleText and
     * subtitleText, or listView and secondListView, still compiles but stores the wrong views.
     */
    public CoursePageBinding(Object bindingComponent,
                             View rootView,
                             AppCompatImageView backImage,
                             FrameLayout contentFrame,
                             AppCompatTextView titleText,
                             RecyclerView listView,
                             ConstraintLayout headerLayout,
                             AppCompatTextView subtitleText,
                             RecyclerView secondListView,
                             AppCompatTextView footerText,
                             LinearLayoutCompat actionBar,
                             ConstraintLayout bottomLayout,
                             AppCompatTextView priceText,
                             PushEffectButton primaryButton,
                             AppCompatImageView closeImage,
                             AppCompatButton retryButton,
                             FrameLayout overlayFrame,
                             LinearLayout emptyLayout,
                             ConstraintLayout errorLayout,
                             CircularProgressIndicator loadingIndicator,
                             ConstraintLayout placeholderLayout,
                             AppCompatTextView emptyText) {
        // The 0 tells the base class to reserve no observable-field slots, so no change listeners
        // are registered for this layout.
        super(bindingComponent, rootView, 0);
        this.backImage = backImage;
        // chatIcn is the same object as backImage, not a second view.
        this.chatIcn = this.backImage;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        // collabByCommunityText shares titleText's view; text set through either name shows in
        // both.
        this.collabByCommunityText = this.titleText;
        this.listView = listView;
        this.headerLayout = headerLayout;
        // communityTab and headerLayout name one ConstraintLayout.
        this.communityTab = this.headerLayout;
        this.subtitleText = subtitleText;
        this.secondListView = secondListView;
        this.footerText = footerText;
        this.actionBar = actionBar;
        // learnAndWork is another name for actionBar.
        this.learnAndWork = this.actionBar;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.primaryButton = primaryButton;
        // loginSignup and primaryButton are one button, so a click listener set through either
        // replaces one set through the other.
        this.loginSignup = this.primaryButton;
        this.closeImage = closeImage;
        this.retryButton = retryButton;
        this.overlayFrame = overlayFrame;
        this.emptyLayout = emptyLayout;
        // notificationView is emptyLayout under a second name.
        this.notificationView = this.emptyLayout;
        this.errorLayout = errorLayout;
        // profileNudge and errorLayout are one layout; changing visibility through either name
        // affects both.
        this.profileNudge = this.errorLayout;
        this.loadingIndicator = loadingIndicator;
        this.placeholderLayout = placeholderLayout;
        this.emptyText = emptyText;
    }
}
