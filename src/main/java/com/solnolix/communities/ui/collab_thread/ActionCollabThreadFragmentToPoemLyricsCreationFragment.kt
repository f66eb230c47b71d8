package com.solnolix.communities.ui.collab_thread

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R

/** A collab on lyrics or a poem from the thread: the lyrics editor in collab mode (creation type 3). */
class ActionCollabThreadFragmentToPoemLyricsCreationFragment(val community: CommunityPosts, val groupId: String?) : NavDirections {
    override val actionId: Int = R.id.action_collabThreadFragment_to_poemLyricsCreationFragment
    override val arguments: Bundle
        get() = bundleOf("creation_mode" to "lyrics", "creation_type" to 3, "community" to community, "group_id" to groupId)
}
