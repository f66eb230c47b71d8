/*
 * Shows partner logos in a horizontal list that scrolls itself: a Handler runnable smooth-scrolls
 * to the next position, reposts itself and wraps back to the first item. The layout manager fixes
 * the per-pixel scroll time. Attaching and detaching the row starts and stops the loop, and bind
 * restarts it after loading items. Taps are mapped back to a partner, whose link goes to the
 * interactor.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.annotation.SuppressLint
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListRecyclerBinding
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.network.sdk.response.unluLive.Partner
import com.solnolix.fellowship.newDesign.innerAdapters.PartnersBannerAdapter
import com.solnolix.utils.RecyclerTouchListener

class PDPPartnersVh(
    val view: ListRecyclerBinding,
    val interactor: PartnersInteractor
) : RecyclerView.ViewHolder(view.root) {
    /**
     * This is the delay between runnable posts, in milliseconds; it starts at 0, so unless
     * changed, each run reposts with no wait.
     */
    private var speedScroll = 0
    val empty: MutableList<Partner> = ArrayList()
    private var bannerAdapter = PartnersBannerAdapter(empty)
    private val llManager: LinearLayoutManager = object : LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false) {

            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(itemView.context) {

                    // Milliseconds spent scrolling one pixel
                    private val SPEED = 1000f

                    // Returning a fixed value ignores displayMetrics, so scroll time depends only
                    // on distance: 100 pixels take 100,000 ms at this rate.
                    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return SPEED
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }

    private val handler = Handler()
    private var touchListener: RecyclerTouchListener? = null
    private val runnable: Runnable = object : Runnable {
        var count = 0
        override fun run() {
            // A null adapter makes itemCount null, so neither test passes and the loop stops. With
            // zero items, count resets to 0, then 0 < 0 fails and the loop also stops without
            // reposting.
            if (count == view.recyclerList.adapter?.itemCount) {
                count = 0
            }
            if (count < (view.recyclerList.adapter?.itemCount ?: -1)) {
                // Post-increment, so with three items the positions passed are 0, 1, 2, then 0
                // again.
                view.recyclerList.smoothScrollToPosition(count++)
                handler.postDelayed(this, speedScroll.toLong())
            }
        }
    }

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing pending posts first keeps at most one post of the runnable queued, so
                // reattaching does not start a second chain.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, speedScroll.toLong())
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(runnable)
            }
        })
    }

    fun bind(item: FellowshipResponseItem) {
        view.recyclerList.adapter = bannerAdapter
        item.partners?.toMutableList()?.let { bannerAdapter.setItem(it) }


        view.recyclerList.layoutManager = llManager
        view.recyclerList.setHasFixedSize(true)
        // Drops the listener added by an earlier bind, so a tap is not reported once per bind.
        touchListener?.let { view.recyclerList.removeOnItemTouchListener(it) }
        view.recyclerList.addOnItemTouchListener(
            RecyclerTouchListener(
                itemView.context,
                object : RecyclerTouchListener.ClickListener {
                    @SuppressLint("Recycle")
                    override fun onClick(view: View?, position: Int) {
                        item.partners?.let {
                            // The modulo wraps the position into the partner list's range; a null
                            // entry is skipped, and a null link is sent as an empty string.
                            it[position % it.size]?.let { partner ->
                                interactor.onPartnerLogoClicked(partner.link ?: "")
                            }
                        }

                    }

                }
            ).also { touchListener = it }
        )
        // Restarts the loop; count lives in the runnable and is not reset here, so scrolling
        // continues from its last position.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, speedScroll.toLong())

    }

    interface PartnersInteractor {

        fun onPartnerLogoClicked(url: String)

    }
}
