/*
 * Fills an analytics Bundle with a feed post's user name and category, and tags the source as
 * feed.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle

import com.network.sdk.response.community.CommunityPosts

class ProfileAnalyticsLambda(
    private val item: CommunityPosts?
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // If the post or user is null, toString stores the text "null" rather than skipping the
        // key.
        bundle.putString("Name", item?.user?.full_name.toString())
        bundle.putString("Category", item?.user?.mini_about.toString())
        bundle.putString("Source", "feed")
    }
}
