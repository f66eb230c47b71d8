/*
 * Loads pages for the Paging library by calling networkCall with a 1-based page number and turning
 * its Response into a page or an error. A 401 code is reported through tokenExpired before
 * checkForTokenExpireCondition runs, which happens for every response.
 */
package com.solnolix.utils

import androidx.fragment.app.Fragment
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.network.sdk.repository.CoreError
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.solnolix.base.BaseActivity

class NetworkCallsApi<T: Any>
    (
    private val tokenExpired: (suspend (isExpired:Boolean) -> Unit)? =null,
    private val networkCall: suspend (Int) -> Response<out List<T>>
) :
    PagingSource<Int, T>() {
    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key means the first load, which starts at page 1.
        val page: Int = params.key ?: 1
        val response = networkCall(page)
        if (response.code == 401) {
            tokenExpired?.invoke(true )

        }
        checkForTokenExpireCondition(response.code, BaseActivity.context, Fragment())
        return when (response.status) {

            Status.SUCCESS -> {
                if (response.payload != null) {
                    // For page 3 with ten items, prevKey is 2 and nextKey is 4; an empty payload
                    // sets nextKey to null, which ends paging.
                    LoadResult.Page(
                        data = response.payload!! as List<T>,
                        prevKey = if (page < 2) null else page - 1,
                        nextKey = if (response.payload!!.isEmpty()) null else page + 1
                    )
                } else {
                    // A success with a null payload is treated as an error.
                    LoadResult.Error(CoreError(response.code, response.message,response.payload))
                }
            }

            Status.ERROR -> {
                LoadResult.Error(CoreError(response.code, response.message,response.payload))
            }
        }

    }

}
