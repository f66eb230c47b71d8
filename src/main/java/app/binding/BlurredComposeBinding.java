package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

/**
 * Base class for a layout intended for blur-effect compositions.
 */
public abstract class BlurredComposeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    /**
     * The container for composable view content.
     */
    public final ComposeView composeView;

    /**
     * Foreground for background-blur effect.
     */
    public final RealtimeBlurView blurView;

    /**
     * Background image.
     */
    public final ImageView backgroundImage;
    /** The layout's fmPdp variable: the screen that shows it. */
    public androidx.fragment.app.Fragment fmPdp;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Default constructor to pass values to the base class.
     */
    public BlurredComposeBinding(Object _bindingComponent, View _root, ImageView backgroundImage, ComposeView composeView, RealtimeBlurView blurView) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        // Parameter order (background, compose, blur) differs from field order. Fields are
        // assigned by name, so only the callers' argument order has to match.
        this.backgroundImage = backgroundImage;
        this.composeView = composeView;
        this.blurView = blurView;
    }

    public static BlurredComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn_pdp_compose, parent, attachToParent, null);
    }
}
