/*
 * A FeedObjectInterface type with no members, so instances carry nothing but their class.
 */
package com.solnolix.communities.ui.single_post

import com.network.sdk.response.unluClass.FeedObjectInterface

class ErrorView : FeedObjectInterface
