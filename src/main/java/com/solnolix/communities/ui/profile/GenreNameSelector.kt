/*
 * Maps a genre entry to its name through a string template, for APIs that take a CharSequence
 * selector.
 */
package com.solnolix.communities.ui.profile

import com.network.sdk.response.community.UserSkillsAndInterest

object GenreNameSelector : (UserSkillsAndInterest) -> CharSequence {
    override fun invoke(genre: UserSkillsAndInterest): CharSequence {
        return "${genre.name}"
    }
}
