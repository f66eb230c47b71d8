package com.solnolix.unluclass.fragments.previewclass

import com.network.sdk.requests.UpdateUserRating

// Posts a rating update without rating or review for the current class, if one is set.
internal suspend fun PreviewClassFragment.submitDefaultRating() {
    // Nothing is sent when classId is null. Rating and review stay null and the flag is true.
    previewViewModel.classId?.let {
        previewViewModel.updateUserRating(
            it,
            UpdateUserRating(null, true, null),
        )
    }
}
