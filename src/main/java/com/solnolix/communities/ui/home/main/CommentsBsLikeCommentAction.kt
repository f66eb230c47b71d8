/*
 * Sends a like for one comment. On success, it records the returned like on the comment, raises
 * its like count by one and tells the adapter to redraw the row at position. A null comment or id
 * sends nothing, a detached sheet skips the UI update, and an error shows the response message as
 * a toast.
 */
package com.solnolix.communities.ui.home.main

import com.network.sdk.repository.Status
import com.network.sdk.response.community.MyLike
import com.network.sdk.response.community.PostComments
import com.network.sdk.response.community.chat.LikeCommentResponse
import com.solnolix.utils.checkForTokenExpireCondition

internal class CommentsBsLikeCommentAction(
    private val item: PostComments?,
    private val bs: CommentsBs,
    private val position: Int
) {
    suspend fun execute() {
        val comment = item ?: return
        val id = comment.id ?: return
        val response = bs.viewModel.likeComment(id)
        val parentAct = bs.activity ?: return
        checkForTokenExpireCondition(response.code, parentAct, bs)
        when (response.status) {
            Status.SUCCESS -> {
                // A null payload still sets my_like, but with every copied field null.
                val likeComment = response.payload as LikeCommentResponse?
                comment.my_like = MyLike().also {
                    it.id = likeComment?.id
                    it.user = likeComment?.user
                    it.user_id = likeComment?.user_id
                    it.created_at = likeComment?.created_at
                }
                // A null count is treated as 0, so it becomes 1; a count of 4 becomes 5.
                comment.likes_count = (comment.likes_count ?: 0) + 1
                bs.postAdaptar.onLikeComment(position, comment.my_like, comment)
            }
            Status.ERROR -> bs.showToastShort(response.message)
            else -> Unit
        }
    }
}
