/*
 * View model that loads a collab thread's posts page by page and offers single fetches for a book
 * and for a group. getCollabThreadList builds a Pager that starts at key 1. Its loader asks
 * CoreRepository for pages of 10 posts and turns the reply's status into a success or error
 * Response. While handling page 1, the loader also refills audiosList.
 */
package com.solnolix.communities.ui.collab_thread

import androidx.paging.Pager
import androidx.paging.PagingData
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.Permissions
import com.solnolix.communities.CommunityBaseViewModel
import com.solnolix.repository.UnloRepository
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

class CollabThreadVM(val repository: UnloRepository) : CommunityBaseViewModel() {

    /**
     * Resolved lazily from Koin on first use, separately from the repository passed to the
     * constructor.
     */
    private val newRepository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)
    private var pageSize = 10
    var audiosList = arrayListOf<CommunityPosts>()
    var itemBody: String? = null

    var commentsCount = -1
    var isAnyChange: Boolean = false

    var myLike: MyLike? = null

    var permissions: Permissions? = null
    suspend fun getBook(bookId: String): Response<Book> {
        return newRepository.getBook(bookId)
    }

    suspend fun getCollabThreadList(postId: String): Flow<PagingData<CommunityPosts>> {
        return Pager(pagingConfig, initialKey = 1) {
            NetworkCallsApi { pageKey ->
                val response = newRepository.getCollabThreadPosts(postId, pageKey, pageSize)
                when (response.status) {
                    Status.SUCCESS -> {
                        // Audio posts of the first page are collected separately.
                        if (pageKey == 1) {
                            // The list is cleared only when page 1 loads, for example on a
                            // refresh, so it reflects the first page alone; later pages never add
                            // to it.
                            audiosList.clear()
                            response.payload?.forEach { post ->
                                if (post.attachments?.getOrNull(0)?.type == "audio") {
                                    audiosList.add(post)
                                }
                            }
                        }
                        return@NetworkCallsApi Response.success(response.payload)
                    }
                    Status.ERROR -> {
                        // An error carries the repository's code and message with no payload.
                        Response.error(response.code, response.message, null)
                    }
                }
            }
        }.flow
    }

    suspend fun getGroupItem(groupId: String): Response<GroupItem> {
        return newRepository.getGroupPermissions(groupId)
    }
}
