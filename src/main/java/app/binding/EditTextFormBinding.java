/*
 * Abstract data binding base that keeps two text inputs, a logo image and a submit button of a
 * form layout; a concrete subclass passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public final AppCompatEditText firstInput;

    public final AppCompatEditText secondInput;

    public final ImageView logoImage;

    public final AppCompatButton submitButton;

    public EditTextFormBinding(Object _bindingComponent, View _root,
                               AppCompatEditText firstInput, AppCompatEditText secondInput, ImageView logoImage,
                               AppCompatButton submitButton) {
        // Zero observable local fields are reserved for this layout.
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.logoImage = logoImage;
        this.submitButton = submitButton;
    }
}
