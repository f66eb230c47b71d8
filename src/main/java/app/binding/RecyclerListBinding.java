/*
 * Abstract base binding for a layout with one recycler list and an untyped bs variable, plus a
 * static inflate helper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int NONE;

    public final RecyclerView recyclerList;

    static {
        NONE = 0;
    }

    public RecyclerListBinding(Object _bindingComponent, View _root
            , RecyclerView recyclerList
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerList = recyclerList;
    }

    /** The layout's bs variable, set by the screen that inflates it. */
    protected Object mBs;

    /**
     * Only stores the reference without requesting a rebind, and getBs returns the same object.
     */
    public void setBs(Object bs) {
        this.mBs = bs;
    }

    public Object getBs() {
        return mBs;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates chat_window_option_menu_view with the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_window_option_menu_view, parent, attachToParent, null);
    }
}
