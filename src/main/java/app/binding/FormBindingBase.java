/*
 * Abstract data-binding class for a phone-number form with a country-code spinner, a number field,
 * a cancel image and an update button; its static inflate builds the binding from the
 * update_no_or_email layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class FormBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final PushEffectButton updateButton;
    public final AppCompatEditText fieldPhoneNumberPhone;
    public final ImageView cancelBtn;
    public final AppCompatSpinner fieldCountryCodePhone;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order differs from the field names: spinning becomes fieldCountryCodePhone and
     * text becomes fieldPhoneNumberPhone.
     */
    public FormBindingBase(Object component, View root, AppCompatSpinner spinning, ImageView cancelBtn, PushEffectButton button, AppCompatEditText text) {
        super(component, root, 0);
        this.fieldCountryCodePhone = spinning;
        this.cancelBtn = cancelBtn;
        this.updateButton = button;
        this.fieldPhoneNumberPhone = text;
    }

    public static FormBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal's generic result is cast to FormBindingBase, so a layout whose binding
        // is another type fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.update_no_or_email, parent, attachToParent, null);
    }
}
