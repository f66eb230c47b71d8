/*
 * Singleton serializer that converts FriendshipType constants to and from integer labels.
 */
package com.network.sdk.response

object FriendshipTypeSerializer : FriendshipType.Companion.EnumLabelSerializer<FriendshipType>(FriendshipType.values())
