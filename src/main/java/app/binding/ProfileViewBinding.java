package app.binding;

import android.view.View;

/**
 * View binding of the profile include of single_post_fragment (CommentsBinding): the app reaches it only through its root.
 */
public final class ProfileViewBinding {
    public final View root;

    private ProfileViewBinding(View root) {
        this.root = root;
    }

    public static ProfileViewBinding bind(View view) {
        return new ProfileViewBinding(view);
    }
}
