/*
 * When permission is granted, opens the fragment's gallery with the id supplied at construction,
 * passed through unchanged.
 */
package com.solnolix.communities.ui.post

import com.solnolix.base.BaseFragment

class CreatePostOptionGalleryPermission(private val fragment: CreatePostFragment,private val id: Int) :
    BaseFragment.PermissionCallbacks {
    override fun onPermissionGranted() {
        fragment.openGallery(id)
    }
}
