/*
 * Holds the state of a video playback screen and supplies a paged stream of class episodes. At
 * construction it reads Widevine DRM properties on the IO dispatcher and fills a table of speed
 * labels. getEpisodeList builds a Pager whose source fetches pages starting past the current
 * episode ordering, posts the episode right after it to nextEpisode, and emits only later
 * episodes. The track selector, its parameters and the dialog flag are plain state that the screen
 * reads and writes.
 */
package com.solnolix.unluclass.fragments.videoplayer

import android.app.Application
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.android.exoplayer2.C
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.utils.NetworkCallsApi
import com.solnolix.utils.retryIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.source.TrackGroupArray

class VideoFragmentViewModel constructor(
    application: Application,
    private val repository: CoreRepository
) : AndroidViewModel(application) {

    var unluClass: UnluClass? = null
    var videoUrl: String? = null
    var episodeId: String? = null
    var classId: String? = null
    var lessonTitle: String? = null
    var fromClassEpisode: Boolean? = null
    var fromCourseEpisode: Boolean? = null
    var trailer: Boolean = false
    var order: Int = 0
    var retryCount: Int = 0
    var nextEpisodes: UnluClassEpisode? = null
    var currentEpisodeData: UnluClassEpisode? = null

    // Reads the Widevine DRM version and security level in the background
    private fun getWVDrmInfo() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // If the device has no Widevine support, the constructor throws and version
                    // and securityLevel stay null; these assignments land asynchronously, after
                    // init has returned.
                    val mediaDrm = MediaDrm(C.WIDEVINE_UUID).apply {
                        version =
                            getPropertyString(MediaDrm.PROPERTY_VERSION)
                        securityLevel =
                            getPropertyString("securityLevel")
                    }
                    // The DRM object is released once both properties have been read.
                    mediaDrm.release()
                } catch (e: UnsupportedSchemeException) {
                    e.printStackTrace()
                }
            }
        }
    }

    var version: String? = null
    var securityLevel: String? = null

    init {

        getWVDrmInfo()
    }

    var swappingOrientation: Boolean = false

    val speedParams = mutableMapOf<String, Float>()
    /**
     * The map keeps insertion order, so index 2 is "1x(Normal)", matching currentPlaybackSpeed of
     * 1.0.
     */
    var selectedSpeedIndex: Int = 2
    var currentPlaybackSpeed: Float = 1.0f
    var eventLogCount: Int = 0

    init {
        speedParams["0.5x"] = 0.5f
        speedParams["0.75x"] = 0.75f
        speedParams["1x(Normal)"] = 1.0f
        speedParams["1.25x"] = 1.25f
        speedParams["1.5x"] = 1.5f
    }

    var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    var lastSeenTrackGroupArray: TrackGroupArray? = null
    var fristEpisode: UnluClassEpisode? = null

    /**
     * True if the activity is showing the track selector dialog.
     */
    var isShowingTrackSelectionDialog: Boolean = false
    var trackSelector: DefaultTrackSelector? = null

    val pagingConfig = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)

    /**
     * Each new PagingSource uses the classid and order captured here, so a different starting
     * episode needs a new call.
     */
    suspend fun getEpisodeList(classid: String?, order: Int): Flow<PagingData<UnluClassEpisode>> {
        return Pager(
            config = pagingConfig,
            initialKey = 1,
            pagingSourceFactory = {
                NetworkCallsApi<UnluClassEpisode>(
                    networkCall = { page ->
                        var count = order / 10
                        val response = retryIO(
                            times = 3,
                            lastMinuteFilter = { it.code == -1 }
                        ) {
                            repository.getUnluClassEpisodes(page + count, classid)
                        }
                        if (response.status == Status.SUCCESS) {
                            val isPurchased = response?.payload?.classDetails?.is_purchased ?: false
                            if (isPurchased && response.payload?.episodes != null) {
                                // Posted rather than set because paging loads run off the main
                                // thread. Each successful page posts its match for order + 1, or
                                // null when that episode is not on that page.
                                nextEpisode.postValue(response?.payload?.episodes?.firstOrNull { it?.ordering == order + 1 })

                                // An episode with no ordering counts as 999, so it is kept. Only
                                // episodes after the current one pass.
                                Response.success(response.payload?.episodes?.filter { (it?.ordering ?: 999) > order })
                            } else {
                                // An unpurchased class yields a successful empty result instead of
                                // an error.
                                Response.success(null)
                            }
                        } else {

                            Toast.makeText(getApplication<Application>(), response.message, Toast.LENGTH_SHORT).show()
                            // The repository's code and message are passed on so the paging source
                            // can report the failure.
                            Response.error<List<UnluClassEpisode>>(response.code, response.message, null)
                        }
                    }
                )
            }
        ).flow
    }

    var nextEpisode = MutableLiveData<UnluClassEpisode>()
}
