/*
 * Supplies the two tab pages of a user profile pager: position 0 is a posts list and position 1 is
 * a collab list, both built for the same userId. Each fragment that createFragment builds is
 * remembered per position through a weak reference, so getCurrentFragment can reach the live page
 * later.
 */
package com.solnolix.communities.ui.profile.user

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solnolix.communities.ui.profile.user_collab.UserCollabFragment
import com.solnolix.communities.ui.profile.usre_post.UserPostsFragment
import java.lang.ref.WeakReference

class UserProfileSectionAdapter(fragment: Fragment, val userId: String) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    /**
     * Weak references let a page the pager has dropped be collected, so an entry can exist while
     * its get() returns null.
     */
    private val fragmentCache = mutableMapOf<Int, WeakReference<Fragment>>()

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // A still-live cached fragment is returned as is; otherwise a new one is built and
                // stored under this position.
                val existingFragment = fragmentCache[position]?.get()
                existingFragment ?: UserPostsFragment.newInstance(userId).also {
                    fragmentCache[position] = WeakReference(it)
                }
            }

            1 -> {
                val existingFragment = fragmentCache[position]?.get()
                existingFragment ?: UserCollabFragment.newInstance(userId).also {
                    fragmentCache[position] = WeakReference(it)
                }
            }

            else -> throw IllegalStateException("Invalid Adapter position")
        }
    }

    /**
     * Returns null for a position that createFragment has not built yet; a returned reference may
     * also be empty.
     */
    fun getCurrentFragment(position: Int): WeakReference<Fragment>? {
        return fragmentCache[position]
    }
}
