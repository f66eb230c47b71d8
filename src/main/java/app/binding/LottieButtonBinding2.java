/*
 * Abstract holder for the payment_unsuccessful_bt_sheet layout. It stores an icon, a Lottie
 * animation and a push-effect button, and inflate is the entry point.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * The {@code LottieButton} binding class.
 * <p>
 * Manages the layout object for an icon, a Lottie animation and a push-effect button.
 */
public abstract class LottieButtonBinding2 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final LottieAnimationView animation;
    public final PushEffectButton button;
    public final ImageView icon;

    /**
     * The parameters put the view first and the component last, yet super still receives the
     * component before the view.
     */
    public LottieButtonBinding2(View view,
                                ImageView icon,
                                LottieAnimationView animation,
                                PushEffectButton button,
                                Object component) {
        super(component, view, 0);
        this.icon = icon;
        this.animation = animation;
        this.button = button;
    }

    public static LottieButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates payment_unsuccessful_bt_sheet with no binding component; attachToParent decides
        // whether the view joins parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_unsuccessful_bt_sheet, parent, attachToParent, null);
    }
}
