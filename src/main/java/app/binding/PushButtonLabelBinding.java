/*
 * Abstract data-binding base pairing a push-effect button with a text label; subclasses supply
 * both views, and inflate builds the binding from the welcom_to_unlu_bt_sheet layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class PushButtonLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final PushEffectButton pushButton;
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public PushButtonLabelBinding(Object bindingComponent, View root, PushEffectButton pushButton, TextView label) {
        super(bindingComponent, root, 0);
        this.pushButton = pushButton;
        this.label = label;
    }

    public static PushButtonLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No custom DataBindingComponent is passed; attachToParent decides whether the inflated
        // root joins parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.welcom_to_unlu_bt_sheet, parent, attachToParent, null);
    }
}
