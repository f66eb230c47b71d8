/*
 * Holds final references to two text views, a title and a subtitle, set once by the constructor;
 * both share a type, so argument order decides which is which.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final TextView titleText;
  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleSubtitleBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
