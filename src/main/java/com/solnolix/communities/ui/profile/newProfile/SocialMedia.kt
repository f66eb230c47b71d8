/*
 * Pairs an optional drawable resource id with an optional link.
 */
package com.solnolix.communities.ui.profile.newProfile

data class SocialMedia(
    var drawable : Int? = null,
    var link : String? = null
)
