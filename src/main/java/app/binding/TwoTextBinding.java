package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two TextViews stored in constructor order. Because they share a type, swapping the arguments
 * compiles unnoticed.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public static final int layoutId = 0;

    public TwoTextBinding(final Object component, final View root, final TextView firstText, final TextView secondText) {
        super(component, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
