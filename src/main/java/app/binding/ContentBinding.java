/*
 * Groups the views of the community home content as final fields, so callers reach them without
 * further lookups. It has no inflate or find step of its own. The constructor copies each argument
 * as given, nulls included.
 */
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
    public final AppCompatImageView backIcn;
    public final FabMenuBinding bottomFabMenu;
    public final AppCompatImageView chatIcn;
    public final RecyclerView recyclerView;
    public final AppCompatTextView communityText;
    public final AppCompatImageView myClasses;
    public final AppCompatTextView myGroups;
    /**
     * Several field types differ from what an icon might suggest: notificationIcn is a FrameLayout
     * and searchIcn a TextView, so code using them must stay within those classes' methods.
     */
    public final FrameLayout notificationIcn;
    public final TextView searchIcn;
    public final ShimmerFrameLayout loadingView;
    public final OnlyVerticalSwipeRefreshLayout swipeRefresh;

    /**
     * Several parameters carry other names than their fields: back fills backIcn, communityPost
     * fills recyclerView, notifView fills notificationIcn, searchPost fills searchIcn and
     * swipeRefreshHome fills swipeRefresh.
     */
    public ContentBinding(AppCompatImageView back, FabMenuBinding bottomFabMenu, AppCompatImageView chatIcn, RecyclerView communityPost, AppCompatTextView communityText, AppCompatImageView myClasses, AppCompatTextView myGroups, FrameLayout notifView, TextView searchPost, ShimmerFrameLayout loadingView, OnlyVerticalSwipeRefreshLayout swipeRefreshHome) {
        this.backIcn = back;
        this.bottomFabMenu = bottomFabMenu;
        this.chatIcn = chatIcn;
        this.recyclerView = communityPost;
        this.communityText = communityText;
        this.myClasses = myClasses;
        this.myGroups = myGroups;
        this.notificationIcn = notifView;
        this.searchIcn = searchPost;
        this.loadingView = loadingView;
        this.swipeRefresh = swipeRefreshHome;
    }
}
