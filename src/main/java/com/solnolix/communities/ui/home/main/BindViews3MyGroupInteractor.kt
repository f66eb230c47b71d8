/*
 * Handles a group click by dismissing the bottom sheet held in a shared Ref and then navigating
 * the fragment to ActionCommunityFragmentToSpecialFeedFragment with the clicked ids and name.
 */
package com.solnolix.communities.ui.home.main

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Ref

class BindViews3MyGroupInteractor(
    private val myGroupsBs: Ref.ObjectRef<MyGroupsBs>,
    private val fragment: CommunityFragment,
) : MyGroupsBs.MyGroupInteractor {
    override fun onGroupClicked(chatId: String, groupId: String, name: String) {
        // The Ref element is read at click time and may be null, in which case dismissal is
        // skipped.
        myGroupsBs.element?.dismissAllowingStateLoss()
        fragment.findNavController().navigate(
            ActionCommunityFragmentToSpecialFeedFragment(groupId, chatId, name),
        )
    }
}
