/*
 * A FeedObjectInterface type with no members or state, so only its class identifies it.
 */
package com.solnolix.communities.ui.single_post

import com.network.sdk.response.unluClass.FeedObjectInterface

class EmptyView : FeedObjectInterface
