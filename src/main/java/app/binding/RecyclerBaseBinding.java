/*
 * Abstract data-binding base that holds a recycler view and an image view, with a static inflate
 * that builds the binding from the chpaters_list_bs_layout layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final RecyclerView recyclerView;
    public final ImageView imageView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The constructor takes root first and component last, then reorders them for ViewDataBinding;
     * 0 means no observed fields.
     */
    public RecyclerBaseBinding(View root, ImageView imageView, RecyclerView recyclerView, Object component) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to RecyclerBaseBinding, so a layout whose binding is another
        // type fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chpaters_list_bs_layout, parent, attachToParent, null);
    }
}
