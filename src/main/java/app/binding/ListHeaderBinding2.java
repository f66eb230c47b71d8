/*
 * Abstract holder for the user_input_list layout. It stores an icon, a push-effect button, a list
 * and a label passed in by a subclass, and offers inflate to create the binding from an inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * The {@code ListHeader} binding class.
 * <p>
 * Manages the layout object for an icon, a push-effect button, a {@code RecyclerView} and a label.
 */
public abstract class ListHeaderBinding2 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final ImageView icon;
    public final PushEffectButton button;
    public final RecyclerView list;
    public final AppCompatTextView label;

    public ListHeaderBinding2(Object component,
                              View item,
                              ImageView icon,
                              PushEffectButton button,
                              RecyclerView list,
                              AppCompatTextView label) {
        // Registers zero observable local fields with ViewDataBinding.
        super(component, item, 0);
        this.icon = icon;
        this.button = button;
        this.list = list;
        this.label = label;
    }

    /**
     * Inflates user_input_list with no binding component. When attachToParent is true the new view
     * is added to parent; otherwise parent only supplies layout parameters.
     */
    public static ListHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_input_list, parent, attachToParent, null);
    }
}
