package com.solnolix.communities.ui.profile.newProfile

/** Told by ArtistInformationFragment when the edited basic info has been saved. */
interface ArtistInfoDialogInteractor {
    fun onSuccess(value: Int? = null)
}
