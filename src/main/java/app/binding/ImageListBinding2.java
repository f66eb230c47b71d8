/*
 * Abstract binding holding an image view and a RecyclerView from its layout. Its constructor takes
 * the root first and the binding component last, and it declares no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {

    
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    
    public ImageListBinding2(View _root, AppCompatImageView imageView, RecyclerView recyclerView, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
