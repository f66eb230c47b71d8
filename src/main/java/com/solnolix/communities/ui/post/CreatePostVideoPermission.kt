package com.solnolix.communities.ui.post

import com.solnolix.base.BaseFragment

class CreatePostVideoPermission(private val fragment: CreatePostFragment) :
    BaseFragment.PermissionCallbacks {
    /**
     * Runs only after the permission is granted, and opens the picker for video only.
     */
    override fun onPermissionGranted() {
        fragment.openGalleryToPickItem("video/*")
    }
}
