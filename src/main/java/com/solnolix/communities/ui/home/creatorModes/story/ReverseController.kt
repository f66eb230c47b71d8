/*
 * Lets a controller ask a page to save its current state.
 */
package com.solnolix.communities.ui.home.creatorModes.story

interface ReverseController {
    fun forceSave()
}
