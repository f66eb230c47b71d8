/*
 * Holds the two text views of the user_profile_tab_view layout and inflates that layout through
 * the data binding library, tracking no observable fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public static final int layoutId = 0;

    public TwoTextBinding(final Object component, final View root, final TextView firstText, final TextView secondText) {
        super(component, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the root is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_profile_tab_view, parent, attachToParent, null);
    }
}
