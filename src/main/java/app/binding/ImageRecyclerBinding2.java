/*
 * Holds an image view and a recycler view from the my_groups_bs_layoput layout as an abstract
 * binding with an inflate shortcut; subclasses supply the view lookup and binding methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ImageRecyclerBinding2(Object bindingComponent, View root, ImageView imageView, RecyclerView recyclerView) {
        // BINDING_INDEX is 0, so the base class is told to observe no local fields.
        super(bindingComponent, root, BINDING_INDEX);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public static final int BINDING_INDEX = 0;

    public static ImageRecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout into parent, attaching only when attachToParent is
        // true, and returns the binding created for it, typed to this class through a generic
        // cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_groups_bs_layoput, parent, attachToParent, null);
    }
}
