/*
 * Exposes four views of a banner carousel as final fields set once in the constructor: a title, a
 * page indicator, a stroked title and a looping pager. The static inflate builds an instance from
 * R.layout.community_card_vh through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.solnolix.utils.StrokedTextView;

public abstract class CarouselBannerBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final CustomShapePagerIndicator pageIndicator;

  @NonNull
  public final StrokedTextView strokedTitleView;

  @NonNull
  public final LoopingViewPager bannerPager;

  public CarouselBannerBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView, CustomShapePagerIndicator pageIndicator,
      StrokedTextView strokedTitleView, LoopingViewPager bannerPager) {
    // The zero tells ViewDataBinding that this binding observes no fields, so only an explicit
    // invalidation can mark it dirty.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.pageIndicator = pageIndicator;
    this.strokedTitleView = strokedTitleView;
    this.bannerPager = bannerPager;
  }

    public static CarouselBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; the final null passes no
        // binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.community_card_vh, parent, attachToParent, null);
    }
}
