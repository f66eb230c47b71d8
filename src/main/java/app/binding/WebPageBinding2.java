/*
 * Abstract binding base holding a container, a web view and a push-effect button, with a static
 * inflate helper for the demo_class_pdp_vh layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class WebPageBinding2 extends ViewDataBinding {
    public static final int ZERO;
    public final PushEffectButton actionButton;
    public final ConstraintLayout container;
    public final WebView webView;

    static {
        ZERO = 0;
    }

    public WebPageBinding2(Object object, View view, ConstraintLayout mainContainer, WebView web, PushEffectButton button ) {
        // Zero observable fields are declared.
        super(object, view, 0);
        this.container = mainContainer;
        this.webView = web;
        this.actionButton = button;
    }

    public static WebPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding built for demo_class_pdp_vh is cast through the generic return, so it must
        // be WebPageBinding2 or a subclass; no binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.demo_class_pdp_vh, parent, attachToParent, null);
    }
}
