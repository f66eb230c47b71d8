/*
 * Exposes class details as LiveData and builds a paged episode stream for a class, fetching each
 * page from the repository with retries and mapping the result to a success or error response.
 */
package com.solnolix.unluclass.fragments.previewclass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.retryIO

import kotlinx.coroutines.flow.Flow

class AllLesonsViewModal(private val coreRepo: CoreRepository) : ViewModel() {
    val classDetails = MutableLiveData<Response<UnluClassAndEpisodes?>>()
    /**
     * Initial load equals page size, so every page holds 10 items; without placeholders the list
     * holds only loaded episodes.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )
    var classId:String? = null

    suspend fun getEpisodesForUnluClass(classid:String): Flow<PagingData<UnluClassEpisode>> =
        Pager(pagingConfig, 1) {
            NetworkCallsApi{ page ->
                val response = retryIO(
                    times = 3,
                    lastMinuteFilter = { r -> r.code == -1 },
                    block = { coreRepo.getUnluClassEpisodes(page, classid) }
                )
                when (response.status) {
                    // A null payload or episode list yields a success with null data.
                    Status.SUCCESS -> Response.success(response.payload?.episodes?.toMutableList())
                    Status.ERROR -> Response.error(response.code, response.message, null)
                }
            }
        }.flow
}
