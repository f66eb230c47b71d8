/*
 * Supplies the two pages of the learn screen and builds a fresh fragment for each position: 0
 * gives UnluFellowshipHome and 1 gives MasterClassFragment, which matches the chip order in
 * LearnFragment.
 */
package com.solnolix.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solnolix.fellowship.unluFellowshipHome.UnluFellowshipHome
import com.solnolix.unluclass.fragments.masterclass.MasterClassFragment

class LearnPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> UnluFellowshipHome()
            1 -> MasterClassFragment()
            else -> throw IllegalArgumentException(
                "Invalid fragment position " +
                        position
            )
        }

    override fun getItemCount(): Int =
        2
}
