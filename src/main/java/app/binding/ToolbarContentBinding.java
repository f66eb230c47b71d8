/*
 * Holds a LinearLayoutCompat root, two icons and a title text that a subclass passes in. A static
 * inflate method builds the binding for the header_view layout through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.solnolix.R;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView titleText;

    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

    /**
     * Parameters follow the field order one for one. Both icons share a type, so swapping leftIcon
     * and rightIcon still compiles.
     */
    public ToolbarContentBinding(Object componentRef, View rootView, LinearLayoutCompat rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText) {
        super(componentRef, rootView, 0);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    public static ToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to ToolbarContentBinding on return, which works only when
        // header_view's generated binding extends this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_view, parent, attachToParent, null);
    }
}
