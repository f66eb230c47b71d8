/*
 * Abstract data-binding class for the question_banner_vh layout, holding its ConstraintLayout
 * container and a PushEffectButton. Subclasses supply both views, and inflate builds the concrete
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class AbstractPushButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final PushEffectButton button;

    /**
     * Stores the two views as given and tells the base class to track no observable fields.
     */
    public AbstractPushButtonBinding(Object bc, View root,
                                     ConstraintLayout cl,
                                     PushEffectButton btn) {
        super(bc, root, DEFAULT_FLAG);
        this.container = cl;
        this.button = btn;
    }

    /**
     * The null argument selects the default binding component.
     */
    public static AbstractPushButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.question_banner_vh, parent, attachToParent, null);
    }
}
