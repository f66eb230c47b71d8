/*
 * Abstract binding exposing a single RecyclerView, with an inflate helper for
 * collaborate_with_bt_sheet.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public static final int NONE;
    
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    
    public RecyclerListBinding3(Object bindingComponent, View root, RecyclerView recyclerView
        ) {
        super(bindingComponent, root, 0);
        
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates collaborate_with_bt_sheet with a null binding component and returns the runtime's
     * concrete binding for it. attachToParent decides whether the root is added to parent.
     */
    public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.collaborate_with_bt_sheet, parent, attachToParent, null);
    }
}
