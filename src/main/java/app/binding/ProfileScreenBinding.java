/*
 * Abstract data binding base for a profile screen. It holds 28 views: an app bar, header, content
 * and footer layouts, many text views, three chip groups, icons, a circular avatar, a progress
 * indicator, a swipe-refresh container and a posts RecyclerView. A concrete subclass locates the
 * views and passes them to the single constructor, which stores each one in a final field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.utils.custom.CircleImageView;

public abstract class ProfileScreenBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppBarLayout appBarLayout;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView coverImage;

    public final AppCompatTextView nameText;

    public final AppCompatTextView emailText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView locationText;

    public final AppCompatImageView editIcon;

    public final ConstraintLayout contentLayout;

    public final ChipGroup interestChips;

    public final AppCompatImageView badgeIcon;

    public final ChipGroup skillChips;

    public final ConstraintLayout footerLayout;

    public final LinearLayoutCompat statsRow;

    public final AppCompatTextView followersText;

    public final AppCompatTextView followingText;

    public final AppCompatTextView postsText;

    public final AppCompatTextView likesText;

    public final CircularProgressIndicator progressIndicator;

    /**
     * tagChips, interestChips and skillChips are all ChipGroups, so only the field name tells them
     * apart.
     */
    public final ChipGroup tagChips;

    public final AppCompatTextView bioText;

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatImageView menuIcon;

    public final CircleImageView profileAvatar;

    public final AppCompatTextView joinedText;

    public final RecyclerView postsList;

    /**
     * The 28 view arguments are assigned to the fields of the same name. Because many arguments
     * share a type, such as the AppCompatTextView ones, a subclass that passes them in another
     * order would mix up views with no compile error.
     */
    public ProfileScreenBinding(Object _bindingComponent, View _root,
                                AppCompatTextView titleText, AppBarLayout appBarLayout, AppCompatTextView subtitleText,
                                ConstraintLayout headerLayout, AppCompatImageView coverImage, AppCompatTextView nameText,
                                AppCompatTextView emailText, AppCompatTextView phoneText,
                                AppCompatTextView locationText, AppCompatImageView editIcon,
                                ConstraintLayout contentLayout, ChipGroup interestChips, AppCompatImageView badgeIcon,
                                ChipGroup skillChips, ConstraintLayout footerLayout,
                                LinearLayoutCompat statsRow, AppCompatTextView followersText,
                                AppCompatTextView followingText, AppCompatTextView postsText,
                                AppCompatTextView likesText, CircularProgressIndicator progressIndicator,
                                ChipGroup tagChips, AppCompatTextView bioText,
                                SwipeRefreshLayout refreshLayout, AppCompatImageView menuIcon,
                                CircleImageView profileAvatar, AppCompatTextView joinedText,
                                RecyclerView postsList) {
        // Zero observable local fields are reserved.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.locationText = locationText;
        this.editIcon = editIcon;
        this.contentLayout = contentLayout;
        this.interestChips = interestChips;
        this.badgeIcon = badgeIcon;
        this.skillChips = skillChips;
        this.footerLayout = footerLayout;
        this.statsRow = statsRow;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
        this.likesText = likesText;
        this.progressIndicator = progressIndicator;
        this.tagChips = tagChips;
        this.bioText = bioText;
        this.refreshLayout = refreshLayout;
        this.menuIcon = menuIcon;
        this.profileAvatar = profileAvatar;
        this.joinedText = joinedText;
        this.postsList = postsList;
    }
}
