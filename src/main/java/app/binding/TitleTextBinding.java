/*
 * Holds one final title text reference and an inflate method that passes the layout resource, the
 * parent and the attach flag to the data binding library, which builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText) {
    // Zero tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hashtag_v_h, parent, attachToParent, null);
    }
}
