/*
 * On a true value, asks the fragment to show its chapter type options.
 */
package com.solnolix.communities.ui.home.main

internal class BindViews12Listener(
    private val fragment: CommunityFragment,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) fragment.showChapterTypeOpenOptions()
    }
}
