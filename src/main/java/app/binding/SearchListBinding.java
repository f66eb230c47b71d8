/*
 * Abstract data-binding base for a searchable list sheet, holding a container, a bottom bar, a
 * RecyclerView, a nested RetryViewBinding and a search input. Besides the views passed by
 * subclasses, it keeps one mutable listener object with a plain setter and getter; inflate builds
 * the binding from groups_bt_sheet.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RelativeLayout containerLayout;
    public final LinearLayout bottomBar;
    public final RecyclerView listView;
    public final RetryViewBinding toolbar;
    public final AppCompatEditText searchInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchListBinding(Object bindingComponent, View root, RelativeLayout containerLayout, RecyclerView listView, LinearLayout bottomBar, RetryViewBinding toolbar, AppCompatEditText searchInput) {
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }

    /** The layout's listener variable, set by the screen that inflates it. */
    protected Object mListener;

    /**
     * Only stores the reference and requests no rebind; null is accepted and later returned by
     * getListener.
     */
    public void setListener(Object listener) {
        this.mListener = listener;
    }

    public Object getListener() {
        return mListener;
    }

    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No custom DataBindingComponent is passed; the concrete binding returned is the one
        // registered for groups_bt_sheet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.groups_bt_sheet, parent, attachToParent, null);
    }
}
