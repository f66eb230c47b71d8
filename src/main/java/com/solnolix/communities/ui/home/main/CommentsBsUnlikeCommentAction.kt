/*
 * Removes the user's like from one comment. On success, it lowers the like count and tells the
 * adapter to redraw that row with no like. A missing comment or id sends nothing, and an error
 * shows the message as a toast.
 */
package com.solnolix.communities.ui.home.main

import com.network.sdk.repository.Status
import com.network.sdk.response.community.PostComments
import com.solnolix.utils.checkForTokenExpireCondition

internal class CommentsBsUnlikeCommentAction(
    private val item: PostComments?,
    private val bs: CommentsBs,
    private val position: Int
) {
    suspend fun execute() {
        val comment = item ?: return
        val id = comment.id ?: return
        val response = bs.viewModel.unLikeComment(id)
        val parentAct = bs.activity ?: return
        checkForTokenExpireCondition(response.code, parentAct, bs)
        when (response.status) {
            Status.SUCCESS -> {
                val like = comment.likes_count ?: 0
                // The count never drops below 0: a null or 0 count stays 0, and 5 becomes 4.
                comment.likes_count = if (like > 0) like - 1 else 0
                bs.postAdaptar.onLikeComment(position, null, comment)
            }
            Status.ERROR -> bs.showToastShort(response.message)
            else -> Unit
        }
    }
}
