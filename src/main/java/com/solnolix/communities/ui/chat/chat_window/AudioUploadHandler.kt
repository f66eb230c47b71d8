/*
 * Forwards a recorded audio string to the chat fragment's S3 upload, along with the localized
 * uploading_audio string.
 */
package com.solnolix.communities.ui.chat.chat_window

import com.solnolix.R

// Callback for uploading audio file.
class AudioUploadHandler(
    private val fragment: ChatWindowFragment
) : (String) -> Unit {
    override fun invoke(audio: String) {
        fragment.uploadToS3(
            audio,
            fragment.requireContext().getString(R.string.uploading_audio)
        )
    }
}
