/*
 * Describes each click a home screen card or button can send, as one sealed type. A handler can
 * cover every case in a when without an else branch. Object cases carry no data, and data class
 * cases carry the clicked item or a callback.
 */
package com.network.sdk.compose.Home

import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.Workshop.WorkShop

sealed class CardClickEvent {

    object OnMessageClicked: CardClickEvent()

    object OnNotifClicked: CardClickEvent()

    object ProfileClicked: CardClickEvent()

    object ViewAllWorkopportunityClicked: CardClickEvent()

    data class ContestsCardClicked(val data: Contest): CardClickEvent()

    data class WorkshopCardClicked(val data: WorkShop): CardClickEvent()

    /**
     * The payload is typed Any, so the handler must cast it before use.
     */
    data class MyPurchasedCardsClicked(val data: Any): CardClickEvent()

    data class NewlyAddedCardClicked(val data: String): CardClickEvent()

    data class StartLearningCardClicked(val data: String): CardClickEvent()

    data class ProductsClicked(val listingPageType: ListingPageType): CardClickEvent()

    data class WorkOpportunityCardClicked(val workOpportunity: Any): CardClickEvent()

    /**
     * The handler reports the login result back to the sender through this callback.
     */
    data class LoginButtonClicked(val success: (Boolean) -> Unit): CardClickEvent()


}
