package com.solnolix.communities

interface SpacesItemClick {
    /**
     * Carries the same space details as ISubNavigation, but with no position argument.
     */
    fun onItemClick(id: String, spaceName: String, isPrivate: Boolean)
}
