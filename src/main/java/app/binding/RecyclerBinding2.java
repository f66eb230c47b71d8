/*
 * Abstract binding that exposes one RecyclerView from other_courses_to_explore. inflate() creates
 * it through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;
    public final RecyclerView list;

    /**
     * Parameters are ordered root, list, bindingComponent, while the super call takes
     * bindingComponent first; positional callers must follow this order.
     */
    public RecyclerBinding2(
        View root,
        RecyclerView list,
        Object bindingComponent
    ) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.list = list;
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.other_courses_to_explore, parent, attachToParent, null);
    }
}
