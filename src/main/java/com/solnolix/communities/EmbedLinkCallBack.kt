/*
 * Receives the link string when an embedded link is clicked.
 */
package com.solnolix.communities

interface EmbedLinkCallBack {
    fun onEmbedLinkClick(link: String)
}
