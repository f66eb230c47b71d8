/*
 * Abstract data binding that holds a push-effect action button, a stroked title text and a
 * recycler list, set once by a subclass constructor. Its inflate helper obtains the binding for
 * modules_details_vh from the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class ModuleDetailsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final PushEffectButton actionButton;

    public final StrokedTextView titleView;

    public final RecyclerView itemList;

    public ModuleDetailsBindingBase(Object component, @NonNull View view
            , PushEffectButton actionButton, StrokedTextView titleView
            , RecyclerView itemList) {
        // Zero observed fields.
        super(component, view, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.itemList = itemList;
    }

    /**
     * The library picks the concrete binding for modules_details_vh. If that binding does not
     * extend this class, the implicit cast of the generic result throws ClassCastException.
     */
    public static ModuleDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.modules_details_vh, parent, attachToParent, null);
    }
}
