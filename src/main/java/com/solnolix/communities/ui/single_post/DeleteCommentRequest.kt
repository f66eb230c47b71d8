/*
 * Sends a delete request for one comment and, on success, removes it from the fragment's comment
 * list, adds an EmptyView when one or fewer items remain, and resubmits the list to the adapter.
 */
package com.solnolix.communities.ui.single_post

import com.network.sdk.repository.Status
import com.network.sdk.response.community.PostComments
import com.solnolix.utils.checkForTokenExpireCondition

internal suspend fun SinglePostFragment.deleteCommentRequest(comment: PostComments?) {
        // A null comment or a null id returns early, and no request is sent.
        val commentItem = comment ?: return
        val commentId = commentItem.id ?: return
        viewModel.deleteComment(commentId).apply {
            val activ = activity ?: return
            checkForTokenExpireCondition(code, activ, this@deleteCommentRequest)
            when (status) {
                Status.SUCCESS -> {
                    commentList.remove(commentItem)
                    // With one item left, the EmptyView is inserted after it at index 1.
                    if (commentList.size <= 1){
                        commentList.add(1, EmptyView())
                    }
                    postAdaptar.submitList(commentList)
                    viewModel.isAnyChange = true
                    postAdaptar.updateCommentCount(viewModel.singlePostItem, false)
                }
                Status.ERROR -> showErrorMeg(message, code, false)

            }
        }
}
