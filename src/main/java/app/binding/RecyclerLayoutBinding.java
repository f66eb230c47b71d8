/*
 * Holds a constraint layout container and the recycler view inside it, with the binding component
 * taken as the last constructor parameter.
 */
package app.binding;

import android.view.View;

public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public RecyclerLayoutBinding(View _root, androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView, Object _bindingComponent
    ) {
        // The component is moved to the first superclass argument, and 0 means no observable
        // fields are tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }

}
