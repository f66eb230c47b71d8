/*
 * Exposes a web view, a recycler view and a title text view from one layout. A static inflate
 * builds the binding from a layout inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.solnolix.R;
import android.view.View;

public abstract class WebViewBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.webkit.WebView webView;
	/**
	 * Zero bindable variables, so no data can be set on this binding.
	 */
	public final static int variableCount = 0;

    public WebViewBinding2(Object _bindingComponent, View _root, android.webkit.WebView webView
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        // 0 tells the base class there are no observable fields.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the named layout into parent, attaching only when attachToParent is true, with
        // no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fellowship_coupons_vh, parent, attachToParent, null);
    }
}
