package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding exposing one RecyclerView. The subclass passes it in from its layout.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int NONE;

    public final RecyclerView recyclerList;

    static {
        NONE = 0;
    }

    public RecyclerListBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerList
    ) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.recyclerList = recyclerList;
    }

}
