/*
 * Abstract base binding for a layout holding one recycler list, with a static inflate helper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListRecyclerBinding extends ViewDataBinding {
    public static final int NONE;

    public final RecyclerView recyclerList;

    static {
        NONE = 0;
    }

    public ListRecyclerBinding(View _root, RecyclerView recyclerList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recyclerList = recyclerList;
    }

    /**
     * Inflates our_partners_vh with the default binding component, attaching to parent only when
     * attachToParent is true. The returned type is whatever binding the library registers for that
     * layout.
     */
    public static ListRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.our_partners_vh, parent, attachToParent, null);
    }
}
