/*
 * Abstract binding that keeps a single RecyclerView from its layout for direct access. It observes
 * no fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoListBinding extends ViewDataBinding {

    public static final int NONE;
    
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    
    public VideoListBinding(Object bindingComponent, View root, RecyclerView recyclerView
        ) {
        super(bindingComponent, root, 0);
        
        this.recyclerView = recyclerView;
    }

}
