// Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager, not served by any registry here): the
// page adapter that the app's banner adapters extend. Pages run in order without wrapping around.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds pager pages from a private copy of the item list, inflating and binding one view per
 * position. isInfinite is stored but never read, so the count stays the list size, while the
 * library adds extra pages to loop.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    private List<T> itemList;
    protected final boolean isInfinite;

    public LoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = new ArrayList<>(itemList);
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    public void setItemList(List<T> itemList) {
        this.itemList = itemList == null ? new ArrayList<>() : new ArrayList<>(itemList);
        notifyDataSetChanged();
    }

    public T getItem(int listPosition) {
        return listPosition >= 0 && listPosition < itemList.size() ? itemList.get(listPosition) : null;
    }

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View view = inflateView(viewType, container, position);
        bindView(view, position, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
