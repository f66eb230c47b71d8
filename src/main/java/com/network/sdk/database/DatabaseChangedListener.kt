/*
 * Callback that CoreDatabase's put helpers invoke with the database and written key.
 */
package com.network.sdk.database

interface DatabaseChangedListener {
    fun onChange(database: Database,  key: String)
}
