/*
 * Holds the view references for one data-bound layout. It is an abstract ViewDataBinding subclass:
 * its constructor receives views that have already been found and stores each one in a public
 * final field. A concrete subclass finds the views and passes them up. Screen code then reads the
 * fields directly instead of searching the view tree. Nothing here rebinds, observes or changes a
 * view. That work, if any, is done by a subclass that overrides the base binding methods.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Abstract, so an instance exists only through a subclass constructor. It adds no binding logic
 * beyond keeping the references it is given.
 */
public abstract class CommunityFeedBinding extends ViewDataBinding {

    public final AppCompatImageView headerImage;

    /**
     * One of three RecyclerView fields, along with postList and resultList. Which view ends up in
     * which field depends only on the argument position the subclass fills.
     */
    public final RecyclerView list;

    public final AppCompatTextView titleText;

    public final ConstraintLayout container;

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView subtitleText;

    public final AppCompatButton actionButton;

    public final AppCompatTextView captionText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView countText;

    public final CircularProgressIndicator loadingIndicator;

    /**
     * Holds a BaseLayoutBinding object rather than a view. Anything inside that layout is reached
     * through this binding object, not through a field of this class.
     */
    public final BaseLayoutBinding appBar;
    /**
     * Typed as PushEffectButton, as are sortButton, filterButton, retryButton, cancelButton and
     * shareButton, while actionButton and submitButton are AppCompatButton. If a layout changes
     * the widget class behind one of these, the field and parameter types must change with it.
     */
    public final PushEffectButton followButton;
    public final RecyclerView postList;
    public final AppCompatTextView emptyText;

    public final ConstraintLayout emptyContainer;

    public final CoordinatorLayout rootLayout;
    public final AppCompatTextView tabTitleText;
    public final AppCompatTextView tabSubtitleText;

    public final TabLayout tabLayout;
    public final NestedScrollView scrollView;

    public final ConstraintLayout filterContainer;
    public final PushEffectButton sortButton;
    public final PushEffectButton filterButton;
    public final AppCompatTextView resultCountText;
    public final RecyclerView resultList;
    public final PushEffectButton retryButton;
    public final AppCompatButton submitButton;
    public final PushEffectButton cancelButton;
    public final ConstraintLayout bottomContainer;
    public final AppCompatTextView bottomText;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatImageView closeImage;

    public final AppCompatTextView headingText;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;
    public final PushEffectButton shareButton;

    public final AppCompatTextView footerText;
    public final ConstraintLayout footerContainer;
    public final ConstraintLayout sheetContainer;

    /**
     * Arguments are positional and many share a type, most of all the AppCompatTextView ones.
     * Swapping two same-typed arguments still compiles but stores each view under the other's
     * name. Adding a view means adding a parameter here, a field above, and changing any subclass
     * constructor that calls this one.
     */
    public CommunityFeedBinding(Object componentRef, View rootView, AppCompatImageView headerImage, RecyclerView list, AppCompatTextView titleText, ConstraintLayout container, AppCompatImageView avatarImage, AppCompatTextView subtitleText, AppCompatButton actionButton, AppCompatTextView captionText, AppCompatTextView dateText, AppCompatTextView countText, CircularProgressIndicator loadingIndicator, BaseLayoutBinding appBar,
                                   PushEffectButton followButton,
                                   RecyclerView postList,
                                   AppCompatTextView emptyText,
                                   ConstraintLayout emptyContainer,
                                   CoordinatorLayout rootLayout,
                                   AppCompatTextView tabTitleText,
                                   AppCompatTextView tabSubtitleText,
                                   TabLayout tabLayout,
                                   NestedScrollView scrollView,
                                   ConstraintLayout filterContainer,
                                   PushEffectButton sortButton,
                                   PushEffectButton filterButton,
                                   AppCompatTextView resultCountText,
                                   RecyclerView resultList,
                                   PushEffectButton retryButton,
                                   AppCompatButton submitButton,
                                   PushEffectButton cancelButton,
                                   ConstraintLayout bottomContainer,
                                   AppCompatTextView bottomText,
                                   SwipeRefreshLayout refreshLayout,
                                   AppCompatImageView closeImage,
                                   AppCompatTextView headingText,
                                   Toolbar toolbar,
                                   AppCompatTextView toolbarTitle,
                                   PushEffectButton shareButton,
                                   AppCompatTextView footerText,
                                   ConstraintLayout footerContainer,
                                   ConstraintLayout sheetContainer) {
        // ViewDataBinding uses the third argument to size its array of observable-field listeners.
        // Passing 1 reserves a single slot, numbered 0. The other abstract bindings in this
        // package pass 0.
        super(componentRef, rootView, 1);
        // Each field is assigned once and never null-checked. A null argument leaves a null field,
        // and the failure shows up only when screen code dereferences it.
        this.headerImage = headerImage;
        this.list = list;
        this.titleText = titleText;
        this.container = container;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.dateText = dateText;
        this.countText = countText;
        this.loadingIndicator = loadingIndicator;
        // appBar is stored as passed. This constructor does not register it with
        // setContainedBinding, so nothing here runs or invalidates its bindings.
        this.appBar = appBar;
        this.followButton = followButton;
        this.postList = postList;
        this.emptyText = emptyText;
        this.emptyContainer = emptyContainer;
        this.rootLayout = rootLayout;
        this.tabTitleText = tabTitleText;
        this.tabSubtitleText = tabSubtitleText;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.filterContainer = filterContainer;
        this.sortButton = sortButton;
        this.filterButton = filterButton;

        this.resultCountText = resultCountText;
        this.resultList = resultList;
        this.retryButton = retryButton;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.bottomContainer = bottomContainer;
        this.bottomText = bottomText;
        this.refreshLayout = refreshLayout;
        this.closeImage = closeImage;
        this.headingText = headingText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.shareButton = shareButton;
        this.footerText = footerText;
        this.footerContainer = footerContainer;
        // Because every field is final, the compiler rejects this constructor if any of them could
        // be left unassigned.
        this.sheetContainer = sheetContainer;
    }

}
