package com.solnolix.unluclass.fragments.previewclass

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar

import com.network.sdk.requests.UpdateUserRating

// Posts the user-given rating and trimmed review for the current class, if one is set.
internal suspend fun PreviewClassFragment.submitRating(
    ratingBar: AppCompatRatingBar,
    suggestionText: AppCompatEditText,
) {
    // Nothing is sent when classId is null. A blank review becomes "" after trim, while null text
    // becomes "null".
    previewViewModel.classId?.let {
        previewViewModel.updateUserRating(
            it,
            UpdateUserRating(
                ratingBar.rating,
                false,
                suggestionText.text?.trim().toString(),
            ),
        )
    }
}
