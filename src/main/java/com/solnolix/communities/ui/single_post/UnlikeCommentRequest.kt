/*
 * Sends an unlike request for one comment and, on success, lowers its local like count and has the
 * adapter redraw the row with no MyLike.
 */
package com.solnolix.communities.ui.single_post

import com.network.sdk.repository.Status
import com.network.sdk.response.community.PostComments
import com.solnolix.utils.checkForTokenExpireCondition

internal suspend fun SinglePostFragment.unlikeCommentRequest(item: PostComments?, position: Int) {
    // A null comment or a null id returns before any request is sent.
    val comment = item ?: return
    val commentId = comment.id ?: return
    viewModel.unLikeComment(commentId).apply {
        val activ = activity ?: return
        checkForTokenExpireCondition(code, activ, this@unlikeCommentRequest)
        when (status) {
            Status.SUCCESS -> {
                // The count never goes below zero: 3 becomes 2, while 0 or null becomes 0.
                comment.likes_count = if ((comment.likes_count ?: 0) > 0)
                    (comment.likes_count ?: 0) - 1
                else
                    0
                postAdaptar.onLikeComment(position, null, comment)

            }
            Status.ERROR -> showErrorMeg(message, code, false)
        }
    }
}
