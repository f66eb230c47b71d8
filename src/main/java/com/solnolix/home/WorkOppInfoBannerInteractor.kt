/*
 * Receives the action-button tap from the WorkInfoBs bottom sheet.
 */
package com.solnolix.home

interface WorkOppInfoBannerInteractor {
    fun onCommunityClicked()
}
