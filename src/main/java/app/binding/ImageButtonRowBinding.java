/*
 * Holds final references to an image, an icon, a caption and an action button, all supplied by a
 * subclass in one constructor call.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class ImageButtonRowBinding extends ViewDataBinding {

    /**
     * Not a compile-time constant, because the static block below sets its value.
     */
    public static final int FLAG_NONE;
    public final ImageView imageView;
    public final AppCompatTextView captionText;
    public final PushEffectButton actionButton;
    public final AppCompatImageView iconImage;

    static {
        FLAG_NONE = 0;
    }

    /**
     * imageView is a plain ImageView and iconImage an AppCompatImageView; both arrive by position,
     * in an order that differs from the field declarations.
     */
    public ImageButtonRowBinding(Object bindingComponent,
                                 View rootView,
                                 ImageView imageView,
                                 AppCompatImageView iconImage,
                                 AppCompatTextView captionText,
                                 PushEffectButton actionButton) {
        super(bindingComponent, rootView, 0);
        this.imageView = imageView;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.actionButton = actionButton;
    }
}
