/*
 * Records a voice clip into the context's recordFile, then turns the sheet into a preview with a
 * playable waveform and passes the file path to a callback when the action button is pressed.
 * Starting a take runs a three second countdown, then toggles the Recorder and, if enabled, starts
 * a ToneGenerator metronome at the seek bar's bpm. Stopping toggles the Recorder again, and its
 * onStop switches to the preview once the file exists. The playAllAudios callback takes the
 * commands "play", "pause" and "stop" to drive optional background audio. The recorder, player and
 * metronome are released in onPause, onStop and onDestroy.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.communities.visualizer.AudioPlayer
import com.solnolix.communities.visualizer.Recorder
import com.solnolix.utils.IMetronome
import com.solnolix.utils.IMetronomeListener
import com.solnolix.utils.MetronomeV1
import com.solnolix.utils.formatAsTime
import com.solnolix.utils.getDrawableCompat
import com.solnolix.utils.recordFile
import com.solnolix.utils.gone
import com.solnolix.utils.setTint
import com.solnolix.utils.visible
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.binding.PlayerControlsBinding3 as AudioRecordViewBinding
import kotlinx.coroutines.Job
import java.io.File
import kotlin.math.sqrt

/**
 * audioFile is assigned in onViewCreated, so all recorder wiring must run after that point.
 */
