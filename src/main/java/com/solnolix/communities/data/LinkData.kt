/*
 * Link text, an optional modfyLink variant and a start offset. All fields are mutable.
 */
package com.solnolix.communities.data

data class LinkData(var link: String, var modfyLink: String?, var start: Int)
