/*
 * Holds a Lottie animation view and a title text as final fields set by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SuccessAnimBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final LottieAnimationView animationView;
  public final AppCompatTextView titleText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * Takes root first and bindingComponent last, the reverse of the superclass constructor's order,
   * and reserves no observed field slots.
   */
  public SuccessAnimBinding(View root, AppCompatTextView titleText, LottieAnimationView animationView, Object bindingComponent)
  {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.animationView = animationView;
  }
}
