/*
 * Abstract binding base holding no views, passing zero observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

  public static final int NONE;

  static {
    NONE = 0;
  }

  public SimpleBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
