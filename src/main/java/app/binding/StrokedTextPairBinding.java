/*
 * Holds two StrokedTextView references from one layout as final fields set once in the
 * constructor; the zero passed to ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.StrokedTextView;

public abstract class StrokedTextPairBinding extends ViewDataBinding {
  @NonNull
  public final StrokedTextView firstText;

  @NonNull
  public final StrokedTextView secondText;

  public StrokedTextPairBinding(Object _bindingComponent, View _root,
      StrokedTextView firstText, StrokedTextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
