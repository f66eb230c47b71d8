package io.kamel.core.cache

/**
 * Value is unbounded, so a cached null and a missing key look alike from get.
 */
interface Cache<Key, Value> {

    val maxSize: Int
    val size: Int

    /**
     * Returns null if the key is not present in the Cache
     */
    operator fun get(key: Key): Value?

    operator fun set(key: Key, value: Value)

    /**
     * Delete all elements of the cache
     */
    fun clear()

    /**
     * Returns true if the element was removed, false if the element was not cached
     */
    fun remove(key: Key): Boolean
}
