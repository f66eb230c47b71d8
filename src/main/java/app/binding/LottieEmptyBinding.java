/*
 * Abstract data binding holding an empty-state layout's title text and Lottie animation view; the
 * constructor stores both, registers no observable fields, and no variables or inflate method are
 * defined here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieEmptyBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public static final int DEFAULT_VALUE = 0;
    public LottieEmptyBinding(
            Object bindingComponent,
            View root,
            androidx.appcompat.widget.AppCompatTextView titleText,
            com.airbnb.lottie.LottieAnimationView animationView
    ) {
        // The trailing 0 is the number of observable local fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.animationView = animationView;
    }

}
