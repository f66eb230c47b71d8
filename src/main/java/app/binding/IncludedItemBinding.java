package app.binding;

import android.view.View;

/**
 * View binding of an item include of special_community_feed (HomeFeedBindingImpl): the app reaches it only through its root.
 */
public final class IncludedItemBinding {
    public final View root;

    private IncludedItemBinding(View root) {
        this.root = root;
    }

    public static IncludedItemBinding bind(View view) {
        return new IncludedItemBinding(view);
    }
}
