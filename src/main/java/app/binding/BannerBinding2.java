/*
 * Abstract data binding that exposes an image, a text and a relative-layout container as final
 * fields, each set once by a subclass constructor. Its inflate helper asks the data binding
 * library for the binding tied to option_item_fr.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ImageView imageView;

    public final TextView textView;

    public final RelativeLayout containerLayout;

    public BannerBinding2(Object component, @NonNull View view, ImageView imageView
            , TextView textView, RelativeLayout containerLayout) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(component, view, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.containerLayout = containerLayout;
    }

    /**
     * The library chooses the concrete binding for option_item_fr. That binding must extend this
     * class, or the implicit cast of the generic result throws ClassCastException. With
     * attachToParent true, the root is added to parent.
     */
    public static BannerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.option_item_fr, parent, attachToParent, null);
    }
}
