package com.solnolix.communities.ui.profile.user_collab

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.solnolix.communities.ui.profile.usre_post.UserPostsFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The profile's Collabs tab: the posts a user collaborated on, with all the post actions of their own posts' list. */
class UserCollabFragment : UserPostsFragment() {

    companion object {
        fun newInstance(userId: String): Fragment = UserCollabFragment().apply { arguments = bundleOf("userId" to userId) }
    }

    private val collabViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<UserCollabVM>() }

    override fun userPosts(userId: String) = collabViewModel.getUserCollabPosts(userId)
}
