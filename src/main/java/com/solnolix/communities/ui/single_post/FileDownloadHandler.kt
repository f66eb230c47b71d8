/*
 * Callback object that passes each given post to the fragment's onFileDownload.
 */
package com.solnolix.communities.ui.single_post

import com.network.sdk.response.community.CommunityPosts

class FileDownloadHandler(private val fragment: SinglePostFragment) :
    (CommunityPosts) -> Unit {
    override fun invoke(post: CommunityPosts) {
        fragment.onFileDownload(post)
    }
}
