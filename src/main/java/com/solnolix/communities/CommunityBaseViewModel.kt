/*
 * Base view model that gives subclasses suspend delete, like and unlike calls for posts, each
 * forwarded unchanged to an injected repository.
 */
package com.solnolix.communities

import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.MyLike
import com.solnolix.base.BaseViewModel

import org.koin.java.KoinJavaComponent

abstract class CommunityBaseViewModel : BaseViewModel() {

    /**
     * Resolved lazily from Koin on first access, so Koin must already be started.
     */
    private val repository: CoreRepository by KoinJavaComponent.inject(CoreRepository::class.java)

    suspend fun deletePost(postId: String) = repository.deletePost(postId)
    suspend fun likePost(postId: String): Response<MyLike> = repository.likePost(postId)
    suspend fun unLikePost(postId: String) = repository.unLikePost(postId)
}
