/*
 * Picks which list a sheet loads; its ordinal travels in the arguments.
 */
package com.solnolix.communities.ui.profile

enum class ViewType {
    SKILLS,
    GENRES
}
