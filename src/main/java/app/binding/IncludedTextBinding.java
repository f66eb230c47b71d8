/*
 * Abstract binding pairing an included PostProfileBinding header with one title TextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    // Views
    public final PostProfileBinding includedHeader;
    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public IncludedTextBinding(Object _bindingComponent, View _root
            , PostProfileBinding includedHeader, TextView titleText) {
        // The count of 1 reserves one observable local field slot in the base class.
        super(_bindingComponent, _root, 1);
        this.includedHeader = includedHeader;
        this.titleText = titleText;
    }
}