class AudioRecordBS : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Receives the recorded file's path on send. It is a static field, so every instance
         * shares it and each newInstance call overwrites it.
         */
        @JvmStatic
        var interactor: ((String) -> Unit)? = null
        /**
         * Receives the command strings "play", "pause" and "stop" for background audio. Like
         * interactor, it is shared by all instances.
         */
        var playAllAudios: ((String) -> Unit)? = null

        fun newInstance(
            buttonTitle: String? = null,
            showTimer: Boolean = false,
            isChatView: Boolean,
            isCollab: Boolean,
            interactor: ((String) -> Unit)? = null,
            playAllAudios: ((String) -> Unit)? = null
        ): AudioRecordBS {
            // The companion fields are set before the instance is constructed, so the new
            // instance's ownInteractor and ownPlayAllAudios snapshots capture these values.
            this.interactor = interactor
            this.playAllAudios = playAllAudios
            return AudioRecordBS().apply {
                // These keys are read back in onCreate.
                arguments = Bundle().apply {
                    putString("buttonTitle", buttonTitle)
                    putBoolean("isChatView", isChatView)
                    putBoolean("showTimer", showTimer)
                    putBoolean("isCollab", isCollab)
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var audioFile: File
    private var buttonTitle: String? = null
    private var showTimer: Boolean = false
    private var isCollab: Boolean = false
    /**
     * Chooses the analytics Source label: "Chat" when true, "Create Post" otherwise.
     */
    var isChatView: Boolean = false
    lateinit var recorder: Recorder
    var bindingView: AudioRecordViewBinding? = null
    lateinit var player: AudioPlayer
    private var countDownTimer: CountDownTimer? = null
    /**
     * Snapshots taken at construction. onDestroy compares them by identity, so a newer instance's
     * callbacks are not cleared.
     */
    private val ownInteractor = interactor
    private val ownPlayAllAudios = playAllAudios

    /*** Simple Metronome Start ***/
    private val simpleMetronome: IMetronome = MetronomeV1(object: IMetronomeListener {
        // Negative means no tick seen yet. The first onTick only stores the time and does not
        // beep, so the first tone sounds on the second tick. lastTickTime is never reset, so only the
        // first start of this listener skips a beep.
        var lastTickTime:Long = -1L
        // Exists only between onTickStart and onTickStop. Because onTick uses a safe call, a tick
        // that arrives without a generator stays silent.
        var tg: ToneGenerator? = null
        var mediaPlayer: MediaPlayer? = null

        override fun onTickStart() {
            super.onTickStart()
            analytics.logAnalyticsData("Metronome_turned_on")
            // Volume 100 is the top of ToneGenerator's 0–100 range on the notification stream.
            tg = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100)
        }

        override fun onTickStop() {
            super.onTickStop()
            analytics.logAnalyticsData("Metronome_turned_off")
            tg?.stopTone()
            tg?.release()
            tg = null
        }

        override fun onTick() {
            val now = System.currentTimeMillis()
            if(lastTickTime < 0){
                lastTickTime = now
                return
            }
            lastTickTime = now
            tg?.startTone(ToneGenerator.TONE_PROP_BEEP)
        }
    })
    /*** Simple Metronome End ***/

    private fun setMetronomeState(value: Boolean){
        // Called with false when the metronome box is unchecked. It greys the step icons and
        // blocks clicks and the bpm seek bar; true restores the text colour and input.
        bindingView?.apply {
            this.iconImage?.isClickable = value
            if(!value) {
                iconImage?.setTint(R.color.gray_50)
                closeIcon?.setTint(R.color.gray_50)
            }
            else {
                iconImage?.setTint(R.color.text_color)
                closeIcon?.setTint(R.color.text_color)
            }
            this.closeIcon?.isClickable = value
            this.stayLayout?.isClickable = value
            this.progressSeekBar?.isEnabled = value
        }
    }

    /**
     * Set from the seek bar and truncated to Long when handed to the metronome, e.g. 120.7f
     * becomes 120.
     */
    var bpm: Float = 120f
    /**
     * Decides whether the metronome starts when the countdown ends and stops when the recording
     * stops.
     */
    var playMetronome: Boolean = false
    /**
     * Decides whether background audio is played in the countdown's last second and paused on
     * stop. It is toggled by enableSwitch.
     */
    var playMergedAudio: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            buttonTitle = arg.getString("buttonTitle")
            isChatView = arg.getBoolean("isChatView")
            showTimer = arg.getBoolean("showTimer")
            isCollab = arg.getBoolean("isCollab")
        }

        var source = if (isChatView) "Chat" else "Create Post"
        analytics.logAnalyticsData("Audio_Record_Click", mapOf("Source" to source)) {
            putString("Source", source)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.audio_record_view, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioFile = requireContext().recordFile
        bindingView?.contentLayout?.visibility = View.VISIBLE
        bindingView?.containerLayout?.visibility = View.GONE
        // coverImage works as the close action. It deletes any take, stops background audio and
        // the metronome, then dismisses.
        bindingView?.coverImage?.setOnClickListener {
            analytics.logAnalyticsData("Recorded_Preview_Close_Click",
                mapOf("Source" to if (isChatView) "Chat" else "Create Post")) {
                putString("Source", if (isChatView) "Chat" else "Create Post")
            }
            if (audioFile.exists()) audioFile.delete()
            playAllAudios?.invoke("stop")
            updateMetronomeStatus(false, bpm.toLong())
            dismissAllowingStateLoss()
        }
        // The background-audio switch and its label are shown only for collab sheets.
        if(isCollab){
            bindingView?.actionText?.visible()
            bindingView?.enableSwitch?.visible()
        }
        else{
            bindingView?.actionText?.gone()
            bindingView?.enableSwitch?.gone()
        }
        bindingView?.timeText?.text = "Voice Record"
        bindingView?.recorderVisualizer?.gone()
        listenOnRecorderStates()
        initUI()
        bindingView?.footerLayout?.gone()
        // Discards the current take and resets the sheet for a new recording
        bindingView?.titleText?.setOnClickListener {
            playAllAudios?.invoke("stop")
            listenOnRecorderStates()
            initUI()
            bindingView?.statusText?.gone()
            if (audioFile.exists()) audioFile.delete()
            bindingView?.contentLayout?.visibility = View.VISIBLE
            bindingView?.containerLayout?.visibility = View.GONE
            bindingView?.timeText?.text = "Voice Record"
            bindingView?.recorderVisualizer?.gone()
            bindingView?.actionButton?.gone()
            bindingView?.footerLayout?.gone()
            handleFeatureLayoutVisibility(true)
        }

        // A null or empty title keeps the layout's own button text.
        if(!buttonTitle.isNullOrEmpty()) bindingView?.actionButton?.text = buttonTitle
        bindingView?.actionButton?.gone()
        bindingView?.actionButton?.setOnClickListener {
            // Sending works only while the preview container is visible, which means a take
            // exists. The sheet is dismissed before the path is handed to interactor.
            if (bindingView?.containerLayout?.isVisible == true) {
                analytics.logAnalyticsData("Recorded_Audio_Send_Click",
                    mapOf("Source" to if (isChatView) "Chat" else "Create Post")) {
                    putString("Source", if (isChatView) "Chat" else "Create Post")
                }
                dismissAllowingStateLoss()
                interactor?.invoke(audioFile.path)
            }
        }


        bindingView?.progressSeekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // bpm follows the seek bar's integer progress.
                bpm = seekParams.progress.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })
        // closeIcon steps the seek bar up by one and iconImage steps it down by one.
        bindingView?.closeIcon?.setOnClickListener {
            bindingView?.progressSeekBar?.setProgress((bindingView?.progressSeekBar?.progress?.toFloat() ?: 40f) + 1)
        }

        bindingView?.iconImage?.setOnClickListener {
            bindingView?.progressSeekBar?.setProgress((bindingView?.progressSeekBar?.progress?.toFloat() ?: 210f) - 1f)
        }
        // This click happens before the listener below is attached, so it shows no toast and does
        // not call setMetronomeState. playMetronome is therefore set to true directly.
        bindingView?.selectCheckBox?.performClick()
        playMetronome = true
        bindingView?.selectCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            setMetronomeState(isChecked)
            showToastShort(if(isChecked) "Metronome Active" else "Metronome Inactive")
            playMetronome = isChecked
        }

        // Only reachable when isCollab made the switch visible.
        bindingView?.enableSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            playMergedAudio = isChecked
            bindingView?.actionText?.text = if(isChecked) "Background audio : ON" else "Background audio : OFF"
        }
    }

    /**
     * rootLayout is hidden when a countdown starts and shown again on reset.
     */
    private fun handleFeatureLayoutVisibility(show: Boolean) {
        if (show) bindingView?.rootLayout?.visible()
        else bindingView?.rootLayout?.gone()
    }

    private fun initUI() {
        // The stop button halts the metronome and pauses background audio first, then toggles the
        // recorder off. The recorder's onStop then builds the preview.
        bindingView?.secondaryButton?.setOnClickListener {
            analytics.logAnalyticsData("Stop_Record_Click",
                mapOf("Source" to if (isChatView) "Chat" else "Create Post")) {
                putString("Source", if (isChatView) "Chat" else "Create Post")
            }
            if (playMetronome) updateMetronomeStatus(false, bpm.toLong())
            if (playMergedAudio) playAllAudios?.invoke("pause")
            recorder.toggleRecording()
        }
        bindingView?.durationText?.text = "For better recording, use earphones"
        bindingView?.thumbImage?.setOnClickListener {
            handleFeatureLayoutVisibility(false)
            analytics.logAnalyticsData("Start_Record_Click",
                mapOf("Source" to if (isChatView) "Chat" else "Create Post")) {
                putString("Source", if (isChatView) "Chat" else "Create Post")
            }
            // Three second countdown before the recording starts
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(3000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up to whole seconds. For example, 2995 ms left gives 2 + 1 = 3, 1995
                    // gives 2 and 995 gives 1.
                    val secondsLeft = millisUntilFinished / 1000 + 1L
                    bindingView?.subtitleText?.text = secondsLeft.toString()
                    bindingView?.durationText?.text = "Record begins in ..."
                    bindingView?.subtitleText?.visible()
                    // Background audio starts only on the tick showing 1, so it is already playing
                    // when onFinish starts recording.
                    if (secondsLeft == 1L && playMergedAudio) {
                        playAllAudios?.invoke("play")
                    }
                }

                override fun onFinish() {
                    bindingView?.recorderVisualizer?.visible()
                    bindingView?.subtitleText?.gone()
                    // Recording starts first, then the metronome, so metronome ticks fall within
                    // the take.
                    recorder.toggleRecording()
                    if (playMetronome) updateMetronomeStatus(true, bpm.toLong())
                }
            }.start()
        }
        // Square root compresses the amplitude range, e.g. 10000 becomes 100 and 400 becomes 20.
        bindingView?.recorderVisualizer?.ampNormalizer = {
            sqrt(it.toFloat()).toInt()
        }
    }

    /**
     * Wires the playback waveform to player, so listenOnPlayerStates must have assigned player
     * before this runs. Returns the Job that loads the waveform.
     */
    private fun initVideoUI(file: File) : Job{
        bindingView?.playerVisualizer?.apply {
            this.ampNormalizer = { sqrt(it.toFloat()).toInt() }
            // Dragging pauses playback. Until the drag ends, only the duration label follows the
            // drag position.
            this.onStartSeeking = {
                player.pause()
            }
            this.onSeeking = {
                bindingView?.durationText?.text = it.formatAsTime()
            }
            // Seeks to the released position and resumes only if the visualizer asks for it.
            this.onFinishedSeeking = { timeMs, shouldResume ->
                player.seekTo(timeMs)
                if(shouldResume)
                    player.resume()
            }

            // After an animated jump, the time label, the visualizer and the player are all moved
            // to the same position.
            this.onAnimateToPositionFinished = { time, shouldEnd ->
                updateTime(time, shouldEnd)
                player.seekTo(time)
            }
        }

        bindingView?.primaryButton?.setOnClickListener {
            player.togglePlay()
        }

        // The waveform is filled once loadAmps returns the amplitudes for file, using the player's
        // tick duration for spacing.
        return lifecycleScope.launchWhenCreated {
            val amps = player.loadAmps(file)
            bindingView?.playerVisualizer?.setWaveForm(amps, player.tickDuration)
        }
    }

    private fun listenOnPlayerStates(file: File) {
        // onStart and onResume show the pause icon, while onStop and onPause show the play icon.
        // Every progress report goes through updateTime.
        player = AudioPlayer.getInstance(requireContext()).initAudio(file).apply {
            this.onStart = {
                analytics.logAnalyticsData("Recorded_Audio_Play_Click",
                    mapOf("Source" to if (isChatView) "Chat" else "Create Post")) {
                    putString("Source", if (isChatView) "Chat" else "Create Post")
                }
                bindingView?.primaryButton?.setIcon(requireContext().getDrawableCompat(R.drawable.ic_baseline_pause_24))
            }
            this.onStop = {
                bindingView?.primaryButton?.setIcon(requireContext().getDrawableCompat(R.drawable.ic_baseline_play_arrow_24))
            }

            this.onPause = {
                analytics.logAnalyticsData("Recorded_Audio_Pause_Click",
                    mapOf("Source" to if (isChatView) "Chat" else "Create Post")) {
                    putString("Source", if (isChatView) "Chat" else "Create Post")
                }
                bindingView?.primaryButton?.setIcon(requireContext().getDrawableCompat(R.drawable.ic_baseline_play_arrow_24))
            }

            this.onResume = {
                bindingView?.primaryButton?.setIcon(requireContext().getDrawableCompat(R.drawable.ic_baseline_pause_24))
            }

            this.onProgress = { time, playing ->
                updateTime(time, playing)
            }
        }
    }

    private fun listenOnRecorderStates() {
        // Without a context this returns without assigning recorder. It runs again on each reset,
        // so every take gets fresh callbacks bound to audioFile.
        recorder = Recorder.getInstance(context ?: return).initRecorder(audioFile).apply {

            this.onStart = {
                bindingView?.thumbImage?.gone()
                bindingView?.secondaryButton?.visible()
                bindingView?.secondaryButton?.setIcon(requireContext().getDrawableCompat(R.drawable.ic_stop_24))
            }

            // Clears the live waveform and shows the record button again. The preview is built
            // only if the recorder actually produced the file.
            this.onStop = {
                bindingView?.recorderVisualizer?.clear()
                bindingView?.durationText?.text = 0L.formatAsTime()
                bindingView?.thumbImage?.visible()
                bindingView?.secondaryButton?.gone()
                if (audioFile.exists()) {
                    bindingView?.timeText?.text = "Preview"
                    bindingView?.statusText?.visible()
                    bindingView?.contentLayout?.visibility = View.GONE
                    bindingView?.containerLayout?.visibility = View.VISIBLE
                    // Must run before initVideoUI, whose closures and amplitude loading use
                    // player.
                    listenOnPlayerStates(audioFile)
                    initVideoUI(audioFile)
                    bindingView?.actionButton?.visible()
                    bindingView?.footerLayout?.visible()
                }
            }
            // Amplitudes are posted to the UI thread. The isRecording check drops any amplitude
            // that arrives after recording has stopped.
            this.onAmpListener = { amp ->
                requireActivity().runOnUiThread {
                    if (recorder.isRecording) {
                        bindingView?.durationText?.text = recorder.currentTime.formatAsTime()
                        bindingView?.recorderVisualizer?.addAmp(amp, tickDuration)
                    }
                }
            }
        }
    }

    /**
     * true starts the metronome at currentBpm beats; false stops it, which releases the
     * ToneGenerator in onTickStop.
     */
    fun updateMetronomeStatus(turnOn: Boolean, currentBpm: Long) {
        if(turnOn)
            simpleMetronome.startMetronome(currentBpm)
        else
            simpleMetronome.stopMetronome()
    }

    /**
     * Keeps the preview's time label and the waveform position in step.
     */
    private fun updateTime(timeMs: Long, shouldEnd: Boolean) {
        bindingView?.infoText?.text = timeMs.formatAsTime()
        bindingView?.playerVisualizer?.updateTime(timeMs, shouldEnd)

    }

    override fun onPause() {
        // player is lateinit and is only assigned once a take exists, so it is released only
        // once assigned. super.onPause() still runs after the catch.
        try {
            recorder.release()
            if (::player.isInitialized) player.release()
            playAllAudios?.invoke("stop")
            updateMetronomeStatus(false, bpm.toLong())
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onPause()
    }

    /**
     * Repeats the onPause teardown. Any exception is printed, and super.onStop() still runs.
     */
    override fun onStop() {
        try {
            recorder.release()
            player.release()
            playAllAudios?.invoke("stop")
            updateMetronomeStatus(false, bpm.toLong())
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // The countdown is cancelled first, so its onFinish cannot toggle recording or start the
        // metronome after teardown.
        countDownTimer?.cancel()
        try {
            recorder.release()
            player.release()
            playAllAudios?.invoke("stop")
            updateMetronomeStatus(false, bpm.toLong())
        }catch (e: Exception){
            e.printStackTrace()
        }
        // The companion callbacks are cleared only if they are still this instance's own, so a
        // sheet created later keeps its callbacks.
        if (interactor === ownInteractor) interactor = null
        if (playAllAudios === ownPlayAllAudios) playAllAudios = null
        super.onDestroy()
    }
}
