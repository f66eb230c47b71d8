package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a single RecyclerView; itemsList is final and is set only here.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final RecyclerView itemsList;

    public ListScreenBinding(Object _bindingComponent, View _root,
                             RecyclerView itemsList) {
        super(_bindingComponent, _root, 0);
        this.itemsList = itemsList;
    }
}
