package com.solnolix.utils

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the rows of [recyclerView] be swiped sideways; a swiped row slides back into place, since
 * what a swipe does to the data is the screen's own affair.
 */
abstract class SwipeHelper(val context: Context?, private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        recyclerView.adapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
    }

    fun attachSwipe() = ItemTouchHelper(this).attachToRecyclerView(recyclerView)
}
