/*
 * Holds an icon, a title and a subtitle view for one item layout, and inflates that layout through
 * the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

	public static final int DEFAULT_FLAGS = (0 * 0)

		;
	@SuppressWarnings("all")
    public ImageTextBinding2(
        final View root,
        final AppCompatImageView icon,
        final AppCompatTextView title,
        final AppCompatTextView subtitle,
        final Object bindingComponent) {
        // bindingComponent comes last in this constructor but first in the base call;
        // DEFAULT_FLAGS evaluates to 0, so no observed fields are registered.
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
    }

    public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to ImageTextBinding2, so mnl_view_holder must produce a binding of
        // this type or the call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mnl_view_holder, parent, attachToParent, null);
    }
}
