/*
 * Reports a sub-item click with its position and space details.
 */
package com.solnolix.communities

interface ISubNavigation {
    fun onSubViewClick(position: Int, id: String?, spaceName: String, isPrivate: Boolean)
}
