/*
 * Holds one navigation drawer row: an icon resource, a display title and the id reported when the
 * row is clicked.
 */
package com.solnolix.fellowship.pdp.frgaments

data class NavigationItemModel(var icon: Int, var title: String, var id: String)
