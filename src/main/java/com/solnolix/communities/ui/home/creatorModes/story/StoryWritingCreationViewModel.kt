/*
 * Wraps CoreRepository calls for posts, books, poems and lyrics. Creating and updating a post both
 * publish through the shared postResponse, so one observer sees both results. The other calls
 * return the repository's result to the caller.
 */
package com.solnolix.communities.ui.home.creatorModes.story

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.AssetCommunityPostrequest
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.requests.SaveBookRequest
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.CreatePost

class StoryWritingCreationViewModel(val repo: CoreRepository) : ViewModel() {
    val postResponse = MutableLiveData<Response<CommunityPosts>>()
    suspend fun createCreationPost (groupId:String, request: AssetCommunityPostrequest) {
        // postValue allows calls off the main thread; observers get the value later on the main
        // thread.
        postResponse.postValue(repo.createPostForCommunityAsset(groupId, request))
    }
    suspend fun saveBook (request: SaveBookRequest) = repo.saveBook(request)
    suspend fun savePoemOrLyrics (request: LyricsRequest) = repo.createLyricsOrPoem(request)
    /**
     * updateBook takes the book first and the id second.
     */
    suspend fun updateCreation (bookId: String, book: SaveBookRequest) = repo.updateBook(book, bookId)
    suspend fun updatePost (postId:String, body:String) {
        // Only body comes from the caller; the other fields are fixed values.
        val request = CreatePost(
            "",
            body,
            null,
            true,
            null,
            null,
            null
        )
        postResponse.postValue(repo.updatePost(postId, request))
    }
}
