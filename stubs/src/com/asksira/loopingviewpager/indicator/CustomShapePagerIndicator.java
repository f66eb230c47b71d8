// Stand-in for LoopingViewPager's page indicator (not served): a row of dots made by the app's view delegates,
// the one for the current page from the highlighter delegate.
package com.asksira.loopingviewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Rebuilds a horizontal row of count dots whenever the selected page changes. The dot at the
 * selected page comes from the highlighter delegate and the others from the unselected delegate.
 * Scroll progress of 0.5 or more already counts as the next page.
 */
public class CustomShapePagerIndicator extends LinearLayout {
    private Function1<ViewGroup, View> highlighterViewDelegate;
    private Function1<ViewGroup, View> unselectedViewDelegate;
    private int count;
    private int selected;

    public CustomShapePagerIndicator(Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setHighlighterViewDelegate(Function1<ViewGroup, View> delegate) {
        this.highlighterViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(Function1<ViewGroup, View> delegate) {
        this.unselectedViewDelegate = delegate;
    }

    public void updateIndicatorCounts(int count) {
        this.count = count;
        draw(selected);
    }

    public void onPageScrolled(int position, float progress) {
        int page = progress >= 0.5f ? position + 1 : position;
        if (page != selected) draw(page);
    }

    private void draw(int page) {
        selected = page;
        removeAllViews();
        if (highlighterViewDelegate == null || unselectedViewDelegate == null) return;
        for (int i = 0; i < count; i++) {
            View dot = (i == page ? highlighterViewDelegate : unselectedViewDelegate).invoke(this);
            ViewGroup.LayoutParams size = dot.getLayoutParams();
            LayoutParams params = size == null
                    ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(size.width, size.height);
            // the gap between two dots is one dot wide
            params.setMarginStart(i == 0 || size == null ? 0 : size.width);
            addView(dot, params);
        }
    }
}
