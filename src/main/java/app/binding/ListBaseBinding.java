/*
 * Abstract data-binding base that holds a container layout, an image view and a recycler view,
 * each assigned once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ListBaseBinding(Object component, View root, ConstraintLayout container, ImageView imageView, RecyclerView recyclerView) {
        // 0 means no local observable fields are tracked.
        super(component, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
