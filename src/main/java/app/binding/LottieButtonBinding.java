/*
 * Holds final references to a press-effect button and two Lottie animation views, set once by the
 * constructor, and declares no observed fields to the base binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class LottieButtonBinding extends ViewDataBinding {

  public final PushEffectButton pushButton;
  public final LottieAnimationView animationOne;
  public final LottieAnimationView animationTwo;

  /**
   * Both animation parameters share a type, so argument order alone decides which field gets which
   * view.
   */
  public LottieButtonBinding(Object _bindingComponent, View _root,
      PushEffectButton pushButton, LottieAnimationView animationOne,
      LottieAnimationView animationTwo) {
    super(_bindingComponent, _root, 0);
    this.pushButton = pushButton;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
  }
}
