/*
 * Builds a configured SDK entry point. The builder calls its storage factory once and passes the
 * resulting Database to both the HTTP client and the CoreDatabase wrapper, so the two share one
 * key-value store. The object then exposes that wrapper and a CoreRepository built from the same
 * scheme, host, client and wrapper. Instances can only come from Builder.build, because the
 * constructor is private.
 */
package com.network.sdk

import com.network.sdk.database.CoreDatabase
import com.network.sdk.database.Database
import com.network.sdk.database.DatabaseChangedListener
import com.network.sdk.repository.CoreRepository

class NetworkSDKObject private constructor(
    val scheme: String,
    val host: String,
    private val nsdkHttpClient: NSDKHttpClient,
    private val kvStorage: Database,
) {
    /**
     * This is declared before network because Kotlin initializes properties in declaration order,
     * and the repository constructor takes this wrapper.
     */
    val coreDatabase = CoreDatabase(database = kvStorage)

    val network = CoreRepository(
        scheme,
        host,
        nsdkHttpClient,
        coreDatabase,
    )

    /**
     * Each setter returns the builder through apply, so calls can be chained; any value left unset
     * falls back to https, localhost and an empty app version.
     */
    class Builder {
        private var scheme = "https"
        private var host = "localhost"
        private var kvStorage: () -> Database = fun() = object : Database {
            override fun getString(key: String, defaultValue: String?): String? = TODO("Not yet implemented")
            override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> = TODO("Not yet implemented")
            override fun getInt(key: String, defaultValue: Int): Int = TODO("Not yet implemented")
            override fun getLong(key: String, defaultValue: Long): Long = TODO("Not yet implemented")
            override fun getBoolean(key: String, defaultValue: Boolean): Boolean = TODO("Not yet implemented")
            override fun putString(key: String, value: String?): Boolean = TODO("Not yet implemented")
            override fun putStringSet(key: String, value: Set<String>): Boolean = TODO("Not yet implemented")
            override fun putInt(key: String, value: Int): Boolean = TODO("Not yet implemented")
            override fun putLong(key: String, value: Long): Boolean = TODO("Not yet implemented")
            override fun putBoolean(key: String, value: Boolean): Boolean = TODO("Not yet implemented")
            override fun remove(key: String) = TODO("Not yet implemented")
            override fun reset() = TODO("Not yet implemented")
            override fun addListener(listener: DatabaseChangedListener) = TODO("Not yet implemented")
            override fun removeListener(listener: DatabaseChangedListener) = TODO("Not yet implemented")
        }
        private var appVersion = ""

        fun scheme(scheme: String) = apply { this.scheme = scheme }
        fun host(host: String) = apply { this.host = host }
        fun appVersion(version: String) = apply { this.appVersion = version }
        // This takes a factory rather than an instance; build invokes it once per call, so each
        // built object gets whatever that one call returns.
        fun kvStorage(kvStorage: () -> Database) = apply { this.kvStorage = kvStorage }

        fun build(): NetworkSDKObject {
            val database =  kvStorage()
            val client = NSDKHttpClient(scheme, host, database, appVersion)
            return NetworkSDKObject(scheme, host, client, database)
        }
    }
}
