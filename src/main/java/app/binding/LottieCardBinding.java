/*
 * Holds a title, a subtitle and a Lottie animation view from the payment_successful_bs layout, and
 * inflates that layout through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final LottieAnimationView animationView;
    public static final int layoutVersion = 0;

    public LottieCardBinding(View rootView, AppCompatTextView titleView, AppCompatTextView subtitleView,
                             LottieAnimationView animationView, Object component) {
        // Zero local field observer slots, so this binding watches no observable objects.
        super(component, rootView, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.animationView = animationView;
    }

    public static LottieCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic inflateInternal is inferred as LottieCardBinding, so if the layout produces
        // a binding of another type, a ClassCastException is thrown at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.payment_successful_bs, parent, attachToParent, null);
    }
}
