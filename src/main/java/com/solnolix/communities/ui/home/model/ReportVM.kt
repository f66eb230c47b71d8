/*
 * Sends a report for the given post to the repository and returns its response unchanged. It
 * suspends, so callers must run it from a coroutine.
 */
package com.solnolix.communities.ui.home.model

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.response.community.ReportPost
import com.network.sdk.response.community.ReportPostData

class ReportVM(val repository: CoreRepository):ViewModel() {

    suspend fun reportPost(postId: String, post: ReportPost): Response<ReportPostData> {
        return repository.reportPost(postId, post)
    }
}
