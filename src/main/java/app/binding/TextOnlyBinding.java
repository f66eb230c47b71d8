/*
 * Holds a single final label reference and an inflate method that has the data binding library
 * inflate the layout and return the binding it builds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final TextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextOnlyBinding(Object _bindingComponent, View _root,
      TextView label) {
    // Declares no observed local fields to the base class.
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_post_success_bt_sheet, parent, attachToParent, null);
    }
}
