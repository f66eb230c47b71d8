/*
 * Defines the closed set of click events a More-tab card can emit, so a when expression over them
 * can be exhaustive.
 */
package com.network.sdk.compose.MoreTab

import kotlinx.serialization.Serializable

@Serializable
sealed class MoreCardClickEvents {
    /**
     * Cases without data are singletons, shared by every emitter.
     */
    object ArtformChanged : MoreCardClickEvents()
    object WorkClicked : MoreCardClickEvents()
    object LearnClicked : MoreCardClickEvents()
    object UnluClassClicked : MoreCardClickEvents()
    object AccountClicked : MoreCardClickEvents()
    object BlogClicked : MoreCardClickEvents()
    object ReferralClicked : MoreCardClickEvents()
    object TransactionHistoryClicked : MoreCardClickEvents()
    object SyncClicked : MoreCardClickEvents()
    object CopyrightClicked : MoreCardClickEvents()
    object CommunityClicked : MoreCardClickEvents()
    object WorkshopClicked : MoreCardClickEvents()
    object Contents : MoreCardClickEvents()
    object HelpAndSupport : MoreCardClickEvents()

    /**
     * These two cases carry a callback; data-class equality compares lambdas by reference, so
     * events built with different lambdas are unequal.
     */
    data class LoginSignClicked(val success: () -> Unit) : MoreCardClickEvents()
    data class LogoutClicked(val success: () -> Unit) : MoreCardClickEvents()
}
