/*
 * Holds the views of a feed screen as public final fields, so a caller reaches each view directly
 * once the binding exists. A subclass passes all nine views to the protected constructor. The
 * constructor hands root on to ViewDataBinding and stores the rest unchanged, with no checks and
 * no later reassignment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Binding of group_member_fragment.xml; the concrete class CommunityFeedBinding2 finds its views.
 */
public abstract class CommunityFeedBase extends ViewDataBinding {
    /**
     * filterRecycler and recyclerView share a type, so only argument order keeps them apart. A
     * subclass that swaps them compiles without complaint but gets each list in the other's field.
     */
    public final RecyclerView filterRecycler;
    public final ContentLoadingProgressBar homeLoader;
    public final ImageView backButton;
    public final CircleImageView profileImage;
    public final ImageView filterButton;
    public final RecyclerView recyclerView;
    public final OnlyVerticalSwipeRefreshLayout swipeRefresh;
    public final TextView countText;
    public final TextView filterIcon;

    protected CommunityFeedBase(Object component, View root,
            RecyclerView filterRecycler,
            ContentLoadingProgressBar homeLoader,
            ImageView backButton,
            CircleImageView profileImage,
            ImageView filterButton,
            RecyclerView recyclerView,
            OnlyVerticalSwipeRefreshLayout swipeRefresh,
            TextView countText,
            TextView filterIcon) {
        // The zero is the count of observable variables, so ViewDataBinding sets up no change
        // listeners for this binding.
        super(component, root, 0);
        this.filterRecycler = filterRecycler;
        this.homeLoader = homeLoader;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.filterButton = filterButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.countText = countText;
        this.filterIcon = filterIcon;
    }
}
