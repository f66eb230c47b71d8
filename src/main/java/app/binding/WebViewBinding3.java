package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a WebView, a ProgressBar and a toolbar that is itself an ImageHeaderBinding nested in this
 * one.
 */
public abstract class WebViewBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageHeaderBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public WebViewBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
      ImageHeaderBinding toolbar, ProgressBar progressBar, WebView webView) {
    // It passes 1 local field where the other bindings here pass 0, reserving one slot for change
    // tracking.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
