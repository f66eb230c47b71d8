/*
 * A feed row that, on each bind, collects a paged flow of enrolled classes in a coroutine scope
 * owned by its interactor, and forwards view-all taps to that interactor. The interactor supplies
 * the scope, the data source and the callbacks, so the holder itself keeps only the running job.
 * Because the nested interface extends the per-class click interface, one object can serve both
 * this row and its items.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import app.binding.ContinueButtonBinding as EnrolledClassesLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EnrolledClassesViewHolder(
    val binding: EnrolledClassesLayoutBinding,
    private val interactor: EnrolledClassesViewHolderInteractor,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is null until the first bind. It holds the current collection so that the next bind can
     * cancel it.
     */
    private var collectJob: Job? = null

    fun bind() {
        // Collection runs in the interactor's scope; a new bind cancels the previous one.
        collectJob?.cancel()
        collectJob = interactor.lifecycleScope.launch {
            // collectLatest cancels the handling of an older PagingData when a newer one is
            // emitted.
            interactor.getEnrolledClasses().collectLatest { pagingData ->

            }
        }

        binding.viewAll.setOnClickListener {
            interactor.onViewAllClicked()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            interactor: EnrolledClassesViewHolderInteractor
        ): EnrolledClassesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = EnrolledClassesLayoutBinding.inflate(inflater, parent, false)
            return EnrolledClassesViewHolder(binding, interactor)
        }
    }

    interface EnrolledClassesViewHolderInteractor : EnrolledClassViewHolder.EnrolledClassInteractor {
        val lifecycleScope: CoroutineScope

        suspend fun getEnrolledClasses(): Flow<PagingData<UnluClassAndEpisodes>>

        override fun onEnrolledClassClicked(unluClass: UnluClass)

        fun onViewAllClicked()
    }
}
