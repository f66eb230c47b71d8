/*
 * Implements the SDK Database key-value interface on one private SharedPreferences file, passing
 * each typed get and put straight through to it. Writes use edit().apply(), so the in-memory value
 * changes at once and the disk write happens in the background. Every put method returns true
 * whatever the outcome. Change events flow from SharedPreferences to this object and then to the
 * single stored listener, so nothing is reported until addListener has run.
 */
package com.solnolix.utils

import android.content.Context
import android.content.SharedPreferences
import com.network.sdk.database.Database
import com.network.sdk.database.DatabaseChangedListener

class AndroidDatabase(context: Context) :
    Database, SharedPreferences.OnSharedPreferenceChangeListener {

    private val sharedPref: SharedPreferences =
        context.getSharedPreferences("unlu_mpp", Context.MODE_PRIVATE)

    /**
     * Holds at most one listener, so a second addListener replaces the first.
     */
    var listener: DatabaseChangedListener? = null

    override fun addListener(listener: DatabaseChangedListener) {
        this.listener = listener
        sharedPref.registerOnSharedPreferenceChangeListener(this)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPref.getBoolean(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return sharedPref.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return sharedPref.getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return sharedPref.getString(key, defaultValue)
    }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String>? {
        return sharedPref.getStringSet(key, defaultValue)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Events with a null key are dropped, so no listener hears about them.
        if (key != null) {
            listener?.onChange(this, key)
        }
    }

    override fun putBoolean(key: String, value: Boolean): Boolean {
        sharedPref.edit().putBoolean(key, value).apply()
        return true
    }

    override fun putInt(key: String, value: Int): Boolean {
        sharedPref.edit().putInt(key, value).apply()
        return true
    }

    override fun putLong(key: String, value: Long): Boolean {
        sharedPref.edit().putLong(key, value).apply()
        return true
    }

    override fun putString(key: String, value: String?): Boolean {
        sharedPref.edit().putString(key, value).apply()
        return true
    }

    override fun putStringSet(key: String, value: Set<String>): Boolean {
        sharedPref.edit().putStringSet(key, value).apply()
        return true
    }

    override fun remove(key: String) {
        sharedPref.edit().remove(key).apply()
    }

    override fun removeListener(listener: DatabaseChangedListener) {
        // Clears whatever listener is stored, even if the argument is a different one, and stops
        // all change events.
        this.listener = null
        sharedPref.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun reset() {
        // Removes every key in this preferences file in one edit, and the change listener is
        // notified through the same path.
        sharedPref.edit().clear().apply()
    }
}
