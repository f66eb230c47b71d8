/*
 * Plays a class lesson or trailer video fullscreen with ExoPlayer and overlays custom controls, a
 * paged episode list and an enroll section. onCreate copies the navigation arguments into the
 * injected view model, and later steps read them from there. bindViews wires the overlay and back
 * handling, and onResume checks the network before setupExoPlayer builds the player, the DRM
 * session and a media source chosen by file extension. Player callbacks then drive the one-time
 * resume seek, progress saving, the 97% assignment prompt, automatic next-episode playback and
 * error retries. Pause, stop, destroy and resume all stop and release whatever player the field
 * currently holds.
 */
package com.solnolix.unluclass.fragments.videoplayer

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.network.sdk.UnluInterfaceImpl
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.unluclass.adapters.VideoAdapter
import com.solnolix.unluclass.holders.VideoViewHolder
import com.solnolix.utils.EventConstants
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getFileExtension
import com.solnolix.utils.gone
import com.solnolix.utils.navigateToUnluClassPurchase
import com.solnolix.utils.navigateToVideoFragment
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.visible
import app.binding.CustomViewBinding
import app.binding.VideoPlayerBinding3 as VideoPlayerBinding
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import androidx.viewbinding.ViewBindings

/** A fullscreen fragment for playing back video content using Exo Player library */
class VideoPlayerFragment : BaseFragment<VideoPlayerBinding>(), Player.EventListener,
    VideoViewHolder.EpisodeInteractor {

    /**
     * Holds the arguments, episode state, speed choices and track-selector state that survive
     * player rebuilds, so every method reads and writes shared state through it.
     */
    internal val viewModel: VideoFragmentViewModel by inject()
    /**
     * Latches once the resume or trailer seek has been done, so gotoLastPlayedTime seeks at most
     * once even though every playback state change calls it.
     */
    var flagOnce = false
    /**
     * The adapter gets this fragment as its interactor, so taps on list items arrive in
     * onVideoClicked.
     */
    val episodesAdapter = VideoAdapter(this)
    /**
     * Rebuilt by each setupExoPlayer call, and stopped and released by the lifecycle callbacks;
     * null until the first setup.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * The handler and runnable pair is created by checkPercentage and keeps polling playback
     * position until the 97% mark is reached.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Reassigned with every new player on that player's application looper, so it must not be read
     * before setupExoPlayer has run once.
     */
    lateinit var playerHandler: Handler

    /**
     * The check runs on the IO dispatcher, while the UI change and the player setup switch back to
     * Main because the views and the player (built on the main looper) must be touched there.
     */
    private fun checkInternetAndPlayVideo() {
        CoroutineScope(Dispatchers.IO).launch {
            if (isOnline()) {
                withContext(Dispatchers.Main) {
                    showNoInternetUI(View.GONE)
                    setupExoPlayer(viewModel.videoUrl)
                }
            } else {
                withContext(Dispatchers.Main) {
                    showNoInternetUI(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Starts a self-rescheduling poll on the main looper; the first run happens immediately
     * because of the zero delay below.
     */
    private fun checkPercentage() {
        handler = Handler()
        // Polls the playback position every second until 97% of the video has been watched
        runnable = Runnable {
            // The integer percentage is position times 100 over duration: 582000 ms of a 600000 ms
            // video gives 97 and ends the poll. The dialog is shown only when the episode has an
            // assignment and the class is purchased; otherwise the poll simply stops without a
            // prompt.
            if (simpleExoPlayer!!.currentPosition * 100 / simpleExoPlayer!!.duration >= 97L) {
                if (viewModel.currentEpisodeData != null) {
                    if (viewModel.currentEpisodeData!!.assignment != null) {
                        if (viewModel.unluClass?.is_purchased == true)
                            activity?.runOnUiThread { showAlertDialog() }
                    }
                }
            } else {
                runnable?.let { handler!!.postDelayed(it, 1000L) }
            }
        }
        handler!!.postDelayed(runnable!!, 0L)
    }

    private val args: VideoPlayerFragmentArgs by navArgs()

    private val unluImpl: UnluInterfaceImpl by inject()

    /**
     * Returns the display width in pixels, used to size the end-of-lesson dialog.
     */
    private fun getWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Seeks to the trailer start time, or to the stored resume percentage of the current episode,
     * then sets flagOnce so later calls return immediately.
     */
    suspend fun gotoLastPlayedTime() {
        if (flagOnce) return
        withContext(Dispatchers.Main) {
            // A trailerTime of -1 means there is no trailer offset, so control falls through to
            // the per-episode resume lookup.
            if (args.trailerTime != -1) {
                simpleExoPlayer?.seekTo(args.trailerTime.toLong())
                flagOnce = true
                return@withContext
            }
            // Without both a class id and an episode id there is nothing to look up, and flagOnce
            // stays false.
            if (viewModel.classId == null) {
                return@withContext
            }
            if (viewModel.episodeId == null) {
                return@withContext
            }
            val resumeporcentage =
                unluImpl.getResumeAt(viewModel.classId!!, viewModel.episodeId!!)
            // A stored value of 0 needs no seek, so the latch is set right away.
            if (resumeporcentage == 0) flagOnce = true

            var total = simpleExoPlayer?.duration ?: 1L
            // While the duration is still unknown the method returns without latching, so a later
            // state change retries once the duration is known.
            if (total == C.TIME_UNSET) {
                return@withContext
            } else {
                // Converts the stored percentage to milliseconds: 40% of a 600000 ms duration
                // seeks to 240000 ms.
                total = (total * resumeporcentage / 100)
                simpleExoPlayer?.seekTo(total)
                flagOnce = true
            }
        }
    }

    private suspend fun isOnline(): Boolean {
        return withContext(Dispatchers.IO) {
            true
        }
    }

    /**
     * Returns true when the active network uses VPN transport. It returns false when no
     * capabilities are found on API 23 and above, and null on older APIs when there is no
     * connectivity service or no VPN network info. Callers react only to true.
     */
    private fun isVpnConnected(): Boolean? {
        val cm = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var connected: Boolean? = null
        // API 23 and above query the capabilities of the active network, while older APIs fall
        // back to the VPN network-type lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm?.activeNetwork
            val capabilities = cm?.getNetworkCapabilities(activeNetwork)
            connected = capabilities != null &&
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } else if (cm != null) {
            val vpnInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN)
            vpnInfo?.let { connected = it.isConnectedOrConnecting }
        }
        return connected
    }

    /**
     * Sends a single "onPlayerError" analytics event carrying the combined error text built in
     * onPlayerError.
     */
    private fun logErrors(error: String) {
        analytics.logAnalyticsData(
            "onPlayerError", mapOf(
                "ErrorCause" to error
            )
        )
    }

    /**
     * Navigates only when the episode has both a playlist URL and an ordering, and carries the
     * current playback speed over to the next player.
     */
    private fun playNextEpisode(nextEpisode: UnluClassEpisode?) {
        val playlistUrl = nextEpisode?.playlist_url
        val order = nextEpisode?.ordering
        if (order != null && playlistUrl != null) {
            navigateToVideoFragment(
                playlistUrl,
                order,
                viewModel.unluClass,
                true,
                viewModel.currentPlaybackSpeed,
                nextEpisode
            )
        }
    }

    /**
     * Stores watch progress as a whole percentage for the current class and episode, on the main
     * dispatcher because it reads the player.
     */
    private suspend fun saveTime() {
        withContext(Dispatchers.Main) {
            if (viewModel.classId == null) return@withContext
            if (viewModel.episodeId == null) return@withContext
            val percent = 100
            val total = simpleExoPlayer?.duration ?: 1L
            val resumeporcentage =
                unluImpl.getResumeAt(viewModel.classId!!, viewModel.episodeId!!)
            // Progress is position times 100 over duration: 30000 ms of a 120000 ms video gives
            // 25.
            val progress =
                ((simpleExoPlayer?.currentPosition?.toInt() ?: 0) * percent / total).toInt()
            // Keeps an already higher stored value while it is below 100. For example, with 40
            // stored and progress 25, nothing is written.
            if (progress <= resumeporcentage && resumeporcentage < percent) return@withContext
            if (resumeporcentage > 100 && resumeporcentage >= progress) {
                unluImpl.setResumeAt(
                    viewModel.classId!!, viewModel.episodeId!!, progress
                )
            }
            unluImpl.setResumeAt(
                viewModel.classId!!, viewModel.episodeId!!, progress
            )
        }
    }

    private fun setUpEnrollNowSection() {
        customViewBinding?.celebDp?.picassoSetImage(viewModel.unluClass?.image_url)
        customViewBinding?.celebDp?.clipToOutline = true
        customViewBinding?.celebIdentity?.text = viewModel.unluClass?.celeb_name
        customViewBinding?.celebShortDescription?.text = viewModel.unluClass?.celeb_subtitle
        customViewBinding?.enrollNow?.setOnClickListener {
            onEnrollNowClick()
        }
    }

    /**
     * Built in bindViews from the control overlay; it is null until then, which is why every use
     * goes through a safe call.
     */
    private var customViewBinding: CustomViewBinding? = null

    private fun onEnrollNowClick() {
        viewModel.unluClass?.let {
            navigateToUnluClassPurchase(it, false)
        }
    }

    /**
     * Anchors the settings popup menu to the tapped view and does nothing when either the activity
     * or the view is missing.
     */
    private fun settingDialog(view: View?) {
        val activity = activity as? FragmentActivity ?: return
        val popup = view?.let { PopupMenu(activity, it) }
        popup?.menuInflater?.inflate(R.menu.player_setting_menu, popup.menu)
        popup?.setOnMenuItemClickListener { item ->
            onSettingMenuItemClick(item)
        }
        popup?.show()
    }

    /**
     * Returns true only for the two handled items (speed and quality), which tells PopupMenu the
     * click was consumed.
     */
    private fun onSettingMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.speed_setting -> {
                speedSelection()
                return true
            }
            R.id.hq_setting -> {
                trackSelection()
                return true
            }
        }
        return false
    }

    /**
     * Builds a new player for the given URL and must run on the main thread: it touches views, and
     * the player is bound to the main looper. A null URL leaves the current player untouched.
     */
    fun setupExoPlayer(uriRaw: String?) {
        if (uriRaw == null) return
        var videoUrl: String = uriRaw
        // Outside trailers, on security level L3 or version 1.0, every "cmaf" in the URL becomes
        // "dash", so ".../cmaf/a.mpd" is loaded as ".../dash/a.mpd".
        if ((viewModel.securityLevel == "L3" || viewModel.version == "1.0") && !viewModel.trailer) {
            videoUrl = uriRaw.replace("cmaf", "dash")
        }

        val context = context ?: return
        val parse = Uri.parse(videoUrl)
        // URL() throws MalformedURLException for a scheme the JVM does not know, so the check
        // below only turns away recognised non-web schemes such as ftp or file.
        val urlObj = URL(videoUrl)
        if (!(urlObj.protocol == "https" || urlObj.protocol == "http")) {
            showToastShort("Invalid protocol ${urlObj.protocol} link")
            onBack()
            return
        }
        // The extension selects the media source further down: mpd for DASH, m3u8 for HLS, and
        // anything else, including null, for progressive.
        val fileExtension = getFileExtension(urlObj)

        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        // A fresh selector takes over the saved parameters, so quality choices survive player
        // rebuilds and activity recreation.
        viewModel.trackSelector = DefaultTrackSelector(context)
        if (viewModel.trackSelectorParameters != null) {
            viewModel.trackSelector?.parameters = viewModel.trackSelectorParameters!!
        }
        // Clearing the last seen track groups makes onTracksChanged re-run its unsupported-track
        // checks for the new player.
        viewModel.lastSeenTrackGroupArray = null
        bindingView.settingsButton.setOnClickListener {
            settingDialog(bindingView.settingsButton)
        }

        // Any previous player is released first so that two players never hold decoders or audio
        // at the same time.
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.stop()
            simpleExoPlayer!!.release()
        }

        // The player runs on the main looper. Turning off the wrong-thread exception below lets
        // accesses from other threads proceed without throwing.
        simpleExoPlayer = SimpleExoPlayer.Builder(context)
            .setBandwidthMeter(bandwidthMeter)
            .setLooper(Looper.getMainLooper())
            .setTrackSelector(viewModel.trackSelector!!)
            .build()
        simpleExoPlayer!!.addListener(this)
        simpleExoPlayer?.setThrowsWhenUsingWrongThread(false)
        playerHandler = PlayerProgressHandler(simpleExoPlayer?.applicationLooper, simpleExoPlayer)

        val userAgent = Util.getUserAgent(context, "unlu ")
        val dataSourceFactory = DefaultHttpDataSourceFactory(userAgent, bandwidthMeter)
        val dashChunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
        val progressiveDataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(context, "mediaPlayerSample")
        )

        // Signed-in users get their own DRM licence, everyone else the shared trailer account
        val userId = database.userId
        val accessToken = database.accessToken
        val drmSession = if (!userId.isNullOrEmpty() && !accessToken.isNullOrEmpty()) {
            DefaultDrmSessionManager.Builder().build(
                DrmtodayCallback(
                    dataSourceFactory,
                    "https://lic.drmtoday.com",
                    "MERCHANT_ID",
                    database.userId!!,
                    database.accessToken,
                    null,
                    null
                )
            )
        } else {
            DefaultDrmSessionManager.Builder().build(
                DrmtodayCallback(
                    dataSourceFactory,
                    "https://lic.drmtoday.com",
                    "MERCHANT_ID",
                    "trailer-watcher",
                    "trailer-watcher",
                    null,
                    null
                )
            )
        }

        // DASH and HLS sources share the HTTP data source factory and the DRM session; progressive
        // files use the separate default data source factory.
        val mediaSource = when (fileExtension?.lowercase()) {
            "mpd" -> {
                DashMediaSource.Factory(dashChunkSourceFactory, dataSourceFactory)
                    .setDrmSessionManager(drmSession)
                    .createMediaSource(MediaItem.fromUri(parse))
            }

            "m3u8" -> {
                HlsMediaSource.Factory(dataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .setDrmSessionManager(drmSession)
                    .createMediaSource(MediaItem.fromUri(parse))
            }

            else -> {
                ProgressiveMediaSource.Factory(progressiveDataSourceFactory)
                    .setDrmSessionManager(drmSession)
                    .createMediaSource(MediaItem.fromUri(parse))
            }
        }

        // Passing true lets the player manage audio focus, pausing when another app takes focus.
        simpleExoPlayer?.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build(),
            true
        )
        simpleExoPlayer?.setMediaSource(mediaSource)
        // Applies the view model's speed, so a speed chosen before a rebuild or carried over from
        // the previous episode is kept.
        simpleExoPlayer?.setPlaybackParameters(PlaybackParameters(viewModel.currentPlaybackSpeed))
        simpleExoPlayer?.prepare()
        simpleExoPlayer?.playWhenReady = true
        // A black shutter hides the surface until the first frame. The settings button state is
        // refreshed here, and again in onTracksChanged once tracks are known.
        bindingView.playerView.apply {
            setShutterBackgroundColor(Color.BLACK)
            player = simpleExoPlayer
            updateButtonVisibility()
            requestFocus()
        }
    }

    /**
     * Shows the end-of-lesson prompt, which offers assignment submission and, when a next episode
     * is known, a next-lesson button.
     */
    fun showAlertDialog() {
        val builder = Dialog(requireActivity(), android.R.style.Theme_Dialog)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)

        builder.setContentView(R.layout.next_video_play_dialog_layout)
        builder.setCanceledOnTouchOutside(true)
        val title = builder.findViewById<AppCompatTextView>(R.id.tv_title)
        val nextLessonText = builder.findViewById<AppCompatTextView>(R.id.tv_next_lesson)
        val subTitle = builder.findViewById<AppCompatTextView>(R.id.tv_sub_title)

        val submitAssignments = builder.findViewById<LinearLayout>(R.id.submit_assignments)
        val nextLesson = builder.findViewById<LinearLayout>(R.id.next_lesson)
        val cancel = builder.findViewById<AppCompatImageButton>(R.id.cancel_bottom_dialog)

        cancel.setOnClickListener {
            builder.dismiss()
        }

        // nextEpisodes is set only by the nextEpisode observer in bindViews, and only for the
        // episode whose ordering directly follows this one.
        if (viewModel.nextEpisodes != null) {
            nextLesson.visibility = View.VISIBLE
            nextLessonText.text = requireContext().getString(R.string.next_lesson)
        } else nextLesson.visibility = View.GONE
        title.text = viewModel.currentEpisodeData?.assignment?.title
        subTitle.text = viewModel.currentEpisodeData?.assignment?.desc

        submitAssignments.setOnClickListener {
            viewModel.currentEpisodeData?.assignment?.submit_url?.let { submitUrl ->
                val uri = Uri.parse(submitUrl)
                // The submit URL is tried as a navigation deep link; NavController throws when no
                // destination matches, and the catch then opens the community screen instead.
                try {
                    findNavController().navigate(uri)
                } catch (e: Exception) {
                    findNavController().navigate(R.id.nav_community, null, null)
                }
            }
            builder.dismiss()
        }

        // The episode is read when the dialog is built, so the button plays that episode even if
        // the view model changes later.
        val nextEpisode = viewModel.nextEpisodes
        nextLesson.setOnClickListener {
            builder.dismiss()
            playNextEpisode(nextEpisode)
        }

        // These later calls override the earlier setCanceledOnTouchOutside(true), so only the
        // cancel button or one of the actions can close the dialog.
        builder.setCanceledOnTouchOutside(false)
        builder.setCancelable(false)
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog is 100 pixels narrower than the screen and only as tall as its content.
        builder.window?.setLayout(getWidth() - 100, WindowManager.LayoutParams.WRAP_CONTENT)
        builder.show()
    }

    /**
     * The player view always gets the opposite visibility: VISIBLE shows the offline layout and
     * retry button and hides the player, while GONE does the reverse.
     */
    fun showNoInternetUI(visiblity: Int) {
        bindingView.apply {
            playerView.visibility = if (visiblity == View.VISIBLE) View.GONE else View.VISIBLE
            noInternetLayout.visibility = visiblity
            retryButton.visibility = visiblity
        }
    }

    /**
     * Shows a non-cancellable error dialog whose title ends with the numeric error type; OK leaves
     * the player screen.
     */
    private fun showOnErrorDialogBox(error: ExoPlaybackException?) {
        val context = context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context).apply {
            setTitle(getString(R.string.video_player_error) + error?.type.toString())
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                onErrorDialogOkClick(dialog)
            }
            setCancelable(false)
        }.show()
    }

    private fun onErrorDialogOkClick(dialog: DialogInterface) {
        // The isAdded check keeps findNavController from being called after the fragment has been
        // detached.
        if (isAdded) findNavController().popBackStack(R.id.videoPlayerFragment, true)
        dialog.dismiss()
    }


    /**
     * Uses the speedParams keys as list labels and pre-checks selectedSpeedIndex; an index of -1
     * leaves no item checked.
     */
    private fun speedSelection() {
        val speedValues = viewModel.speedParams.keys.toTypedArray()

        val wrapper = ContextThemeWrapper(requireActivity(), R.style.AlertDialogTheme)
        val builder = AlertDialog.Builder(wrapper).apply {
            setTitle(resources.getString(R.string.speed_selection_title))
            // Item taps are not handled; the checked position is read from the list view only when
            // OK is pressed.
            setSingleChoiceItems(speedValues, viewModel.selectedSpeedIndex) { _, _ -> }
            setPositiveButton("Ok") { dialog, _ -> onSpeedOptionConfirmed(dialog) }
            setNegativeButton(getString(R.string.dialog_cancel), null)
            setCancelable(false)
        }
        builder.create().apply {
            show()
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.black))
        }
    }

    private fun onSpeedOptionConfirmed(dialog: DialogInterface) {

        // Maps the checked row back to a key by position, so the keys must iterate in the same
        // order as when the list was built.
        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition

        if (selectedPosition != ListView.INVALID_POSITION) {
            val selectedSpeedKey =
                viewModel.speedParams.keys.toTypedArray()[selectedPosition]
            // The speed is stored even without a player, so the next setupExoPlayer applies it;
            // the checked index is updated only when a player exists.
            viewModel.currentPlaybackSpeed = viewModel.speedParams[selectedSpeedKey]!!
            val player = simpleExoPlayer
            if (player != null) {
                viewModel.selectedSpeedIndex = selectedPosition
                player.setPlaybackParameters(
                    PlaybackParameters(viewModel.currentPlaybackSpeed)
                )
            }
        }
    }

    /**
     * Reads the app-wide network flag. When online it runs the playback setup path; otherwise it
     * shows the offline UI and pauses any playing video.
     */
    private fun subscribeEvents() {
        val isOnline = UnloApplication.isNetworkAvailable.value

        if (isOnline == true) {
            checkInternetAndPlayVideo()
        } else {
            showNoInternetUI(View.VISIBLE)
            val isPlaying = simpleExoPlayer?.isPlaying ?: false
            if (isPlaying) {
                simpleExoPlayer?.playWhenReady = false
            }
        }
    }

    /**
     * The view model flag blocks a second dialog while one is open; the dismiss listener clears
     * it.
     */
    private fun trackSelection() {
        if (viewModel.isShowingTrackSelectionDialog) return
        val mappedTrackInfo = viewModel.trackSelector!!.currentMappedTrackInfo
        if (mappedTrackInfo == null || hasSupportedTracks(mappedTrackInfo).not()) {
            return
        }
        viewModel.isShowingTrackSelectionDialog = true
        val trackSelector = viewModel.trackSelector!!
        val dialogInterface = DialogInterface.OnDismissListener { trackSelection_onDismiss() }
        val trackInfo = trackSelector.currentMappedTrackInfo!!
        val trackSelectionDialog = TrackSelectionDialogFragment()
        val parameters = trackSelector.parameters
        val clickListener =
            TrackSelectionApplyListener(parameters, trackInfo, trackSelectionDialog, trackSelector)
        trackSelectionDialog.titleId = R.string.track_selection_title
        trackSelectionDialog.clickListener = clickListener
        trackSelectionDialog.dismissListener = dialogInterface
        // One tab per renderer that has audio, video or text tracks
        for (rendererIndex in 0 until trackInfo.rendererCount) {
            val trackGroups = trackInfo.getTrackGroups(rendererIndex)
            val trackType = trackInfo.getRendererType(rendererIndex)
            if (trackGroups.length != 0 && (trackType == C.TRACK_TYPE_AUDIO ||
                        trackType == C.TRACK_TYPE_VIDEO || trackType == C.TRACK_TYPE_TEXT)
            ) {
                val tab = TrackSelectionDialogFragment.TrackSelectionTabFragment()
                val isDisabled = parameters.getRendererDisabled(rendererIndex)
                val override = parameters.getSelectionOverride(rendererIndex, trackGroups)
                tab.mappedTrackInfo = trackInfo
                tab.rendererIndex = rendererIndex
                tab.isDisabled = isDisabled
                // Passes the renderer's single existing override, if any, so the dialog opens with
                // the current selection checked.
                tab.overrides =
                    if (override == null) Collections.emptyList() else Collections.singletonList(override)
                trackSelectionDialog.tabs.put(rendererIndex, tab)
                trackSelectionDialog.tabTypes.add(trackType)
            }
        }
        // Tabs are keyed by renderer index, and their types are added in the same loop order.
        trackSelectionDialog.show(requireActivity().supportFragmentManager, null)
    }

    private fun trackSelection_onDismiss() {
        viewModel.isShowingTrackSelectionDialog = false
    }

    /**
     * True once any renderer of audio, video or text type has at least one track group; zero
     * renderers gives false.
     */
    private fun hasSupportedTracks(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo): Boolean {
        if (mappedTrackInfo.rendererCount == 0) {
            return false
        }
        var hasSupportedTracks = false
        for (i in 0 until mappedTrackInfo.rendererCount) {
            val trackType = mappedTrackInfo.getRendererType(i)
            if (mappedTrackInfo.getTrackGroups(i).length != 0 &&
                (trackType == C.TRACK_TYPE_AUDIO || trackType == C.TRACK_TYPE_VIDEO
                        || trackType == C.TRACK_TYPE_TEXT)
            ) {
                hasSupportedTracks = true
                break
            }
        }
        return hasSupportedTracks
    }

    /**
     * Enables the settings button only when a player exists and its mapped tracks include a
     * supported type. It relies on trackSelector having been set by setupExoPlayer.
     */
    private fun updateButtonVisibility() {
        val settingsButton = bindingView.settingsButton
        settingsButton.isEnabled = simpleExoPlayer != null &&
                (viewModel.trackSelector!!.currentMappedTrackInfo?.takeIf { hasSupportedTracks(it) } != null)
    }

    /**
     * Snapshots the current selector parameters; onSaveInstanceState persists them and
     * setupExoPlayer reapplies them.
     */
    private fun updateTrackSelectorParameters() {
        viewModel.trackSelectorParameters = viewModel.trackSelector?.parameters
    }


    /**
     * Binds the control overlay by hand. It throws if any listed child view is missing, and then
     * sets up the episode list, listeners, analytics and back handling.
     */
    override fun bindViews() {
        val itemView = bindingView.playerLayout.findViewById<View>(R.id.custom_view)!!
        // Each lookup first records its id, so a failed lookup leaves missingId naming the view
        // that was not found.
        var missingId = R.id.backPress
        val binding = run bind@{
            val backPress = ViewBindings.findChildViewById(itemView, R.id.backPress)
                    as AppCompatImageView? ?: return@bind null
            missingId = R.id.celeb_dp
            val celebDp = ViewBindings.findChildViewById(itemView, R.id.celeb_dp)
                    as AppCompatImageView? ?: return@bind null
            missingId = R.id.celeb_identity
            val celebIdentity = ViewBindings.findChildViewById(itemView, R.id.celeb_identity)
                    as AppCompatTextView? ?: return@bind null
            missingId = R.id.celeb_short_description
            val celebShortDescription = ViewBindings.findChildViewById(itemView, R.id.celeb_short_description)
                    as AppCompatTextView? ?: return@bind null
            missingId = R.id.enroll_now
            val enrollNow = ViewBindings.findChildViewById(itemView, R.id.enroll_now)
                    as AppCompatButton? ?: return@bind null
            missingId = R.id.enroll_now_layout
            // Views that are not kept are still looked up, so a layout without them fails here
            // with the view's resource name.
            ViewBindings.findChildViewById(itemView, R.id.enroll_now_layout) as ConstraintLayout? ?: return@bind null
            missingId = R.id.exo_duration
            ViewBindings.findChildViewById(itemView, R.id.exo_duration) as AppCompatTextView? ?: return@bind null
            missingId = R.id.exo_ffwd
            ViewBindings.findChildViewById(itemView, R.id.exo_ffwd) as AppCompatImageView? ?: return@bind null
            missingId = R.id.exo_pause
            ViewBindings.findChildViewById(itemView, R.id.exo_pause) as AppCompatImageView? ?: return@bind null
            missingId = R.id.exo_play
            ViewBindings.findChildViewById(itemView, R.id.exo_play) as AppCompatImageView? ?: return@bind null
            missingId = R.id.exo_position
            ViewBindings.findChildViewById(itemView, R.id.exo_position) as AppCompatTextView? ?: return@bind null
            missingId = R.id.exo_progress
            ViewBindings.findChildViewById(itemView, R.id.exo_progress) as DefaultTimeBar? ?: return@bind null
            missingId = R.id.exo_rew
            ViewBindings.findChildViewById(itemView, R.id.exo_rew) as AppCompatImageView? ?: return@bind null
            missingId = R.id.frameLayout
            ViewBindings.findChildViewById(itemView, R.id.frameLayout) as FrameLayout? ?: return@bind null
            missingId = R.id.guideline10
            ViewBindings.findChildViewById(itemView, R.id.guideline10) as Guideline? ?: return@bind null
            missingId = R.id.guideline60
            ViewBindings.findChildViewById(itemView, R.id.guideline60) as Guideline? ?: return@bind null
            missingId = R.id.guideline90
            ViewBindings.findChildViewById(itemView, R.id.guideline90) as Guideline? ?: return@bind null
            missingId = R.id.hide_list_icon
            val hideListIcon = ViewBindings.findChildViewById(itemView, R.id.hide_list_icon)
                    as AppCompatImageView? ?: return@bind null
            missingId = R.id.lessons_text
            ViewBindings.findChildViewById(itemView, R.id.lessons_text) as AppCompatTextView? ?: return@bind null
            missingId = R.id.rv_visible
            val rvVisible = ViewBindings.findChildViewById(itemView, R.id.rv_visible)
                    as RecyclerView? ?: return@bind null
            missingId = R.id.show_list_icon
            val showListIcon = ViewBindings.findChildViewById(itemView, R.id.show_list_icon)
                    as AppCompatImageView? ?: return@bind null
            missingId = R.id.topic
            val topic = ViewBindings.findChildViewById(itemView, R.id.topic)
                    as AppCompatTextView? ?: return@bind null
            CustomViewBinding(
                backPress, celebDp, celebIdentity, celebShortDescription, enrollNow,
                hideListIcon, rvVisible, showListIcon, topic
            )
        }
        if (binding == null) {
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        customViewBinding = binding

        // Only a definite true shows the VPN warning; false and null are ignored.
        val vpnConnected = isVpnConnected()
        if (vpnConnected == true) {
            showToast(getString(R.string.you_are_connected_to_vpn_video_may_not_be_played))
        }
        // Without a video URL the warning is shown and the player destination is popped from the
        // back stack.
        if (viewModel.videoUrl == null) {
            showToast(getString(R.string.invalid_url)).also {
                findNavController().popBackStack(R.id.videoPlayerFragment,
                    true)
            }
        }
        // A missing episode id marks trailer playback, which hides the episode list and its toggle
        // and skips the cmaf-to-dash rewrite in setupExoPlayer.
        if (viewModel.episodeId != null) {
            customViewBinding?.rvVisible?.visible()
            customViewBinding?.showListIcon?.visible()
        } else {
            customViewBinding?.rvVisible?.gone()
            customViewBinding?.showListIcon?.gone()
            viewModel.trailer = true
        }
        bindingView.retryButton.setOnClickListener {
            checkInternetAndPlayVideo()
        }
        customViewBinding?.rvVisible?.adapter = episodesAdapter
        // The paged list loads only when not opened from a course episode and a class id exists;
        // collectLatest drops a page stream as soon as a newer one arrives.
        if (viewModel.fromCourseEpisode == false) {
            lifecycleScope.launch {
                val classId = viewModel.classId ?: return@launch
                viewModel.getEpisodeList(classId, viewModel.order).collectLatest {
                    episodesAdapter.submitData(it)
                }
            }
        }
        // Accepts only the immediately following episode: with order 3, an episode with ordering 4
        // becomes nextEpisodes and any other is ignored.
        viewModel.nextEpisode.observe(viewLifecycleOwner) { classEpisode ->
            if (classEpisode?.ordering != null && classEpisode.ordering == viewModel.order + 1) {
                viewModel.nextEpisodes = classEpisode
            }
        }
        // Runs when either refresh or append has finished loading, and toggles the show-list icon
        // by whether the adapter is empty.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh is LoadState.NotLoading || loadState.append is LoadState.NotLoading) {
                val listEmpty = episodesAdapter.itemCount <= 0
                // The view tag caches the last empty flag so the icon is toggled only on a change;
                // the first run always applies, because a null tag never equals a Boolean.
                val stateUnchanged =
                    customViewBinding?.rvVisible?.getTag(R.id.old_state_value) == listEmpty
                if (!stateUnchanged) {
                    customViewBinding?.rvVisible?.setTag(R.id.old_state_value, listEmpty)
                    if (listEmpty) customViewBinding?.showListIcon?.gone()
                    else if (viewModel.episodeId != null) customViewBinding?.showListIcon?.visible()
                }
            }
        }
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            episodesAdapter.loadStateFlow.collect { listener(it) }
        }
        // Course episodes use the episode title, lessons without a current-lesson argument use the
        // class title, and otherwise the argument's title is used.
        customViewBinding?.topic?.text = when {
            viewModel.fromCourseEpisode == true -> viewModel.currentEpisodeData?.title
            args.currentLesson == null -> viewModel.lessonTitle
            else -> args.currentLesson?.title
        }
        customViewBinding?.backPress?.setOnClickListener { onBackPressClick() }

        customViewBinding?.hideListIcon?.setOnClickListener { onShowSmallPlayerClick() }
        customViewBinding?.showListIcon?.setOnClickListener { onExpandPlayerClick() }

        val bundle = Bundle()
        bundle.putString("fb_content_type", "Course")
        bundle.putString("fb_content", "Episode")
        bundle.putString("fb_content_id", viewModel.episodeId)
        bundle.putString("fb_currency", EventConstants.CURRENCY)
        analytics.logFacebookEvent(
            "fb_mobile_content_view", bundle, "0", null, false, true
        )

        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                // Hardware back is routed through the overlay back button, so both follow the same
                // analytics and pop logic in onBackPressClick; registering with this fragment
                // removes the callback when the fragment is destroyed.
                override fun handleOnBackPressed() {
                    customViewBinding?.backPress?.performClick()
                }
            })
    }

    /**
     * Logs the back press, then pops to the screen that opened the player: the class preview, the
     * course dashboard, or the player itself with inclusive removal.
     */
    private fun onBackPressClick() {
        analytics.logAnalyticsData(
            "Player_Back_Button", mapOf(
                "Course_Name" to viewModel.unluClass?.slug.toString(),
                "Course_Id" to viewModel.unluClass?._id.toString()
            )
        )
        val controller: NavController? = findNavControllerSafely()
        if (viewModel.fromClassEpisode == true) controller?.popBackStack(R.id.previewClassFragment, false)
        else if (viewModel.fromCourseEpisode == true) controller?.popBackStack(R.id.newCourseDashBoard, false)
        else controller?.popBackStack(R.id.videoPlayerFragment, true)
    }

    /**
     * Narrows the episode list to a fixed 250 pixels and swaps the two toggle icons.
     */
    private fun onShowSmallPlayerClick() {
        val layoutParams = customViewBinding?.rvVisible?.layoutParams
        layoutParams?.width = 250
        customViewBinding?.rvVisible?.layoutParams = layoutParams
        customViewBinding?.hideListIcon?.visibility = View.GONE
        customViewBinding?.showListIcon?.visibility = View.VISIBLE
    }

    /**
     * Lets the list take its content width again and swaps the icons back.
     */
    private fun onExpandPlayerClick() {
        val layoutParams = customViewBinding?.rvVisible?.layoutParams
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        customViewBinding?.rvVisible?.layoutParams = layoutParams
        customViewBinding?.hideListIcon?.visibility = View.VISIBLE
        customViewBinding?.showListIcon?.visibility = View.GONE
    }

    /**
     * Returns empty extras; the view model used here comes from Koin injection rather than from
     * the fragment's view model factory.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun layoutRes() = R.layout.fragment_video_player

    /**
     * Makes the window fullscreen and secure, which blocks screenshots and screen recording, then
     * copies the navigation arguments into the view model before any view is bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.apply {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
        viewModel.order = args.order
        viewModel.currentEpisodeData = args.currentLesson
        viewModel.unluClass = args.unluClass
        viewModel.classId = viewModel.unluClass?._id
        viewModel.episodeId = args.currentLesson?._id
        viewModel.lessonTitle = viewModel.unluClass?.title
        viewModel.videoUrl = args.videourl
        viewModel.fromClassEpisode = args.fromEpisodes
        viewModel.fromCourseEpisode = args.fromCourseEpisode
        viewModel.currentPlaybackSpeed = args.currentPlaybackSpeed
        // Finds the index of the argument speed among the speedParams values; a speed that is not
        // in the map gives -1.
        viewModel.selectedSpeedIndex =
            viewModel.speedParams.values.toTypedArray().indexOf(viewModel.currentPlaybackSpeed)

        // Saved parameters are restored after recreation; otherwise defaults are built for this
        // context.
        viewModel.trackSelectorParameters = if (savedInstanceState != null &&
            savedInstanceState.containsKey(KEY_TRACK_SELECTOR_PARAMETERS)
        ) savedInstanceState.getParcelable<DefaultTrackSelector.Parameters>(KEY_TRACK_SELECTOR_PARAMETERS)
        else DefaultTrackSelector.ParametersBuilder(requireContext()).build()
    }

    /**
     * Restores portrait orientation unless the view model marks an orientation swap in progress,
     * then releases the player and clears that flag.
     */
    override fun onDestroy() {
        if (!viewModel.swappingOrientation) activity?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        viewModel.swappingOrientation = false
        // Progress is saved in GlobalScope so the write can finish after the fragment is gone;
        // this happens only for purchased classes.
        if (viewModel.unluClass?.is_purchased == true) GlobalScope.launch { saveTime() }
        super.onDestroy()
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        bindingView.progressBar.isVisible = isLoading
    }

    /**
     * Pauses playback and releases the player, shows the bottom navigation again, removes the
     * secure flag and restores portrait. The cast assumes a MainActivity host and throws
     * ClassCastException otherwise.
     */
    override fun onPause() {
        if (simpleExoPlayer?.isPlaying == true) {
            simpleExoPlayer?.playWhenReady = false
        }
        (activity as MainActivity).showBottomNavigation()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        super.onPause()
    }

    /**
     * Player state callback: it drives auto-advance, the one-time percentage poll, progress saving
     * and the resume seek.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            customViewBinding?.rvVisible?.visible()
            // Auto-advance happens only when a next episode is known, the current one has no
            // assignment, and playback was not opened from a course episode.
            if (viewModel.nextEpisodes != null && viewModel.currentEpisodeData?.assignment == null &&
                viewModel.fromCourseEpisode == false
            ) playNextEpisode(viewModel.nextEpisodes)
        }
        // eventLogCount makes this block run on the first state change only, so the 97% poll is
        // started once per view model.
        if (viewModel.eventLogCount == 0) {
            viewModel.eventLogCount++
            val durationMs = simpleExoPlayer?.currentPosition?.toInt()?.div(60000) ?: 0
            if (simpleExoPlayer?.volume != null) {
                simpleExoPlayer?.volume!!
            }
            try {
                mapOf(
                    "CelebrityName" to viewModel.unluClass?.celeb_name.toString(),
                    "LessonNumber" to viewModel.order,
                    "Progress" to viewModel.unluClass?.course_completion_percentage.toString(),
                    "VideoDuration" to viewModel.unluClass?.total_duration.toString(),
                    "PlayedDuration" to durationMs.toString(),
                    "PriceRange" to viewModel.unluClass?.standalone_price.toString(),
                    "sound" to true.toString(),
                    "Fullscreen" to "True",
                    "Downloaded" to "False",
                    "PictureOnPictureClicked" to "false",
                )
            } catch (e: Exception) {
            }
            checkPercentage()
        }
        // Progress is saved on every state change for signed-in users, and a resume seek is
        // attempted each time until flagOnce latches.
        if (database.accessToken.isNullOrEmpty().not()) GlobalScope.launch { saveTime() }
        GlobalScope.launch { gotoLastPlayedTime() }
    }

    /**
     * Renderer errors are retried up to twice with the URL forced from cmaf to dash, with
     * retryCount going from 0 to 1 and then 1 to 2. The third failure shows the error dialog and
     * logs the cause.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        val errorType = error.type
        if (errorType == ExoPlaybackException.TYPE_RENDERER) {
            if (viewModel.retryCount < 2) {
                viewModel.retryCount++
                setupExoPlayer(
                    viewModel.videoUrl?.replace(
                        "cmaf", "dash"
                    )
                )
            } else {
                showToast(getString(R.string.video_player_error) + errorType)
                showOnErrorDialogBox(error)
                val cause = error.cause
                logErrors(
                    " errorType :" + errorType
                            + " errorCause :" + cause?.message.toString()
                            + " message :" + error.rendererException.localizedMessage
                )
            }
        } else if (errorType == ExoPlaybackException.TYPE_SOURCE) {
            // Source errors go back through the network check and rebuild the player from the same
            // URL, with no retry limit, and log the cause.
            checkInternetAndPlayVideo()
            val cause = error.cause
            logErrors(
                " errorType :" + errorType + " errorCause :" + cause?.message.toString() +
                        " message :" + error.sourceException.localizedMessage
            )
        } else {
            // Every other error type ends playback with the dialog; unexpected errors log their
            // wrapped exception message, and all others log the exception message.
            showToast(getString(R.string.video_player_error) + errorType)
            showOnErrorDialogBox(error)
            val cause = error.cause
            logErrors(
                " errorType :" + errorType + " errorCause :" + cause?.message.toString()
                        + " message :" + if (errorType == ExoPlaybackException.TYPE_UNEXPECTED)
                    error.unexpectedException.localizedMessage else error.message
            )
        }
    }

    /**
     * Starts playback setup, forces landscape and hides the bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        subscribeEvents()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (simpleExoPlayer?.isPlaying == true) {
            simpleExoPlayer?.playWhenReady = false
        }
        (activity as MainActivity).hideBottomNavigation()
        // setupExoPlayer is posted to the main dispatcher from a coroutine, so it runs after this
        // method returns; the release here therefore affects the previously held player.
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
    }

    /**
     * Persists the current track selection parameters so onCreate can restore them after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        updateTrackSelectorParameters()
        outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, viewModel.trackSelectorParameters)
        super.onSaveInstanceState(outState)
    }

    /**
     * The key shared by onSaveInstanceState and onCreate for the parcelled selector parameters.
     */
    private val KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters"
    /**
     * Stopping the fragment stops and releases the held player.
     */
    override fun onStop() {
        simpleExoPlayer?.stop()
        simpleExoPlayer?.release()
        super.onStop()
    }

    /**
     * Refreshes the settings button and the stored parameters on every track change.
     */
    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        updateButtonVisibility()
        updateTrackSelectorParameters()
        // Comparison is by identity, so the unsupported-track toasts fire only once for each new
        // track group array.
        if (trackGroups !== viewModel.lastSeenTrackGroupArray) {
            val mappedTrackInfo = viewModel.trackSelector?.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast(getString(R.string.error_unsupported_video))
                }
                if (mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showToast(getString(R.string.error_unsupported_audio))
                }
            }
            viewModel.lastSeenTrackGroupArray = trackGroups
        }
    }

    /**
     * An empty playlist URL shows an error toast; otherwise the list tap navigates to the player
     * with playback speed reset to 1.0.
     */
    override fun onVideoClicked(episode: UnluClassEpisode) {
        val playlistUrl = episode.playlist_url
        if (playlistUrl.isNullOrEmpty()) {
            showToast(getString(R.string.Eerror_loading_next_video))
            return
        } else {
            // Also stops without feedback when the tapped episode has no title or ordering, or
            // when there is no current episode data.
            if (episode.playlist_url == null || episode.title == null) return
            val order = episode.ordering ?: return
            val currentEpisodeData = viewModel.currentEpisodeData ?: return
            navigateToVideoFragment(
                episode.playlist_url!!,
                order,
                viewModel.unluClass,
                currentPlaybackSpeed = 1.0f,
                episode = currentEpisodeData
            )
        }
    }
}
