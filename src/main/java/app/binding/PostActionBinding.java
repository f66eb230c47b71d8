/*
 * Abstract holder for the rv_more_classes layout. It stores a push-effect button, an image, a
 * container and two text views supplied by a subclass, and inflate creates the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * The {@code PostAction} binding class.
 * <p>
 * Manages the layout object for a push-effect button, an image and two text views in a container.
 */
public abstract class PostActionBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final PushEffectButton pushButton;
    public final AppCompatTextView titleText;
    public final AppCompatImageView image;
    public final AppCompatImageView imageCeleb;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleText;

    public PostActionBinding(Object component, View item,
                             PushEffectButton button,
                             AppCompatTextView titleText,
                             AppCompatImageView image,
                             ConstraintLayout container,
                             AppCompatTextView subtitleText) {
        // Registers zero observable local fields.
        super(component, item, 0);
        this.pushButton = button;
        this.titleText = titleText;
        this.image = image;
        // Set from the same parameter as image, so both fields refer to one view and a change made
        // through either shows on both.
        this.imageCeleb = image;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public static PostActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates rv_more_classes with no binding component; attachToParent decides whether the
        // view joins parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_more_classes, parent, attachToParent, null);
    }
}
