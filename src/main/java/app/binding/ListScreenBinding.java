/*
 * Abstract data binding base holding one RecyclerView. inflate creates the concrete binding from
 * its layout through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final RecyclerView itemsList;

    public ListScreenBinding(Object _bindingComponent, View _root,
                             RecyclerView itemsList) {
        super(_bindingComponent, _root, 0);
        this.itemsList = itemsList;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; null supplies no
        // DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.credits_list_vh, parent, attachToParent, null);
    }
}
