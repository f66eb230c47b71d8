/*
 * Holds a form's spinner, dropdown button, three text inputs, save button and divider, and
 * inflates the redeem_bt_sheet layout into a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.MaterialBetterSpinner;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class SpinnerFormBinding3 extends ViewDataBinding {

    public static final int FLAG_NONE;
    public final MaterialBetterSpinner spinner;
    public final AppCompatImageButton dropdownButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText phoneInput;
    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    public final View divider;
    public final PushEffectButton saveButton;
    public final AppCompatEditText notesInput;

    static {
        FLAG_NONE = 0;
    }

    /**
     * nameInput, phoneInput and notesInput are all AppCompatEditText, so their order here, not
     * their names, decides which field each lands in; divider comes last even though it is
     * declared earlier.
     */
    public SpinnerFormBinding3(Object bindingComponent,
                               View rootView,
                               MaterialBetterSpinner spinner,
                               AppCompatImageButton dropdownButton,
                               AppCompatEditText nameInput,
                               AppCompatEditText phoneInput,
                               PushEffectButton saveButton,
                               AppCompatEditText notesInput,
                               View divider) {
        super(bindingComponent, rootView, 0);
        this.spinner = spinner;
        this.dropdownButton = dropdownButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.saveButton = saveButton;
        this.notesInput = notesInput;
        this.divider = divider;
    }

    /**
     * With attachToParent false, parent only supplies LayoutParams for the root. The result is
     * checked against this type at the return, so the layout's binding class must extend it.
     */
    public static SpinnerFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.redeem_bt_sheet, parent, attachToParent, null);
    }
}
