/*
 * Holds the group members screen's views as final fields: two lists, a profile image, a title, a
 * swipe refresh layout and filter controls. A subclass passes every view through the protected
 * constructor, which forwards root to ViewDataBinding and keeps the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Binding of my_group_member_fragment.xml; the concrete class GroupMembersBinding finds its views.
 */
public abstract class GroupMembersBaseBinding extends ViewDataBinding {
    /**
     * Three pairs share a type and so depend on argument order alone: filterRecyclerView with
     * groupRecyclerView, backButton with filterButton, and titleText with filterIcon.
     */
    public final RecyclerView filterRecyclerView;
    public final ImageView backButton;
    public final CircleImageView profileImage;
    public final ImageView filterButton;
    public final RecyclerView groupRecyclerView;
    public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleText;
    public final TextView filterIcon;

    protected GroupMembersBaseBinding(Object component, View root,
            RecyclerView filterRecyclerView,
            ImageView backButton,
            CircleImageView profileImage,
            ImageView filterButton,
            RecyclerView groupRecyclerView,
            OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
            TextView titleText,
            TextView filterIcon) {
        // Zero observable variables: ViewDataBinding sets up no listeners for this binding.
        super(component, root, 0);
        this.filterRecyclerView = filterRecyclerView;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.filterButton = filterButton;
        this.groupRecyclerView = groupRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.filterIcon = filterIcon;
    }
}
