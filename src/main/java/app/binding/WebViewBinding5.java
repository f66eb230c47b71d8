/*
 * Abstract holder for a WebView, its ProgressBar and the binding of an included header layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {
    public final ImageHeaderBinding header;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewBinding5(final Object bindingComponent, final View view, ImageHeaderBinding header, ProgressBar progressBar, WebView webView) {
        // Uses 1 local field, not 0, so ViewDataBinding reserves one observable slot. header is a
        // binding object, not a view.
        super(bindingComponent, view, 1);
        this.header = header;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
