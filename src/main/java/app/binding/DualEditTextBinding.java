/*
 * Abstract data-binding holder that exposes two edit-text views passed in by a subclass. The 0
 * passed to super shows that it tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class DualEditTextBinding extends ViewDataBinding {
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;

    public DualEditTextBinding(Object bindingComponent, View view, AppCompatEditText firstInput, AppCompatEditText secondInput) {
        super(bindingComponent, view, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
