/*
 * Holds the feed screen's views as final fields, including two nested include bindings, for the
 * fragment that shows the feed. A subclass supplies every view through the protected constructor.
 * The base class forwards root to ViewDataBinding and keeps the rest unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;

/**
 * Binding of special_community_feed.xml; the concrete class HomeFeedBindingImpl finds its views.
 */
public abstract class FeedFragmentBinding extends ViewDataBinding {
    public final FabMenuBinding bottomFabMenu;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyView;
    /**
     * A FloatingButtonBinding can only come from its bind method, which throws if any of the five
     * create buttons is missing. So a non-null floatingButton always carries all five buttons.
     */
    public final FloatingButtonBinding floatingButton;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final LottieAnimationView sucessAnim;
    public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

    protected FeedFragmentBinding(Object component, View root,
            FabMenuBinding bottomFabMenu,
            RecyclerView recyclerView,
            ConstraintLayout emptyView,
            FloatingButtonBinding floatingButton,
            ShimmerFrameLayout shimmerFrameLayout,
            LottieAnimationView sucessAnim,
            OnlyVerticalSwipeRefreshLayout swipeRefreshLayout) {
        // Zero observable variables: ViewDataBinding registers no listeners for this binding.
        super(component, root, 0);
        this.bottomFabMenu = bottomFabMenu;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.floatingButton = floatingButton;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.sucessAnim = sucessAnim;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
