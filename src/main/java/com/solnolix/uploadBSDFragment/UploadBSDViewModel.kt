/*
 * Exposes a paged stream of local media items, read through the application's content resolver,
 * for the upload sheet to collect.
 */
package com.solnolix.uploadBSDFragment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.solnolix.megadatasource.pagedatasource.LocalVideosDataSource
import kotlinx.coroutines.flow.Flow
import media.VideoItem

class UploadBSDViewModel(application: Application) : ViewModel() {

    /**
     * The factory builds a fresh source each time paging invalidates, because a paging source is
     * not reused.
     */
    val listData: Flow<PagingData<VideoItem>> =
        Pager(
            config = PagingConfig(LocalVideosDataSource.PAGE_SIZE),
            pagingSourceFactory = {
                LocalVideosDataSource(application.contentResolver)
            }
        ).flow
}
