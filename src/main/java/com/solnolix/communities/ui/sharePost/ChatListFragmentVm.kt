/*
 * Builds a paged flow of chat groups for a given name, fetching each page from the repository and
 * turning its status into a success or error result.
 */
package com.solnolix.communities.ui.sharePost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow

class ChatListFragmentVm(val repository: CoreRepository, val pagingConfig: PagingConfig) :
        ViewModel() {


    fun groupsData(name: String) : Flow<PagingData<ChatGroup>> {
        return Pager(pagingConfig) {
            NetworkCallsApi {
                val response =repository.getAllGroups(2, name, 10, it)
                when(response.status)
                {
                    Status.SUCCESS -> Response.success(response.payload)
                    Status.ERROR -> Response.error(response.code, response.message,null)
                }
            }
        }.flow.cachedIn(viewModelScope)
    }
}
