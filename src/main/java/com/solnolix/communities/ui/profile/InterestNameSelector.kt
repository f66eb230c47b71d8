/*
 * Maps an interest entry to its name through a string template, for APIs that take a CharSequence
 * selector.
 */
package com.solnolix.communities.ui.profile

import com.network.sdk.response.community.UserSkillsAndInterest

object InterestNameSelector : (UserSkillsAndInterest) -> CharSequence {
    override fun invoke(interest: UserSkillsAndInterest): CharSequence {
        return "${interest.name}"
    }
}
