/*
 * Deletes one comment through the bottom sheet's view model. On success, it removes the comment
 * from the sheet's list, refreshes the adapter, flags the post as changed and updates the shown
 * comment count. Nothing is sent when the comment or its id is null, and the UI update is skipped
 * when the sheet is no longer attached to an activity.
 */
package com.solnolix.communities.ui.home.main

import com.network.sdk.repository.Status
import com.network.sdk.response.community.PostComments
import com.solnolix.communities.ui.single_post.EmptyView
import com.solnolix.utils.checkForTokenExpireCondition

internal class CommentsBsDeleteCommentAction(
    private val comment: PostComments?,
    private val bs: CommentsBs
) {
    suspend fun execute() {
        val item = comment ?: return
        val id = item.id ?: return
        val response = bs.viewModel.deleteComment(id)
        val parentAct = bs.activity ?: return
        checkForTokenExpireCondition(response.code, parentAct, bs)
        when (response.status) {
            Status.SUCCESS -> {
                bs.commentList.remove(item)
                // When one or fewer entries remain, an EmptyView is inserted at index 1, after the
                // first entry.
                if (bs.commentList.size <= 1) bs.commentList.add(1, EmptyView())
                bs.postAdaptar.submitList(bs.commentList)
                bs.viewModel.isAnyChange = true
                bs.postAdaptar.updateCommentCount(bs.viewModel.singlePostItem, false)
            }
            Status.ERROR -> bs.showToastShort(response.message)
            else -> Unit
        }
    }
}
