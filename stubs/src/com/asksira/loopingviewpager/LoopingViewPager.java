// Stand-in for LoopingViewPager (not served): a ViewPager that reports the page position and scroll progress
// to the page indicator, with the members the app calls.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoopingViewPager extends ViewPager {
    private Function2<Integer, Float, Unit> onIndicatorProgress;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress != null) onIndicatorProgress.invoke(position, positionOffset);
            }
        });
    }

    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> callback) {
        this.onIndicatorProgress = callback;
    }

    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Goes back to the first page, as after a new item list. */
    public void reset() {
        setCurrentItem(0, false);
    }
}
