/*
 * Abstract data binding with a single text view, obtained by inflating feed_filter_item through
 * the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final TextView textView;

    public TextViewBinding(Object component, @NonNull View view
            , TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }

    /**
     * The library's concrete binding for feed_filter_item must extend this class, or the implicit
     * cast fails.
     */
    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_filter_item, parent, attachToParent, null);
    }

    /**
     * Inflates detached, with no parent and no attach.
     */
    public static TextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
