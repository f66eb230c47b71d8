/*
 * Abstract binding that stores each view of its layout in a public final field so callers can
 * reach the views directly. The views are an included fab-menu binding, two lists, three circular
 * like pictures, four images, a members row, a vertical-only swipe refresh layout and five texts.
 * It declares no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;
import com.solnolix.utils.custom.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    
    /**
     * This is the binding of an included layout rather than a plain view, and that layout's own
     * views are reached through it.
     */
    public final FabMenuBinding bottomFabMenu;
    public final RecyclerView rvPosts;
    public final RecyclerView rvFilters;
    public final CircleImageView imLikePic1;
    public final CircleImageView imLikePic2;
    public final CircleImageView imLikePic3;
    public final ImageView imgBack;
    public final CircleImageView imgProfile;
    public final ImageView imgFilter;
    public final ImageView imgOption;
    public final LinearLayout imgMembers;
    public final OnlyVerticalSwipeRefreshLayout swipeRefresh;
    public final TextView txtGroupName;
    public final TextView txtInvite;
    public final TextView txtJoinGroup;
    public final TextView txtFilter;
    public final TextView txtTotalMember;

    
    /**
     * Arguments are assigned strictly by position, whatever the parameter is called. For example,
     * avatarImage becomes imLikePic1, logoImage becomes imgBack and nameText becomes txtGroupName,
     * so callers must pass the views in field order.
     */
    public ProfileBinding(Object bindingComponent, View root, FabMenuBinding toolbar, RecyclerView postsList, RecyclerView followersList, CircleImageView avatarImage,
        CircleImageView coverImage, CircleImageView badgeImage, ImageView logoImage, CircleImageView shareImage, ImageView heartImage,
        ImageView starImage, LinearLayout contentLayout, OnlyVerticalSwipeRefreshLayout swipeRefresh, TextView nameText, TextView bioText,
        TextView followersText, TextView followingText, TextView postsText) {
        super(bindingComponent, root, 0);
        
        this.bottomFabMenu = toolbar;
        this.rvPosts = postsList;
        this.rvFilters = followersList;
        this.imLikePic1 = avatarImage;
        this.imLikePic2 = coverImage;
        this.imLikePic3 = badgeImage;
        this.imgBack = logoImage;
        this.imgProfile = shareImage;
        this.imgFilter = heartImage;
        this.imgOption = starImage;
        this.imgMembers = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.txtGroupName = nameText;
        this.txtInvite = bioText;
        this.txtJoinGroup = followersText;
        this.txtFilter = followingText;
        this.txtTotalMember = postsText;
    }

}
