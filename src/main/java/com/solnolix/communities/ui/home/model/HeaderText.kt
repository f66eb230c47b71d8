/*
 * Empty marker type that can sit among feed items without carrying data.
 */
package com.solnolix.communities.ui.home.model

import com.network.sdk.response.unluClass.FeedObjectInterface

class HeaderText : FeedObjectInterface
