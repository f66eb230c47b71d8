/*
 * Holds final references to an item layout's views: two texts, an icon, a press-effect container
 * and a Lottie animation view, each set once by the constructor. Instances come from inflate,
 * which hands a layout resource to the data binding library and returns the binding it builds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

public abstract class AnimatedItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final TextView titleText;
  public final ImageView iconImage;
  public final TextView subtitleText;
  public final PushEffectConstraintLayout container;
  public final LottieAnimationView animationView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AnimatedItemBinding(Object _bindingComponent, View _root,
      TextView titleText, ImageView iconImage, TextView subtitleText,
      PushEffectConstraintLayout container, LottieAnimationView animationView) {
    // The trailing zero tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.container = container;
    this.animationView = animationView;
  }

    public static AnimatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The null last argument means no DataBindingComponent is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_cancel_bt_sheet, parent, attachToParent, null);
    }
}
