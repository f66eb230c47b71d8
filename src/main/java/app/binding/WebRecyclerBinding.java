/*
 * Holds a recycler view and a web view from the mentors_layout layout as an abstract binding with
 * a static inflate helper; subclasses map the views and supply the binding methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WebRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WebView webView;

    public WebRecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView, WebView webView) {
        // Zero local fields: the base class observes nothing for this binding.
        super(bindingComponent, root, BINDING_INDEX);
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    public static final int BINDING_INDEX = 0;

    public static WebRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates mentors_layout into parent, attaching only when attachToParent is true, and
        // returns its binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mentors_layout, parent, attachToParent, null);
    }
}
