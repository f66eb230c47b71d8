package com.solnolix.communities.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports, on each scroll, the first completely visible item of a linear list (-1 when none is)
 * and the vertical scroll delta, for autoplay and for collapsing a button while scrolling down.
 */
abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onItemIsFirstVisibleItem(index: Int, dy: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        onItemIsFirstVisibleItem(manager.findFirstCompletelyVisibleItemPosition(), dy)
    }
}
