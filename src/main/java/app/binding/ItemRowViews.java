/*
 * Holder for one row's views, a LinearLayout root, an icon ImageView and a label TextView, each
 * set once in the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemRowViews {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    public ItemRowViews(LinearLayout root,
                        ImageView icon,
                        TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }
}
