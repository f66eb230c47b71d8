/*
 * Mutable holder pairing an Int icon with tittle and content strings.
 */
package com.solnolix.models

data class JoinCommunityBanner(
    var icon: Int,
    var tittle: String,
    var content: String
)
