/*
 * Writes the post author's full name, the author's mini_about as the category, and a lowercase
 * "feed" source into an analytics bundle.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import com.network.sdk.response.community.CommunityPosts

class ProfileAnalytics constructor(private val item : CommunityPosts? ) : (@kotlin.ParameterName(name = "bundle") Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val mini_about = item?.user?.mini_about
        val fullName = item?.user?.full_name
            bundle.run {
                // A missing user or name is stored as the text "null".
                putString("Name", "$fullName")
                putString("Category", "$mini_about")
                putString("Source", "feed")
            }
    }

}
