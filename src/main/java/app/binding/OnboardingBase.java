/*
 * Holds the views of a paged onboarding screen: a looping banner pager with its page indicator, a
 * logo, and skip, next and done controls. A subclass passes the located views to the protected
 * constructor, which keeps each in a public final field for the screen code to wire up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding of onboarding_screens.xml; the concrete class OnboardingBinding2 finds its views.
 */
public abstract class OnboardingBase extends ViewDataBinding {
    public final AppCompatTextView btSkip;
    public final PushEffectButton btnDone;
    public final PushEffectButton btnNext;
    public final CustomShapePagerIndicator pageIndicator;
    public final AppCompatImageView logoImage;
    public final LoopingViewPager bannerPager;

    /**
     * btnDone and btnNext are both PushEffectButton, so only this parameter order decides which
     * field is next and which is done. A subclass that swaps them still compiles but binds the
     * buttons the wrong way round.
     */
    protected OnboardingBase(Object component, View root,
            AppCompatTextView btSkip,
            PushEffectButton btnDone,
            PushEffectButton btnNext,
            CustomShapePagerIndicator pageIndicator,
            AppCompatImageView logoImage,
            LoopingViewPager bannerPager) {
        super(component, root, 0);
        this.btSkip = btSkip;
        this.btnDone = btnDone;
        this.btnNext = btnNext;
        this.pageIndicator = pageIndicator;
        this.logoImage = logoImage;
        this.bannerPager = bannerPager;
    }
}
