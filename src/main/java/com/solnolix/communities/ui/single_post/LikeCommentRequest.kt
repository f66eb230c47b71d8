/*
 * Sends a like request for one comment and, on success, builds a MyLike from the response, raises
 * the local like count and tells the adapter which row changed.
 */
package com.solnolix.communities.ui.single_post

import com.network.sdk.repository.Status
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.chat.LikeCommentResponse
import com.solnolix.utils.checkForTokenExpireCondition

internal suspend fun SinglePostFragment.likeCommentRequest(item: PostComments?, position: Int) {
        val comment = item ?: return
        val commentId = comment.id ?: return
        viewModel.likeComment(commentId).apply {
            val activ = activity ?: return
            checkForTokenExpireCondition(code, activ, this@likeCommentRequest)
            when (status) {
                Status.SUCCESS -> {
                    // The payload is cast to a nullable LikeCommentResponse, so a null payload
                    // leaves every MyLike field null but still counts the like.
                    val response = payload as LikeCommentResponse?
                    comment.my_like = MyLike().apply {
                        id = response?.id
                        user = response?.user
                        user_id = response?.user_id
                        created_at = response?.created_at
                    }
                    // A null count is treated as zero, so both 0 and null become 1.
                    comment.likes_count = (comment.likes_count ?: 0) + 1
                    postAdaptar.onLikeComment(position, comment.my_like, comment)
                }
                Status.ERROR -> showErrorMeg(message, code, false)
            }
        }

}
