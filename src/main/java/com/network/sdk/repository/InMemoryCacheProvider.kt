package com.network.sdk.repository

import com.network.sdk.currentTimeMillis

/**
 * [InMemoryCacheProvider] represents a generic in memory cache.
 * The user should place appropriate Eviction policy
 */
object InMemoryCacheProvider {
    private val cache = mutableMapOf<String, CacheItem<Any?>>()

    /**
     * Put the given [value] into cache for given duration
     * @param [key] - unique identifier
     * */
    fun <V> put(key: String, value: V, durationMillis: Long) {
        // Expiry is absolute: now 1000 plus 500 gives 1500, so a zero or negative duration expires
        // at once.
        val expiryTime = currentTimeMillis() + durationMillis
        cache[key] = CacheItem(value, expiryTime)
    }

    /**
     * Get the value for the given [key]; expired entries are removed
     * */
    fun <V> get(key: String): V? {
        val item = cache[key]
        // With strict less-than, a read at exactly expiryTime counts as expired.
        return if (item != null && currentTimeMillis() < item.expiryTime) {
            // A stored null value looks the same to callers as a miss.
            item.value as V
        } else {
            cache.remove(key)
            null
        }
    }

    /**
     * Clears the cache
     * */
    fun clear() {
        cache.clear()
    }

    /**
     * Removes the value from the cache for given [key]
     * */
    fun remove(key: String) {
        cache.remove(key)
    }

    /**
     * Returns the number of items in cache
     * */
    fun size(): Int {
        // Expired entries still count until a get removes them.
        return cache.size
    }
}
