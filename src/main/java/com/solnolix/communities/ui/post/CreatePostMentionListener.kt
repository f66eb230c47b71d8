/*
 * Mention click listener whose user-tag and hashtag callbacks both do nothing, so taps have no
 * effect.
 */
package com.solnolix.communities.ui.post

import com.solnolix.utils.mentionUserUtils.MentionClickableSpan

class CreatePostMentionListener : MentionClickableSpan.MentionClickListener {
    override fun onUserTagClicked(username: String) {}
    override fun onHashTagClicked(hashTag: String) {}
}
