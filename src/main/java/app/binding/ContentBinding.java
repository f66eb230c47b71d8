package app.binding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;

/**
 * Views of the community home content that HomeDrawerBinding looks up inside its content include.
 */
public final class ContentBinding {
    public final AppCompatImageView back;
    public final FabMenuBinding fabMenuBinding;
    public final AppCompatImageView chatIcn;
    public final RecyclerView communityPost;
    public final AppCompatTextView communityText;
    public final AppCompatImageView myClasses;
    public final AppCompatTextView myGroups;
    public final FrameLayout notifView;
    public final TextView searchPost;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final OnlyVerticalSwipeRefreshLayout swipeRefreshHome;

    public ContentBinding(AppCompatImageView back, FabMenuBinding fabMenuBinding, AppCompatImageView chatIcn, RecyclerView communityPost, AppCompatTextView communityText, AppCompatImageView myClasses, AppCompatTextView myGroups, FrameLayout notifView, TextView searchPost, ShimmerFrameLayout shimmerFrameLayout, OnlyVerticalSwipeRefreshLayout swipeRefreshHome) {
        this.back = back;
        this.fabMenuBinding = fabMenuBinding;
        this.chatIcn = chatIcn;
        this.communityPost = communityPost;
        this.communityText = communityText;
        this.myClasses = myClasses;
        this.myGroups = myGroups;
        this.notifView = notifView;
        this.searchPost = searchPost;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.swipeRefreshHome = swipeRefreshHome;
    }
}
