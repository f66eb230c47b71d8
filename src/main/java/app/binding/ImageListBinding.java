/*
 * Abstract data-binding base exposing a header image and a RecyclerView; subclasses supply both
 * views, and the 0 passed up tells ViewDataBinding no observable local fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final AppCompatImageView headerImage;
    public final RecyclerView itemList;

    public ImageListBinding(View root, AppCompatImageView headerImage, RecyclerView itemList, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.headerImage = headerImage;
        this.itemList = itemList;
    }
}
