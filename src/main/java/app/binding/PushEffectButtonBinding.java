/*
 * Exposes an image view, a Lottie animation view and a push-effect button from one layout, with a
 * static inflate to build it from a layout inflater. The binding declares no variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.solnolix.R;
import android.view.View;

public abstract class PushEffectButtonBinding extends androidx.databinding.ViewDataBinding {
	public final static int variableCount = 0;


    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final com.solnolix.utils.push_effect.PushEffectButton pushButton;

    /**
     * The binding component comes last among the parameters but is forwarded first to the base
     * class. A subclass calling this constructor must follow this parameter order.
     */
    public PushEffectButtonBinding(View _root, android.widget.ImageView imageView
        , com.airbnb.lottie.LottieAnimationView animationView, com.solnolix.utils.push_effect.PushEffectButton pushButton
        , Object _bindingComponent
    ) {
        // 0 observable fields, so no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.animationView = animationView;
        this.pushButton = pushButton;
    }

    public static PushEffectButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the named layout into parent, attaching only if attachToParent is true, and
        // passes no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_processing_bt_sheet, parent, attachToParent, null);
    }
}
