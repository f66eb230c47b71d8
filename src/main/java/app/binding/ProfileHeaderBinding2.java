/*
 * Abstract binding that holds four header views, passed in by a subclass constructor: an image, a
 * title, a circular avatar and a name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.custom.CircleImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    public final ImageView image;
    public final AppCompatTextView title;
    public final CircleImageView avatar;
    public final TextView name;

    public ProfileHeaderBinding2(Object bindingComponent, View root, ImageView image,
            AppCompatTextView title, CircleImageView avatar, TextView name) {
        // DEFAULT_FLAGS fills ViewDataBinding's local field count, so zero observable fields are
        // tracked.
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.image = image;
        this.title = title;
        this.avatar = avatar;
        this.name = name;
    }
    /**
     * This is a compile-time constant, so using it above before this declaration is allowed.
     */
    public static final int DEFAULT_FLAGS = 0;
}
