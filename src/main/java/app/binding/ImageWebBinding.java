/*
 * Abstract binding base for a layout with an image, a web view and a title. It keeps those three
 * views as final fields, plus an untyped fragment variable that a screen sets and reads back
 * through the accessor pair.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageWebBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its count of observed local fields; zero means no observables
     * are tracked.
     */
    public static final int noId = 0;
    public final ImageView imageView;
    public final WebView webView;
    public final AppCompatTextView titleView;
    public ImageWebBinding(Object bindingComponent, View view, ImageView imageView, WebView webView,
            AppCompatTextView titleView) {
        super(bindingComponent, view, noId);
        this.imageView = imageView;
        this.webView = webView;
        this.titleView = titleView;
    }

    /** The layout's fragment variable, set by the screen that inflates it. */
    protected Object mFragment;

    /**
     * Only stores the reference; this setter requests no rebind.
     */
    public void setFragment(Object fragment) {
        this.mFragment = fragment;
    }

    public Object getFragment() {
        return mFragment;
    }

    public static ImageWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lyrics_writing_bt, parent, attachToParent, null);
    }
}
