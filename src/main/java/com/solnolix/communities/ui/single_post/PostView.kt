/*
 * A FeedObjectInterface type with no members; its only information is its class.
 */
package com.solnolix.communities.ui.single_post

import com.network.sdk.response.unluClass.FeedObjectInterface

class PostView : FeedObjectInterface
