package com.solnolix.unluclass.fragments.previewclass

import androidx.paging.PagingData

import com.network.sdk.response.unluClass.UnluClassEpisode

// Hands each collected page of lessons to the fragment's lessons adapter.
internal suspend fun PreviewClassFragment.submitLessons(data: PagingData<UnluClassEpisode>) {
    // Suspends while this PagingData stays current, so call it from a coroutine that collects the
    // paging flow.
    lessonsAdapter.submitData(data)
}
