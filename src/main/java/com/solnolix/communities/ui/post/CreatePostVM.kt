/*
 * Holds the state of a post-creation screen and turns repository calls into LiveData updates. Each
 * fetch method launches a coroutine in viewModelScope, waits for the repository result and posts
 * the wrapped Response to its LiveData, so observers receive it on the main thread. Work still
 * running when the view model is cleared is cancelled with the scope. The plain var fields carry
 * upload and selection state for callers and are not read by any method here.
 */
package com.solnolix.communities.ui.post

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.AssignmentRequest
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.CreatePost
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.User
import com.solnolix.services.FileUploadService
import kotlinx.coroutines.launch

class CreatePostVM(application: Application, val repository: CoreRepository) :
    AndroidViewModel(application) {

    /**
     * Lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uploadObj: FileUploadService.ImageUploadObject
    /**
     * Shared by createPost and updatePost, so an observer cannot tell which call produced a value.
     */
    val postCreated: MutableLiveData<Response<CommunityPosts>> = MutableLiveData()
    val spacesItem: MutableLiveData<Response<GroupItem>> = MutableLiveData()
    val communityMembers: MutableLiveData<Response<List<User>>> = MutableLiveData()
    val hashTags: MutableLiveData<Response<List<HasTags>>> = MutableLiveData()
    var currentPath: String? = null
    var groupId: String? = null
    var isActive: Boolean = false
    var fileName: String? = null
    var thumbFileName: String? = null
    var s3UploadedLink: String? = null
    var s3UploadedVideoThumb: String? = null
    var fileType: String? = null
    var thumbImage: String? = null
    var spaceName: String? = null
    var spaceGroup: GroupItem? = null

    fun createPost(spaceId: String, post: CreatePost) {
        viewModelScope.launch {
            postCreated.postValue(repository.createPost(spaceId, post))
        }
    }

    fun getMembers(name: String) {
        viewModelScope.launch {
            // The arguments 1 and 10 are fixed, so only the name varies between lookups.
            communityMembers.postValue(repository.getCommunityMembers(name, 1, 10))
        }
    }

    fun updatePost(postId: String, post: CreatePost) {
        viewModelScope.launch {
            postCreated.postValue(repository.updatePost(postId, post))
        }
    }

    /**
     * Unlike the other calls, this returns the repository result to the caller instead of posting
     * it, so it must be called from a coroutine.
     */
    suspend fun uploadAssignment(
        assignmentId: String,
        questionId: String,
        request: AssignmentRequest
    ) = repository.submitAssignment(assignmentId, questionId, request)

    suspend fun uploadStory(book: Book) {
        // Intentionally does nothing.
    }

    fun getHashTags(hashTag: String) {
        viewModelScope.launch {
            hashTags.postValue(repository.getHashTagsList(hashTag))
        }
    }

    fun getSpaceGroup(groupId: String) {
        viewModelScope.launch {
            // The result goes only to spacesItem, and the groupId and spaceGroup fields are left
            // unchanged.
            spacesItem.postValue(repository.getGroupPermissions(groupId))
        }
    }
}
