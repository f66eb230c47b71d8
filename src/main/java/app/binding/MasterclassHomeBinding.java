/*
 * Holds the masterclass screen's views as final fields: two image controls, a nested
 * ImageHeaderBinding, a root layout, a progress bar, a NestedScrollView, a swipe refresh layout
 * and a RecyclerView. A subclass passes seven views after root to the protected constructor, which
 * forwards root to ViewDataBinding and stores the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;

/**
 * Binding of fragment_master_class.xml; the concrete class MasterclassHomeBindingImpl finds its views.
 */
public abstract class MasterclassHomeBinding extends ViewDataBinding {
    public final AppCompatImageView back;
    public final AppCompatImageView referNowButton;
    /**
     * noInternet holds an ImageHeaderBinding object, and the views of that include are reached
     * through it.
     */
    public final ImageHeaderBinding noInternet;
    public final ConstraintLayout rootLayout;
    public final ContentLoadingProgressBar progress;
    public final NestedScrollView scrollView;
    public final OnlyVerticalSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    protected MasterclassHomeBinding(Object component, View root,
            AppCompatImageView back,
            ImageHeaderBinding noInternet,
            ConstraintLayout rootLayout,
            ContentLoadingProgressBar progress,
            NestedScrollView scrollView,
            OnlyVerticalSwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView) {
        // Zero observable variables: ViewDataBinding sets up no listeners for this binding.
        super(component, root, 0);
        this.back = back;
        this.referNowButton = back;
        this.noInternet = noInternet;
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
}
