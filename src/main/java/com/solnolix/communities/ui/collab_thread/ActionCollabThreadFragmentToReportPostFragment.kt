package com.solnolix.communities.ui.collab_thread

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solnolix.R

/** From a post of the thread to its report screen. */
class ActionCollabThreadFragmentToReportPostFragment(val postId: String) : NavDirections {
    override val actionId: Int = R.id.action_collabThreadFragment_to_reportPostFragment
    override val arguments: Bundle
        get() = bundleOf("postId" to postId)
}
