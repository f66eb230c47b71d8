/*
 * Holds the single Lottie animation view of a layout and passes 0 observable fields to the base
 * class.
 */
package app.binding;

import android.view.View;

public abstract class LottieAnimationBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;


    public LottieAnimationBinding(Object _bindingComponent, View _root, com.airbnb.lottie.LottieAnimationView animationView
    ) {
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
    }

}
