/*
 * ViewModel that forwards single requests to the core repository and builds a paged flow of one
 * user's posts. These requests are collab thread posts, group permissions, a book and pinning a
 * post. getUserPosts wraps each page request in NetworkCallsApi and maps the repository status to
 * a success or error Response.
 */
package com.solnolix.communities.ui.profile.usre_post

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
import com.solnolix.repository.UnloRepository
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow

class UserPostsVM(val repository: UnloRepository, val repo: CoreRepository) : CommunityBaseViewModel() {

    suspend fun getCollabItems(postId: String): Response<List<CommunityPosts>> {
        // Fetches only the first page, up to 10 posts.
        return repo.getCollabThreadPosts(postId = postId, page = 1, limit = 10)
    }

    suspend fun getGroupItem(groupId: String): Response<GroupItem> {
        return repo.getGroupPermissions(groupId = groupId)
    }

    suspend fun getBook(bookId: String): Response<Book> {
        return repo.getBook(bookId)
    }

    /**
     * Held for callers; nothing in this class assigns it.
     */
    var permissions: Permissions? = null

    suspend fun createPinPost(postId: String): Response<CommunityPosts> {
        return repo.createPinPost(postId)
    }

    private var initialKey = 1
    var pageSize = 10
    /**
     * Each call builds a new Pager starting at page 1, and cachedIn keeps its loaded pages in
     * viewModelScope, so callers should keep the returned flow instead of calling again. pageSize
     * is read at each page load.
     */
    fun getUserPosts(userId: String): Flow<PagingData<CommunityPosts>> = Pager(config = pagingConfig, initialKey = initialKey) {
        NetworkCallsApi(networkCall = { page ->
            val response = repo.getUserPosts(userId = userId, page = page, limit = pageSize)
            when (response.status) {
                Status.SUCCESS -> {Response.success(response.payload)}
                Status.ERROR -> {Response.error(response.code, response.message, null)}
            }
        })
    }.flow.cachedIn(viewModelScope)
}
