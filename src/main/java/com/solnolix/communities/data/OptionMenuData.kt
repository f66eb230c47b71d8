/*
 * Menu entry with an id, an icon and a name. color defaults to null.
 */
package com.solnolix.communities.data

data class OptionMenuData(val id: Int, val icon: Int, val name: String, val color: Int? = null)
