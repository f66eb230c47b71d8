/*
 * Exposes the user's enrolled classes as a paged flow, loaded ten at a time from CoreRepository
 * starting at page 1. Each page is fetched with retries and then narrowed to purchased classes.
 * cachedIn(viewModelScope) shares the loaded pages among collectors for the ViewModel's lifetime.
 */
package com.solnolix.unluclass.fragments.myclasses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.retryIO
import kotlinx.coroutines.flow.Flow

class MyUnluClassViewModel(private val repository: CoreRepository) : ViewModel() {

    val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )

    /**
     * The second argument, 1, is the initial key, so the first request is for page 1.
     */
    val enrolledClasses: Flow<PagingData<UnluClassAndEpisodes>> = Pager(pagingConfig, 1) {
        NetworkCallsApi { page ->
            // Retried while the response code is -1
            retryIO(3, lastMinuteFilter = { it.code == -1 }) {
                repository.getUnluClassEnrolled(page, 10)
            }.run {
                when (status) {
                    // Filtering after the fetch can leave a page with fewer than 10 items, or
                    // none; a null is_purchased counts as not purchased.
                    Status.SUCCESS -> Response.success(payload?.filter { it.classDetails?.is_purchased == true })
                    // The error keeps the repository's code and message and drops any payload.
                    Status.ERROR -> Response.error(code, message, null)
                }
            }
        }
    }.flow
        .cachedIn(viewModelScope)


}
