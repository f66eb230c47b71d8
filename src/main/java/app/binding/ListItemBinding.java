/*
 * Abstract base binding for a list item made of a container, a title, an image and a nested
 * recycler list. The base constructor receives zero local fields, so nothing is observed.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    public final RecyclerView itemList;

    public final ConstraintLayout itemContainer;

    public final AppCompatTextView itemTitle;

    public final AppCompatImageView itemImage;

    /**
     * Each view is assigned once here and stays fixed for the binding's lifetime.
     */
    public ListItemBinding(Object _bindingComponent, View _root
            , RecyclerView itemList
            , ConstraintLayout itemContainer
            , AppCompatTextView itemTitle
            , AppCompatImageView itemImage
    ) {
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
        this.itemContainer = itemContainer;
        this.itemTitle = itemTitle;
        this.itemImage = itemImage;
    }

}
