/*
 * Builds paged search results for members and for posts that match a tag. Each page is fetched
 * from the repository inside NetworkCallsApi, and the mapped Response is handed back to the Pager.
 * Both searches write their total into the shared count LiveData, so the search that loaded a page
 * most recently decides its value. Each flow is cached in viewModelScope so that collectors share
 * loaded pages for as long as the ViewModel lives.
 */
package com.solnolix.communities.ui.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.MembersWithCount
import com.network.sdk.response.community.PostsWithCount
import com.network.sdk.response.community.User
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow

class GroupMemberVM(val repository: CoreRepository, val pagingConfig: PagingConfig) : ViewModel() {

    /**
     * Updated with postValue because it is set from inside page loading. It becomes null when the
     * payload or its count is missing.
     */
    val count = MutableLiveData<Int>()
    fun getMembersList(tag: String): Flow<PagingData<User>> {
        return Pager(pagingConfig) {
            NetworkCallsApi {
                // Every request asks for 10 items. The lambda's argument is passed through as the
                // position to load.
                val response = repository.searchMember( tag, 10, it)
                when(response.status){
                    Status.SUCCESS -> {
                        // The payload is cast as nullable, so a missing payload posts a null count
                        // and returns a success with null results.
                        count.postValue((response.payload as MembersWithCount?)?.count)
                        Response.success((response.payload as MembersWithCount?)?.results)
                    }
                    // Errors keep the code and message, carry no data and leave count untouched.
                    Status.ERROR -> Response.error(response.code, response.message, null)
                }
            }
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Mirrors getMembersList for posts and writes to the same count.
     */
    fun getPostsLists(tag: String): Flow<PagingData<CommunityPosts>> {
        return Pager(pagingConfig) {
            NetworkCallsApi {
                val response = repository.searchPost( tag, 10, it)
                when(response.status){
                    Status.SUCCESS -> {
                        count.postValue((response.payload as PostsWithCount?)?.count)
                        Response.success((response.payload as PostsWithCount?)?.results)
                    }
                    Status.ERROR -> Response.error(response.code, response.message, null)
                }
            }
        }.flow.cachedIn(viewModelScope)
    }
}
