package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Abstract base for the profile screen. Every reference is final and set only in the constructor,
 * so a concrete binding must supply all seventeen.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    
    /**
     * This slot holds a nested binding rather than a view, so the toolbar's own views are reached
     * through it.
     */
    public final FabMenuBinding toolbar;
    public final RecyclerView postsList;
    public final RecyclerView followersList;
    public final CircleImageView avatarImage;
    public final CircleImageView coverImage;
    public final CircleImageView badgeImage;
    public final ImageView logoImage;
    public final CircleImageView shareImage;
    public final ImageView heartImage;
    public final ImageView starImage;
    public final LinearLayout contentLayout;
    public final OnlyVerticalSwipeRefreshLayout swipeRefresh;
    public final TextView nameText;
    public final TextView bioText;
    public final TextView followersText;
    public final TextView followingText;
    public final TextView postsText;

    
    /**
     * Argument order matters. There are two RecyclerViews, four CircleImageViews, three ImageViews
     * and five TextViews, so swapping two of the same type still compiles but binds the wrong
     * view.
     */
    public ProfileBinding(Object bindingComponent, View root, FabMenuBinding toolbar, RecyclerView postsList, RecyclerView followersList, CircleImageView avatarImage,
        CircleImageView coverImage, CircleImageView badgeImage, ImageView logoImage, CircleImageView shareImage, ImageView heartImage,
        ImageView starImage, LinearLayout contentLayout, OnlyVerticalSwipeRefreshLayout swipeRefresh, TextView nameText, TextView bioText,
        TextView followersText, TextView followingText, TextView postsText) {
        super(bindingComponent, root, 0);
        
        this.toolbar = toolbar;
        this.postsList = postsList;
        this.followersList = followersList;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.logoImage = logoImage;
        this.shareImage = shareImage;
        this.heartImage = heartImage;
        this.starImage = starImage;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
    }

}
