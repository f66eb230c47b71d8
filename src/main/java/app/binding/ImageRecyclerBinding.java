/*
 * Holds an image view and a recycler list as the abstract base for a layout binding with no
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final RecyclerView recyclerList;


    /**
     * Takes the root first and the component last, then reorders them for the base constructor.
     */
    public ImageRecyclerBinding(View _root, AppCompatImageView imageView, RecyclerView recyclerList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerList = recyclerList;
    }

}
