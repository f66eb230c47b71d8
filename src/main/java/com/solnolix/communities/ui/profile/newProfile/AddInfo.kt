/*
 * Feed item holding only a section type code, which AddInfoViewHolder maps to its prompt.
 */
package com.solnolix.communities.ui.profile.newProfile

import com.network.sdk.response.unluClass.FeedObjectInterface

data class AddInfo(
    var type: Int? = null
) : FeedObjectInterface
