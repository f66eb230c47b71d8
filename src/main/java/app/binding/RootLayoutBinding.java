package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The {@code RootLayout} binding class.
 * <p>
 * Manages the layout object holding a single relative layout.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {

    public final RelativeLayout root;

    public RootLayoutBinding(Object component, View item, RelativeLayout layout) {
        // item is handed to the base class, while the root field holds the separate layout
        // argument.
        super(component, item, 0);
        this.root = layout;
    }
}
