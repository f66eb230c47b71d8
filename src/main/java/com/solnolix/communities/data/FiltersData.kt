/*
 * Filter entry. isSelected is a var, so the selection can change in place.
 */
package com.solnolix.communities.data

data class FiltersData(val id: Int, var isSelected: Boolean, val itemName: String)
