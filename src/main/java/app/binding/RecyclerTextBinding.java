/*
 * Abstract binding holding a RecyclerView and a TextView, usually obtained through inflate for
 * my_groups_header_item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public static final int NONE;
    
    public final RecyclerView recyclerView;
    public final TextView textView;

    static {
        NONE = 0;
    }

    
    public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView textView
        ) {
        super(bindingComponent, root, 0);
        
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * The object returned is whatever binding the runtime creates for my_groups_header_item. If
     * that binding does not extend this type, the implicit cast fails with ClassCastException.
     */
    public static RecyclerTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_groups_header_item, parent, attachToParent, null);
    }
}
