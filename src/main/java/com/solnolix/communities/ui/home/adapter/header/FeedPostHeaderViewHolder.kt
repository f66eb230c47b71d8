/*
 * Builds the feed header row: a wrapping list of active filters plus an icon and a title that both
 * call the filter action. One filter adapter is created per holder and attached in init, and each
 * bind() pulls the current filter list from the interactor and pushes it into that adapter.
 * Because FeedFilterAdapter keeps the list it receives, removing a filter row edits the list
 * object that getFeedFilterData returned.
 */
package com.solnolix.communities.ui.home.adapter.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.data.FiltersData
import com.solnolix.communities.ui.home.adapter.FeedFilterAdapter
import app.binding.ListScreenBinding2 as FeedPostHeaderViewBinding

class FeedPostHeaderViewHolder(
    private val view: FeedPostHeaderViewBinding,
    private val interactor: OnPostAction
) : RecyclerView.ViewHolder(view.root) {
    /**
     * Starts empty, so the filter list shows no rows until the first bind.
     */
    private val emptyList = ArrayList<FiltersData>()

    /**
     * One adapter per holder, reused across binds; only its data is swapped.
     */
    private var adapter = FeedFilterAdapter(emptyList)

    companion object {
        // Inflates against the parent without attaching it.
        fun create(
            parent: ViewGroup,
            interactor: OnPostAction
        ): FeedPostHeaderViewHolder {
            return FeedPostHeaderViewHolder(
                FeedPostHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                interactor
            )
        }
    }

    init {
        val ctx = view.root.context
        val layoutManager = FlexboxLayoutManager(ctx)
        // WRAP lets filter rows flow onto new lines instead of running off one line.
        layoutManager.flexWrap = FlexWrap.WRAP

        val recyclerView = view.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Listeners are set again on each bind, replacing the previous ones.
     */
    fun bind() {
        adapter.setData(interactor.getFeedFilterData())
        view.iconView.setOnClickListener {
            interactor.onClickFilter()
        }
        view.titleView.setOnClickListener {
            interactor.onClickFilter()
        }
    }

    interface FeedPostHeaderViewHolderInteractor {
        fun getFeedFilterData(): ArrayList<FiltersData>
        fun onClickFilter()
    }
}
