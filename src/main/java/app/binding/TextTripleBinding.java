/*
 * Abstract base binding for a layout with three text views, which it exposes as final fields, plus
 * a static inflate helper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {
    public static final int NONE;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    static {
        NONE = 0;
    }

    public TextTripleBinding(Object _bindingComponent, View _root
            , TextView firstText
            , TextView secondText
            , TextView thirdText
    ) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Uses the default binding component. When attachToParent is true the inflated root is added
     * to parent; otherwise parent only supplies layout parameters.
     */
    public static TextTripleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dismiss_bt_sheet, parent, attachToParent, null);
    }
}
