/*
 * Streams paged class feed data from the interactor into a nested list and forwards item taps back
 * to it. Each bind cancels the previous collection job before launching a new one in the
 * interactor's lifecycle scope.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding2
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.fellowship.newDesign.innerAdapters.OtherCoursesListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MoreClassesVH(

    val view: RecyclerBinding2,
    val interactor: MoreClassesInteractor
) : RecyclerView.ViewHolder(view.root) {

    private var collectJob: Job? = null

    private val unluCategoryListAdapter by lazy {
        OtherCoursesListAdapter()
    }

    interface MoreClassesInteractor {
        val lifecycleScope: CoroutineScope

        suspend fun getUnluClass(): Flow<PagingData<FeedObjectInterface>>?
        fun onItemClicked(data: UnluClass)
    }

    fun bind() {
        // Without this, each rebind of a recycled holder would add another collector submitting to
        // the same adapter.
        collectJob?.cancel()
        collectJob = interactor.lifecycleScope.launch {
            // If a newer PagingData arrives, work on the older one is dropped. A null flow leaves
            // the list with whatever was submitted before.
            interactor.getUnluClass()?.collectLatest { pagingData ->
                unluCategoryListAdapter.submitData(pagingData)
            }
        }
        with(view) {
            list.adapter = unluCategoryListAdapter
        }
        unluCategoryListAdapter.onItemClicked = {
            interactor.onItemClicked(it)
        }
    }
}
