/*
 * Reports clicks on an item, or on a sub-item within it.
 */
package com.solnolix.communities

interface INavigation {
    fun onViewClick(position: Int)
    fun onSubViewClick(selectedItemPos: Int, selectedSubItemPos: Int, id: String?, spaceName: String, isPrivate: Boolean)
}
