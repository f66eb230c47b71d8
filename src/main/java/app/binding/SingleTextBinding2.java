/*
 * Declares a binding base for a footer layout that holds a single text view, with a helper that
 * inflates it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;


    public final AppCompatTextView textView;

    public SingleTextBinding2(Object component, View view, AppCompatTextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }

    public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates pdp_footer_layout with the default binding component. The library's object for
        // that layout must be a SingleTextBinding2, or this return throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pdp_footer_layout, parent, attachToParent, null);
    }
}
