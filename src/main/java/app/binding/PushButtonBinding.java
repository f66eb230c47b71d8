/*
 * Holds a push-effect button, a stroked text view and a title for a price card layout, and
 * inflate() builds it from R.layout.price_card_vh. It passes 0 local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class PushButtonBinding extends ViewDataBinding {

  /**
   * Set in the static block, so it is not a constant expression and is read at run time, not
   * copied into callers.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final PushEffectButton pushButton;

  @NonNull
  public final StrokedTextView strokedText;

  @NonNull
  public final AppCompatTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public PushButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      PushEffectButton pushButton, StrokedTextView strokedText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.pushButton = pushButton;
    this.strokedText = strokedText;
    this.titleText = titleText;
  }

    public static PushButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to PushButtonBinding, so the layout's generated binding must extend
        // this class or the caller throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.price_card_vh, parent, attachToParent, null);
    }
}
