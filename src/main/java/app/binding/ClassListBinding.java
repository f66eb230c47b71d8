/*
 * Keeps the class list and its empty-state container as final fields so callers can switch between
 * them; a subclass supplies both views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClassListBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView classList;
    public final LinearLayout emptyContainer;

    static {
        NONE = 0;
    }

    public ClassListBinding(Object bindingComponent, View root, RecyclerView classList, LinearLayout emptyContainer) {
        super(bindingComponent, root, 0);
        this.classList = classList;
        this.emptyContainer = emptyContainer;
    }
}
