/*
 * Exposes a paged notification feed: getNotificationList builds a Pager whose source asks the
 * repository for one page at a time, and the resulting flow is cached in viewModelScope. A failed
 * page also posts true to isError, besides returning an error result to the pager.
 */
package com.solnolix.communities.ui.home.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.NotificationData
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.ObservableEvent
import kotlinx.coroutines.flow.Flow

class NotificationVM(val repository: CoreRepository, val pagingConfig: PagingConfig) : ViewModel() {
    /**
     * Stays null until getNotificationList runs, and each call replaces it with a new flow.
     */
    var feedPosts: Flow<PagingData<NotificationData>>? =null
    val isError = ObservableEvent<Boolean>()

    fun getNotificationList(){
        feedPosts = Pager(pagingConfig) {
            NetworkCallsApi {page ->
                val response = repository.getAllNotification(page)
                when(response.status){
                    Status.SUCCESS -> Response.success(response.payload)
                    Status.ERROR -> {
                        isError.postValue(true)
                        Response.error(response.code,response.message,null)
                    }
                }
            }
        }.flow.cachedIn(viewModelScope)
    }
}
