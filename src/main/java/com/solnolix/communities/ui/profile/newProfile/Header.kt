/*
 * Feed item for a section heading, holding its name, section type code, and nullable edit and
 * empty-list flags.
 */
package com.solnolix.communities.ui.profile.newProfile

import com.network.sdk.response.unluClass.FeedObjectInterface

data class Header(
    var name: String? = null,
    var type: Int? = null,
    var isEdit: Boolean? = null,
    var isListEmpty: Boolean? = null
) : FeedObjectInterface
