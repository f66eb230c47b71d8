/*
 * Once permission is granted, opens the fragment's gallery picker with the id given at
 * construction.
 */
package com.solnolix.communities.ui.chat.chat_window

import com.solnolix.base.BaseFragment

class GalleryPermissionCallback(
    private val fragment: ChatWindowFragment,
    private val id: Int
) : BaseFragment.PermissionCallbacks {
    override fun onPermissionGranted() {
        fragment.openGallery(id)
    }
}
