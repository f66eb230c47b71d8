/*
 * Abstract binding for a form with a spinner, a text input and a submit button, each assigned once
 * in the constructor, with no observed local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class FormBinding extends ViewDataBinding {
  public final AppCompatSpinner spinner;

  public final AppCompatEditText input;

  public final PushEffectButton submitButton;

  public FormBinding(Object _bindingComponent, View _root,
      AppCompatSpinner spinner, AppCompatEditText input,
      PushEffectButton submitButton) {
    super(_bindingComponent, _root, 0);
    this.spinner = spinner;
    this.input = input;
    this.submitButton = submitButton;
  }

  public static final int LAYOUT_ID;
  static {
    LAYOUT_ID = 0;
  }

    /**
     * Inflates fragment_update_phone_number_bs through data binding without a binding component,
     * returning the binding the library maps to that layout, cast to this type.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_phone_number_bs, parent, attachToParent, null);
    }
}
