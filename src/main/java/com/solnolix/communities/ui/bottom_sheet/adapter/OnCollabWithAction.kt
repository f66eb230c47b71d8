/*
 * Callbacks a host implements to handle video, mute, credits, single-post and profile taps.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

interface OnCollabWithAction {
    fun onClickVideo(path: String)
    fun onVideoMute(position: Int)
    fun onCollabCredits(postId:String)
    fun onSinglePostCall(postId: String, postUserId:String)
    fun onProfile(profileId:String)
}
