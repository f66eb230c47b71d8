package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListRecyclerBinding extends ViewDataBinding {
    public static final int NONE;

    public final RecyclerView recyclerList;

    static {
        NONE = 0;
    }

    /**
     * Same shape as RecyclerListBinding, but takes the root first and the binding component last.
     */
    public ListRecyclerBinding(View _root, RecyclerView recyclerList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recyclerList = recyclerList;
    }

}
