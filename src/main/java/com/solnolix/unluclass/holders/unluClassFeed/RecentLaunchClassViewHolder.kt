/*
 * A feed row that hosts a nested RecyclerView of recent classes and feeds it from LiveData
 * supplied by the interactor. Bind attaches the adapter and subscribes one observer, tied to the
 * interactor's view lifecycle owner, and each non-empty emission replaces the adapter's list. The
 * same interactor is also handed to RecentClassAdapter.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.unluclass.adapters.RecentClassAdapter

class RecentLaunchClassViewHolder(view: View, private val interactor: RecentClassInteractor) :
    RecyclerView.ViewHolder(view) {
    val recylerView: RecyclerView = itemView.findViewById(R.id.recently_launched_class_rv)
    val adapter = RecentClassAdapter(interactor)
    /**
     * Empty lists are skipped, so the adapter keeps showing the last non-empty list it received.
     */
    private val recentClassesObserver = Observer<List<UnluClass>> {
        if (it.isNotEmpty()) {
            adapter.data = it as ArrayList<UnluClass>
        }
    }

    companion object {
        fun create(parent: ViewGroup, interactor: RecentClassInteractor): RecentLaunchClassViewHolder {
            return RecentLaunchClassViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.recent_class_layout, parent, false),
                interactor = interactor
            )
        }
    }

    fun bind() {
        recylerView.adapter = adapter
        // Detaching first lets a repeat bind register this observer again, even under a different
        // lifecycle owner, without LiveData rejecting it as already attached.
        interactor.getRecentClasses().removeObserver(recentClassesObserver)
        interactor.getRecentClasses().observe(interactor.getViewLifeCycle(), recentClassesObserver)
    }

    interface RecentClassInteractor: RecentClassViewHolder.RecentClassInteractor{
        fun getRecentClasses(): MutableLiveData<List<UnluClass>>
        fun getViewLifeCycle(): LifecycleOwner
        override fun onRecentClassClicked(data: UnluClass)
    }
}
