/*
 * Supplies a paged stream of collab thread posts for one post id. Pager asks NetworkCallsApi for
 * each page number, which fetches it from the repository and wraps the result as a success or
 * error Response.
 */
package com.solnolix.communities.ui.bottom_sheet.model

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow

class CreditsCollabUserVM(val repository: CoreRepository) : ViewModel() {

    /**
     * Paging's page size and the size sent to the server are set apart, both 10; changing one
     * without the other makes them disagree.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )
    private var pageSize = 10

    suspend fun getCollabThreadList(
        postId: String
    ): Flow<PagingData<CommunityPosts>> {

        // Initial key 1 makes the first request page 1. The flow is not cachedIn, so each new
        // collector starts loading again from page 1.
        return Pager(pagingConfig, 1) {
            NetworkCallsApi(
                networkCall = { pageNumber ->
                    val response = repository.getCollabThreadPosts(postId, pageNumber, pageSize)
                    when (response.status) {
                        Status.SUCCESS -> Response.success(response.payload)
                        // The error path keeps the server's code and message but carries no
                        // payload.
                        Status.ERROR -> Response.error(
                            response.code,
                            response.message,
                            null
                        )
                    }
                }
            )
        }.flow
    }

}
