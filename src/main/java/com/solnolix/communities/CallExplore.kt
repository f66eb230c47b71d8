/*
 * Callback for the two explore actions, fellowship and classes.
 */
package com.solnolix.communities

interface CallExplore {
    fun onExploreFellowship()
    fun onExploreClasses()
}
