/*
 * Abstract binding that holds six views of R.layout.terms_conditions_bt_sheet and an untyped data
 * value. inflate() has the data binding library inflate that layout and returns the binding it
 * creates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class CheckBoxBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final PushEffectButton actionButton;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    public CheckBoxBinding(
        Object bindingComponent, View root,
        CheckBox checkBox,
        TextView titleText,
        PushEffectButton actionButton,
        TextView subtitleText,
        TextView detailText,
        TextView footerText
    ) {
        // Passes 0 as the count of observable local fields, so no field is tracked for changes.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /** The layout's data variable, set by the screen that inflates it. */
    protected Object mData;

    /**
     * Only stores the value; it neither marks the binding dirty nor requests a rebind, so the
     * views do not update from this call alone.
     */
    public void setData(Object data) {
        this.mData = data;
    }

    public Object getData() {
        return mData;
    }

    public static CheckBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the caller must
        // add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.terms_conditions_bt_sheet, parent, attachToParent, null);
    }
}
