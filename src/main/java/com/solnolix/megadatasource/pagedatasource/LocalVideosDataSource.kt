/*
 * Pages rows from MediaStore's external images collection into lists of VideoItem for Paging 3.
 * load turns the integer page key into a single-row offset and calls getVideos, which queries the
 * ContentResolver with a limit and offset in a way that depends on the API level. getData then
 * walks the returned cursor and builds one VideoItem per row from its id and display name. Keys go
 * up by one per page, an empty query result ends the list, and any exception thrown along the way
 * becomes a LoadResult.Error.
 */
package com.solnolix.megadatasource.pagedatasource

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import media.VideoItem

class LocalVideosDataSource(private val contentResolver: ContentResolver) :
    PagingSource<Int, VideoItem>() {
    companion object {
        private var PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DURATION,
            MediaStore.Images.Media.DATE_TAKEN
        )
        val PAGE_SIZE = 10
    }

    private fun getData(cursor: Cursor?, videos: MutableList<VideoItem>) {

        // use closes the cursor when done; a null cursor skips the block, so the caller gets back
        // an unchanged list.
        cursor?.use { c ->
            val idColIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

            c.moveToFirst() // ensure position is at beginning
            // On an empty cursor moveToFirst leaves the position after the last row, so the loop
            // body never runs.
            while (!c.isAfterLast) {
                val id = c.getLong(idColIndex)
                val name = c.getString(nameColIndex)

                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )
                videos.add(
                    VideoItem(
                        videoUrl = contentUri,
                        videoName = name,
                        dataAdded = 0
                    )
                )
                c.moveToNext()
            }
        }

    }

    private fun getVideos(limit: Int, offset: Int): List<VideoItem> {
        val videos: MutableList<VideoItem> = mutableListOf<VideoItem>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        PROJECTION = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
        )
        // From API 30 the limit, offset and sort direction go in a query-argument Bundle; older
        // devices get them appended to the sort order string as SQL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = Bundle().apply {
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            }
            // getData adds into the shared videos list, which is returned after either branch.
            contentResolver.query(uri, PROJECTION, queryArgs, null).apply {
                getData(this, videos)
            }

        } else {
            //for lower devices
            val sortOrder = "${MediaStore.Images.Media.DATE_TAKEN} DESC LIMIT $limit OFFSET $offset"
            contentResolver.query(uri, PROJECTION, null, null, sortOrder).apply {
                getData(this, videos)
            }
        }

        return videos
    }

    /**
     * Returning null makes a refresh start over from the initial key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, VideoItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoItem> {
        return try {

            // The first load has no key and starts at page 1.
            val currentPage = params.key ?: 1

            // Each page holds at most one row, and the page key less one is used as the row offset.
            // For example, key 3 reads the single row at offset 2.
            val nextPage = getVideos(1, currentPage - 1)
            // Page 1 has no previous key, so loading never goes before the first row.
            val previousPage = if (currentPage == 1) null else currentPage - 1
            if (nextPage.isNotEmpty()) {
                LoadResult.Page(
                    nextPage,
                    previousPage,
                    currentPage + 1
                )
            } else {
                // An empty query result is the end of the rows: a page with no next key.
                LoadResult.Page(nextPage, previousPage, null)
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
