/*
 * Builds paged lists of the users who liked a comment or a post. Both builders share one
 * PagingConfig, one initialKey and two flags: isError goes true on any failed page, and
 * isListEmpty is posted from page 1 only. Comment likes come from UnloRepository, which Koin
 * injects lazily, and post likes come from CoreRepository. Each flow is cachedIn(viewModelScope),
 * so collectors share the loaded pages until the ViewModel is cleared.
 */
package com.solnolix.communities.ui.bottom_sheet.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.community.LikedByPostData
import com.solnolix.repository.UnloRepository
import com.solnolix.utils.NetworkCallsApi
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

class PostLikedVM(
    application: Application,
    val repository: CoreRepository
) : AndroidViewModel(application) {

    /**
     * The request size of 10, hard-coded in both fetches, matches this pageSize.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        initialLoadSize = 10
    )
    /**
     * Read only when a Pager is built, so changing it affects later calls only. If it were 2, the
     * first request would be page 2 and the pageNumber == 1 check would never match, leaving
     * isListEmpty unset.
     */
    var initialKey = 1
    /**
     * Set only to true here and never reset by this class, so it stays true after one failure.
     */
    val isError = MutableLiveData<Boolean>()
    val isListEmpty = MutableLiveData<Boolean>()
    /**
     * by inject resolves lazily, on first use inside the first comment-page fetch.
     */
    private val newRepository : UnloRepository by KoinJavaComponent.inject(UnloRepository::class.java)

    fun getCommentLikedUser(
        commentId: String
    ): Flow<PagingData<LikedByPostData>> {
        return Pager(pagingConfig, initialKey) {
            NetworkCallsApi(
                networkCall = { pageNumber ->
                    val response = newRepository.getCommentLikedUser(
                        commentId,
                        pageNumber,
                        10
                    )
                    when (response.status) {
                        Status.SUCCESS -> {
                            // Posted for the first page only, so an empty later page leaves it as
                            // the first page set it.
                            if (pageNumber == 1) isListEmpty.postValue(response.payload.isNullOrEmpty())
                            Response.success(response.payload)
                        }
                        Status.ERROR -> {
                            // Posted for any failed page, including a later append after earlier
                            // pages loaded fine.
                            isError.postValue(true)
                            Response.error(
                                response.code,
                                response.message,
                                null
                            )
                        }
                    }
                },
            )
        }.flow
            .cachedIn(viewModelScope)
    }

    fun getPostLikedUser(
        postId: String
    ): Flow<PagingData<LikedByPostData>> {
        // Same flow as the comment version, but it calls CoreRepository with "post" as the first
        // argument.
        return Pager(pagingConfig, initialKey) {
            NetworkCallsApi(
                networkCall = { pageNumber ->
                    val response = repository.getPostLikedBy(
                        "post",
                        postId,
                        pageNumber,
                        10
                    )
                    when (response.status) {
                        Status.SUCCESS -> {
                            if (pageNumber == 1) isListEmpty.postValue(response.payload.isNullOrEmpty())
                            Response.success(response.payload)
                        }
                        Status.ERROR -> {
                            // Shares isError with the comment flow, so a failure in either one
                            // sets the same flag.
                            isError.postValue(true)
                            Response.error(
                                response.code,
                                response.message,
                                null
                            )
                        }
                    }
                },
            )
        }.flow
            .cachedIn(viewModelScope)
    }

}
