/*
 * Declares an empty interface, with no members, that types can implement as a shared marker type.
 */
package com.network.sdk.response.unluClass

interface FeedObjectInterface
