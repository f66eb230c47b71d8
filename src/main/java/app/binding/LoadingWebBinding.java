package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

/**
 * The {@code LoadingWeb} binding class.
 * <p>
 * Manages the layout object for the progress view and the loading WebView.
 */
public abstract class LoadingWebBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar loader;
    public final WebView webView;
    public final ConstraintLayout root;

    /**
     * Each view is stored once in a final field, exactly as passed.
     */
    public LoadingWebBinding(Object component,
                             View root,
                             ContentLoadingProgressBar progressBar,
                             WebView webView,
                             ConstraintLayout layout) {
        // The root parameter goes to the base class, while the root field holds the separate
        // layout argument.
        super(component, root, 0);
        this.loader = progressBar;
        this.webView = webView;
        this.root = layout;
    }
}
