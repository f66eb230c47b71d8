/*
 * Abstract binding that holds a LinearLayout, two TextViews and an ImageView from
 * post_link_layout, assigned once in the constructor. inflate() inflates that layout into the
 * given parent and returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public abstract class PostLinkLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final TextView descriptionText;

    public PostLinkLayoutBinding(
        Object bindingComponent, View root,
        LinearLayout container,
        TextView titleText,
        ImageView thumbnail,
        TextView descriptionText
    ) {
        // A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0x0);
        this.container = container;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.descriptionText = descriptionText;
    }

    public static PostLinkLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // read only for its side effect of class initialisation
        return (PostLinkLayoutBinding) inflateInternal(
            inflater, R.layout.post_link_layout, root, true,
            null
        );
    }
}
