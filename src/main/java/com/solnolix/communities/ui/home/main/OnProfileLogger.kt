/*
 * Bundle filler for profile taps that records the poster's name and category and the fixed source
 * "feed".
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts

internal class OnProfileLogger(
    private val item: CommunityPosts?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Any null along item.user is written as the text "null".
        bundle.putString("Name", item?.user?.full_name.toString())
        bundle.putString("Category", item?.user?.mini_about.toString())
        bundle.putString("Source", "feed")
    }
}
