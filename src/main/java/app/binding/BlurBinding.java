/*
 * Holds three views of a layout as final fields for subclasses to supply through the constructor:
 * a background ImageView, a ComposeView host and a RealtimeBlurView. The constructor passes 0 to
 * ViewDataBinding as its count of observed fields. NONE is a constant fixed at 0 in the static
 * block.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

public abstract class BlurBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ComposeView composeHost;

  @NonNull
  public final RealtimeBlurView blurView;

  static {
    NONE = 0;
  }

  public BlurBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView imgBackground, @NonNull ComposeView composeHost,
      @NonNull RealtimeBlurView blurView) {
    super(_bindingComponent, _root, 0);
    this.imgBackground = imgBackground;
    this.composeHost = composeHost;
    this.blurView = blurView;
  }
}
