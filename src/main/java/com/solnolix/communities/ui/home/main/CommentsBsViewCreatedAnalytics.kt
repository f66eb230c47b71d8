/*
 * Writes the given type and the post author's mini_about, as text, into an analytics bundle.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle

internal class CommentsBsViewCreatedAnalytics( private val type: String, private val bs: CommentsBs
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("Type", type)
        bundle.putString("Category", bs.viewModel.singlePostItem?.user?.mini_about.toString())
    }
}
