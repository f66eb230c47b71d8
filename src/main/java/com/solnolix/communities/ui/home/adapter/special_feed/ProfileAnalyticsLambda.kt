package com.solnolix.communities.ui.home.adapter.special_feed

import android.os.Bundle

import com.network.sdk.response.community.CommunityPosts

class ProfileAnalyticsLambda(
    private val item: CommunityPosts?
) : Function1<Bundle, Unit> {
    override fun invoke(extractParams: Bundle) {
        // Kotlin turns a missing user or field into the text "null" rather than omitting the key.
        extractParams.putString("Name", item?.user?.full_name.toString())
        extractParams.putString("Category", item?.user?.mini_about.toString())
        extractParams.putString("Source", "feed")
    }
}
