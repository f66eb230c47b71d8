package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a root layout and its RecyclerView. It is not a ViewDataBinding, so it never
 * schedules a rebind.
 */
public final class RecyclerContainer {
    public final ConstraintLayout root;

    public final RecyclerView recycler;

    public RecyclerContainer(
                              ConstraintLayout root
            , RecyclerView recycler
    ) {
        this.root = root;
        this.recycler = recycler;
    }

}
