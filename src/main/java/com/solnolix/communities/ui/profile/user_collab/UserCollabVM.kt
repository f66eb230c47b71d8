/*
 * ViewModel for a user's collab posts. It offers one-shot suspend lookups that go straight to the
 * repository, plus a paged flow of posts. Each page load asks the repository for page key `it`
 * with pageSize items and turns its status into a Response that the paging source can use.
 * cachedIn keeps the loaded pages inside viewModelScope.
 */
package com.solnolix.communities.ui.profile.user_collab

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.Permissions
import com.solnolix.communities.CommunityBaseViewModel
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow

class UserCollabVM(val repository: CoreRepository) :
    CommunityBaseViewModel() {
    var permissions: Permissions? = null
    private var initialKey = 1
    /**
     * pageSize is read at every load, so a change only affects pages fetched afterwards.
     */
    var pageSize = 10

    suspend fun getGroupItem(groupId: String): Response<GroupItem> {
        return repository.getGroupPermissions(groupId)
    }

    suspend fun getCollabItems(postId: String): Response<List<CommunityPosts>> {
        // Always asks for page 1 with 10 items, whatever pageSize is set to.
        return repository.getCollabThreadPosts(postId, 1, 10)
    }

    suspend fun getBook(bookId: String): Response<Book> {
        return repository.getBook(bookId)
    }

    fun getUserCollabPosts(userId: String): Flow<PagingData<CommunityPosts>> {
        // Each call builds a new Pager and flow, starting from page key 1.
        return Pager(pagingConfig, initialKey, pagingSourceFactory = {
            NetworkCallsApi {
                repository.getUserCollabPosts(userId, it, pageSize).let {
                    // Both statuses are handled. On an error the code and message are kept and no
                    // payload is passed.
                    when (it.status) {
                        Status.SUCCESS -> Response.success(it.payload)
                        Status.ERROR -> Response.error(it.code, it.message, null)
                    }
                }
            }
        }).flow.cachedIn(viewModelScope)
    }
}
