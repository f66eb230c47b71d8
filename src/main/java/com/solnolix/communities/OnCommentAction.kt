/*
 * Callbacks for comment rows: option menu, like, unlike and author-name clicks. It redeclares the
 * user-tag and hash-tag clicks from the mention span listener without bodies, so implementers must
 * supply them.
 */
package com.solnolix.communities

import com.network.sdk.response.community.PostComments
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan

interface OnCommentAction : MentionClickableSpan.MentionClickListener {
    override fun onUserTagClicked(userTag: String?)
    override fun onHashTagClicked(hashTag: String?)
    fun onOptionClick(commentId: String, position: Int, item: PostComments?)
    fun onLikeComment(position: Int, item: PostComments?)
    fun onUnlikeComment(position: Int, item: PostComments?)
    fun onNameClicked(userId: String?)

}
