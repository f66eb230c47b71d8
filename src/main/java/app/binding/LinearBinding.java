/*
 * Abstract binding that exposes one LinearLayoutCompat from usf_layout_new. inflate() has the data
 * binding library inflate that layout and returns the binding it creates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;
    public final LinearLayoutCompat linearLayout;

    public LinearBinding(
        Object bindingComponent, View root,
        LinearLayoutCompat linearLayout
    ) {
        // A local field count of 0 means no observable field is tracked.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.linearLayout = linearLayout;
    }

    public static LinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the caller adds
        // the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.usf_layout_new, parent, attachToParent, null);
    }
}
