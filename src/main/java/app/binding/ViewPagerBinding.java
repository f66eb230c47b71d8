/*
 * Abstract binding for a pager item with an image, a page indicator, a container and a looping
 * view pager, each assigned once in the constructor. It observes no local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final CustomShapePagerIndicator indicator;

  public final ConstraintLayout container;

  public final LoopingViewPager pager;

  public ViewPagerBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, CustomShapePagerIndicator indicator,
      ConstraintLayout container, LoopingViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.indicator = indicator;
    this.container = container;
    this.pager = pager;
  }

  public static final int LAYOUT_ID;
  static {
    LAYOUT_ID = 0;
  }

    /**
     * Inflates work_opportunity_vh through data binding with no binding component. The result is
     * whatever binding the library maps to that layout, cast to this type.
     */
    public static ViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.work_opportunity_vh, parent, attachToParent, null);
    }
}
