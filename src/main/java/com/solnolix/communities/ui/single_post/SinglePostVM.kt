/*
 * A view model for a single post screen. It loads the post's comments page by page into `comments`
 * and posts new comments, member searches and hashtag lookups to LiveData. It also offers suspend
 * wrappers for likes, deletes and book, group and collab lookups. There are two loaders. The first
 * puts a PostView item ahead of page one, followed by EmptyView or ErrorView when there is nothing
 * to show. The second emits only comments, or an ErrorView when page one fails. The fetch methods
 * guard loads with `loadData`, while the reset methods set `page` back to 1 and load directly.
 */
package com.solnolix.communities.ui.single_post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.CreateComment
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.MentionedUsers
import com.network.sdk.response.community.Permissions
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.LikeCommentResponse
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.communities.CommunityBaseViewModel
import com.solnolix.repository.UnloRepository

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class SinglePostVM(val repository: UnloRepository) : CommunityBaseViewModel() {

    val communityMembers = MutableLiveData<Response<List<User>>>()
    val hashTags = MutableLiveData<Response<List<HasTags>>>()
    /**
     * Resolved lazily through Koin. Most calls go through this repository; only `unLikeComment`
     * uses the constructor's `repository`.
     */
    private val newRepository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)
    val singlePost: MutableLiveData<Response<CommunityPosts>> = MutableLiveData()
    val deleteComment: MutableLiveData<Response<Any>> = MutableLiveData()
    val postComment: MutableLiveData<Response<PostComments>> = MutableLiveData()
    val isListEmpty = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val comments = MutableLiveData<List<FeedObjectInterface>>()
    var isComment: Boolean = false
    var page: Int = 1
    var postId: String? = null
    var postUserId: String? = null
    var item: PostComments? = null
    var singlePostItem: CommunityPosts? = null
    var permissions: Permissions? = null
    var isAnyChange: Boolean = false

    /**
     * True while a load started by `fetchNextPage` or `fetchNextPage2` is running. Both loaders
     * clear it after posting, whatever the response status.
     */
    var loadData: Boolean = false

    private fun getPaginatedData(postId: String) {
        viewModelScope.launch {
            val tmpList = ArrayList<FeedObjectInterface>()
            // Requests the page number currently held in `page`, 20 comments per page.
            val data = newRepository.getPostCommentsList(page, postId, 20)
            when (data.status) {
                Status.SUCCESS -> {
                    data.payload?.let { tmpList.addAll(it) }
                    // For page one, PostView goes at index 0 so the post sits above its comments.
                    // For example, three comments give [PostView, c1, c2, c3].
                    if (page == 1) {
                        tmpList.add(0, PostView())
                        // An empty payload gives [PostView, EmptyView]. A null payload fails this
                        // check and gives just [PostView].
                        if (data.payload?.isEmpty() == true) {
                            page = 1
                            tmpList.add(1, EmptyView())
                        }
                    }
                }
                // A failure on page one gives [PostView, ErrorView]. A failure on a later page
                // posts an empty list.
                Status.ERROR -> {
                    if (page == 1) {
                        tmpList.add(0, PostView())
                        tmpList.add(1, ErrorView())
                    }
                }
                else -> {}
            }
            // Each emission holds only this load's items, not the comments gathered from earlier
            // pages.
            comments.postValue(tmpList)
            loadData = false
        }
    }

    private fun getPaginatedDataV2(postId: String) {
        viewModelScope.launch {
            val tmpList = ArrayList<FeedObjectInterface>()
            val data = newRepository.getPostCommentsList(page, postId, 20)
            when (data.status) {
                Status.SUCCESS -> {
                    data.payload?.let { tmpList.addAll(it) }
                }
                Status.ERROR -> {
                    if (page == 1) {
                        // This loader adds no PostView or EmptyView, so a successful empty page
                        // posts an empty list.
                        tmpList.add(0, ErrorView())
                    }
                }
                else -> {}
            }
            comments.postValue(tmpList)
            loadData = false
        }
    }

    fun createComment(postId: String, comment: String, mentionedUsers: List<MentionedUsers>) {
        viewModelScope.launch {
            val data = newRepository.createComment(postId, CreateComment(comment, mentionedUsers))
            // The response is posted whatever its status, so observers must check it for errors.
            postComment.postValue(data)
        }
    }

    suspend fun deleteComment(commentId: String): Response<Unit> {
        return newRepository.deleteComment(commentId)
    }

    suspend fun deleteCommentLike(id: String): Response<Any> {
        return newRepository.deleteCommentLike(id)
    }

    fun fetchNextPage(postId: String) {
        // A call made while a load is still running is ignored rather than queued.
        if (!loadData) {
            loadData = true
            getPaginatedData(postId)
        }
    }

    fun fetchNextPage2(postId: String) {
        if (!loadData) {
            loadData = true
            getPaginatedDataV2(postId)
        }
    }

    suspend fun getBook(bookId: String): Response<Book> {
        return newRepository.getBook(bookId)
    }

    suspend fun getCollabItems(postId: String): Response<List<CommunityPosts>> {
        // Only the first page of up to 10 collab posts is fetched.
        return newRepository.getCollabThreadPosts(postId, 1, 10)
    }

    fun getMembers(name: String) {
        viewModelScope.launch {
            // The search is fixed to page 1 with 10 results.
            communityMembers.postValue(newRepository.getCommunityMembers(name, 1, 10))
        }
    }
    suspend fun getGroupItem(groupId: String): Response<GroupItem> {
        return newRepository.getGroupPermissions(groupId)
    }

    fun getHashTags(hashTag: String) {
        viewModelScope.launch {
            hashTags.postValue(newRepository.getHashTagsList(hashTag))
        }
    }

    suspend fun getSinglePost(postId: String): Response<CommunityPosts> {
        return newRepository.getSinglePost(postId)
    }

    suspend fun likeComment(id: String): Response<LikeCommentResponse> {
        return newRepository.postCommentLike(id)
    }

    suspend fun unLikeComment(id: String): Response<Any> {
        // Goes through the constructor's `repository` rather than `newRepository`.
        return repository.unLikeComment(id)
    }

    fun resetCommentListData(postId: String) {
        // Does not check or set `loadData`, but the loader still clears it when it finishes.
        page = 1
        getPaginatedData(postId)
    }

    fun resetCommentListData2(postId: String) {
        // Behaves like `resetCommentListData`, using the loader that adds no PostView or
        // EmptyView.
        page = 1
        getPaginatedDataV2(postId)
    }
}
