package com.network.sdk.database

/**
 * The key-value store the SDK keeps its settings and tokens in; the app hands in its own (AndroidDatabase).
 */
interface Database {
    fun getString(key: String, defaultValue: String?): String?
    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>?
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putString(key: String, value: String?): Boolean
    fun putStringSet(key: String, value: Set<String>): Boolean
    fun putInt(key: String, value: Int): Boolean
    fun putLong(key: String, value: Long): Boolean
    fun putBoolean(key: String, value: Boolean): Boolean
    fun remove(key: String)
    fun reset()
    fun addListener(listener: DatabaseChangedListener)
    fun removeListener(listener: DatabaseChangedListener)
}
