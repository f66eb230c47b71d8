/*
 * Holds a repository and exposes one suspend call that fetches asset tags for an optional type,
 * returning the repository's Response as is.
 */
package com.solnolix.communities.ui.home.creatorModes

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.AssetTags

class CreationMetaVM(
    val repo: CoreRepository
) : ViewModel() {
    suspend fun getAssetTags(type: String?): Response<List<AssetTags>> = repo.getAssetTags(type)
}
