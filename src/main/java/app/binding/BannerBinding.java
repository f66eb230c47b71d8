/*
 * Abstract data-binding holder that keeps a final reference to each view of a layout built around
 * a looping banner pager, a page indicator, a ripple background, stroked texts and a push-effect
 * action button. Because the class is abstract, instances come from a concrete binding that passes
 * in views already located. Callers usually get one through inflate, which inflates
 * fellowship_pdp_header and returns the binding the data-binding runtime creates for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.skyfishjy.library.RippleBackground;
import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.push_effect.PushEffectButton;
import com.solnolix.utils.push_effect.VibrationConstraintLayout;

public abstract class BannerBinding extends ViewDataBinding {

    public static final int NONE;
    
    public final AppCompatImageView imageView;
    public final VibrationConstraintLayout vibrationLayout;
    public final TextView titleText;
    public final StrokedTextView primaryStrokeText;
    public final StrokedTextView secondaryStrokeText;
    public final CustomShapePagerIndicator pageIndicator;
    public final PushEffectButton actionButton;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView priceText;
    public final RippleBackground rippleView;
    public final LoopingViewPager bannerPager;

    static {
        NONE = 0;
    }

    
    /**
     * Views are stored exactly as given, in parameter order. The 0 passed to super tells
     * ViewDataBinding that this binding observes no observable fields.
     */
    public BannerBinding(Object bindingComponent, View root, AppCompatImageView imageView, VibrationConstraintLayout vibrationLayout, TextView titleText,
        StrokedTextView primaryStrokeText, StrokedTextView secondaryStrokeText, CustomShapePagerIndicator pageIndicator, PushEffectButton actionButton,
        TextView subtitleText, TextView footerText, TextView priceText, RippleBackground rippleView, LoopingViewPager bannerPager) {
        super(bindingComponent, root, 0);
        
        this.imageView = imageView;
        this.vibrationLayout = vibrationLayout;
        this.titleText = titleText;
        this.primaryStrokeText = primaryStrokeText;
        this.secondaryStrokeText = secondaryStrokeText;
        this.pageIndicator = pageIndicator;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.rippleView = rippleView;
        this.bannerPager = bannerPager;
    }

    /**
     * A null binding component is passed through. With attachToParent true, the inflated root is
     * added to parent; otherwise parent only supplies layout params. The result is the concrete
     * binding for fellowship_pdp_header, cast to this type.
     */
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fellowship_pdp_header, parent, attachToParent, null);
    }
}
