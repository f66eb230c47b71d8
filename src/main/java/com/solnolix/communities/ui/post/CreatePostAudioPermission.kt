package com.solnolix.communities.ui.post

import com.solnolix.base.BaseFragment

class CreatePostAudioPermission(private val fragment: CreatePostFragment) :
    BaseFragment.PermissionCallbacks {
    /**
     * Runs only after the permission is granted, and opens the picker for audio only.
     */
    override fun onPermissionGranted() {
        fragment.openGalleryToPickItem("audio/*")
    }
}
