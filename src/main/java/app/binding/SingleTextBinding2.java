package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that keeps one text view in a final field. DEFAULT_STATE is never read here.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;


    public final AppCompatTextView textView;

    public SingleTextBinding2(Object component, View view, AppCompatTextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
}
