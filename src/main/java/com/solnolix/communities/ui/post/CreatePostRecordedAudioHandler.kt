/*
 * Receives the string from an audio recording and marks the fragment's file type as "audio" and
 * the file as recorded. Only then does it pass the string to handleSelectedFiles.
 */
package com.solnolix.communities.ui.post

internal class CreatePostRecordedAudioHandler(private val fragment: CreatePostFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.fileType = "audio"
        fragment.isRecordedAudio = true
        fragment.handleSelectedFiles(it)
    }
}
