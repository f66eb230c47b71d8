/*
 * Pairs a cached value with the Long time at which it expires.
 */
package com.network.sdk.repository

data class CacheItem<V>(
    val value: V,
    val expiryTime: Long
)
