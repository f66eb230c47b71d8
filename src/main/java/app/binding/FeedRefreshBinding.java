package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The {@code FeedRefresh} binding class.
 * <p>
 * Manages the layout object for an image, a container and a list inside a swipe-to-refresh layout.
 */
public abstract class FeedRefreshBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout noResultView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are stored by position, and the four views have distinct types, so a misordered
     * call fails to compile.
     */
    public FeedRefreshBinding(Object component,
                              View root,
                              ImageView imageView,
                              ConstraintLayout layout,
                              RecyclerView recyclerView,
                              SwipeRefreshLayout swipeRefresh) {
        super(component, root, 0);
        this.imageView = imageView;
        this.noResultView = layout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
