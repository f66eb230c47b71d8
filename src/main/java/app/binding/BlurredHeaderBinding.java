/*
 * Holds an image view, a Compose host view and a realtime blur view from one layout as final
 * fields set once in the constructor; the zero passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

public abstract class BlurredHeaderBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RealtimeBlurView blurView;

  public BlurredHeaderBinding(Object _bindingComponent, View _root,
      ImageView imageView, ComposeView composeView, RealtimeBlurView blurView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.composeView = composeView;
    this.blurView = blurView;
  }
}
