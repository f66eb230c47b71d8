/*
 * Thin suspend wrappers that pass profile and work-highlight updates, and skill and art-form
 * lookups, to the repository held as res in BaseViewModel. Each returns that repository's Response
 * unchanged.
 */
package com.solnolix.communities.ui.profile.newProfile

import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.requests.WorkHighlightRequest
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.WorkHighlightResponse
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.base.BaseViewModel

class AddInfoViewModel: BaseViewModel() {

    suspend fun updateProfile(request: ProfileUpdateRequest): Response<ProfileUpdatedResponse>{
        return res.updateUserProfile(request)
    }

    suspend fun updateWorkHighlight(request: WorkHighlightRequest): Response<WorkHighlightResponse>{
        return res.submitWorkHighlights(request)
    }
    /**
     * Always passes the fixed arguments 1 and 30 to getSkills, and callers cannot change them.
     */
    suspend fun getSkill(): Response<List<UserSkillsAndInterest>> {
        return res.getSkills(1, 30)
    }

    suspend fun getArtform(): Response<List<UserSkillsAndInterest>>{
        return res.getArtForm()
    }
}
