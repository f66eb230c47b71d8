/*
 * Empty marker type implementing FeedObjectInterface with no members of its own.
 */
package com.solnolix.communities.ui.home.search

import com.network.sdk.response.unluClass.FeedObjectInterface

class LatestPosts : FeedObjectInterface
