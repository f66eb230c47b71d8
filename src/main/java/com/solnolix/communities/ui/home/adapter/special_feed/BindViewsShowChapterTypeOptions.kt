/*
 * On true, asks the fragment to show its chapter type options; false does nothing.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

internal class BindViewsShowChapterTypeOptions(
    private val fragment: SpecialCommunityFeedFragment
) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) fragment.showChapterTypeOpenOptions()
    }
}
