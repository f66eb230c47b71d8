/*
 * Abstract data binding for a post header holding three image views and a CustomProfileView; the
 * constructor stores them, registers no observable fields, and exposes the profile view under two
 * names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.communities.ui.home.adapter.post.CustomProfileView;

public abstract class PostProfileBinding extends ViewDataBinding {
    public final ImageView imgDownload;
    public final com.solnolix.communities.ui.home.adapter.post.CustomProfileView profileView;
    public final com.solnolix.communities.ui.home.adapter.post.CustomProfileView userView;
    public final ImageView imgPinPost;
    public final ImageView tvOptionMenu;
    public PostProfileBinding(
            Object bindingComponent,
            View root,
            ImageView avatarImage,
            com.solnolix.communities.ui.home.adapter.post.CustomProfileView profileView,
            ImageView badgeImage,
            ImageView statusImage
    ) {
        super(bindingComponent, root, 0);
        // Parameters are stored under different names: avatarImage in imgDownload, badgeImage in
        // imgPinPost, statusImage in tvOptionMenu.
        this.imgDownload = avatarImage;
        this.profileView = profileView;
        // userView and profileView always refer to the same object.
        this.userView = this.profileView;
        this.imgPinPost = badgeImage;
        this.tvOptionMenu = statusImage;
    }

}
