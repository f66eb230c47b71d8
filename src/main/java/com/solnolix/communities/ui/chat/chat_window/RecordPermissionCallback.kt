/*
 * After record permission is granted, logs the grant to analytics and opens an audio recorder
 * sheet in chat mode, not edit mode, whose recorded audio goes straight to the fragment's S3
 * upload.
 */
package com.solnolix.communities.ui.chat.chat_window

import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.ui.bottom_sheet.AudioRecordBS

class RecordPermissionCallback(private val fragment: ChatWindowFragment) :
    BaseFragment.PermissionCallbacks {
    override fun onPermissionGranted() {
        fragment.analytics.logAnalyticsData("Allow_Permission_To_Record") {
            putString("Source", "Chat")
        }
        AudioRecordBS.newInstance(isForChat = true, isEditMode = false, onAudioRecording = { audio ->
            fragment.uploadToS3(
                audio,
                fragment.requireContext().getString(R.string.uploading_audio)
            )
        }).apply {
            // With isCancelable false, back presses and outside taps do not dismiss the sheet.
            isCancelable = false
        }.also {
            it.show(fragment.requireActivity().supportFragmentManager, "AudioRecordBS")
        }
    }
}
