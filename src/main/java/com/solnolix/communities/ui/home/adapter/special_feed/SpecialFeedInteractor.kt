/*
 * Callback that lets a child ask its host to open the discussion tab.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

interface SpecialFeedInteractor {
    fun onChangeTabClicked(link: String)
}
