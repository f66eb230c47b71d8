package app.binding;

import android.view.View;

/**
 * View binding of the floating button include of special_community_feed (HomeFeedBindingImpl): the app reaches it only through its root.
 */
public final class FloatingButtonBinding {
    public final View root;

    private FloatingButtonBinding(View root) {
        this.root = root;
    }

    public static FloatingButtonBinding bind(View view) {
        return new FloatingButtonBinding(view);
    }
}
