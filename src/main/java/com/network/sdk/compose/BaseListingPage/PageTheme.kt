/*
 * Pairs each listing page type with a solid background colour and a header gradient of that same
 * colour at alpha 0, 0.88 and 1. from does a linear search over the entries by page type. Rooms
 * has no entry, so from(Rooms) throws IllegalArgumentException.
 */
package com.network.sdk.compose.BaseListingPage

import androidx.compose.ui.graphics.Color

enum class PageTheme(
    val listingPageType: ListingPageType,
    val backgroundColor: Color,
    val gradient: BackgroundHeaderGrad
) {
    LearnTheme(
        ListingPageType.Learn,
        Color(131, 233, 227),
        BackgroundHeaderGrad(
            Color(131, 233, 227).copy(alpha = 0f),
            Color(131, 233, 227).copy(alpha = 0.88f),
            Color(131, 233, 227).copy(alpha = 1f)
        )
    ),
    WorkshopTheme(
        ListingPageType.Workshop,
        Color(175, 207, 255),
        BackgroundHeaderGrad(
            Color(175, 207, 255).copy(alpha = 0f),
            Color(175, 207, 255).copy(alpha = 0.88f),
            Color(175, 207, 255).copy(alpha = 1f)
        )
    ),
    ContestTheme(
        ListingPageType.Contest,
        Color(189, 178, 255),
        BackgroundHeaderGrad(
            Color(189, 178, 255).copy(alpha = 0f),
            Color(189, 178, 255).copy(alpha = 0.88f),
            Color(189, 178, 255).copy(alpha = 1f)
        )
    ),
    WorkOpportunityTheme(
        ListingPageType.WorkOpportunity,
        Color(230, 174, 253),
        BackgroundHeaderGrad(
            Color(230, 174, 253).copy(alpha = 0f),
            Color(230, 174, 253).copy(alpha = 0.88f),
            Color(230, 174, 253).copy(alpha = 1f)
        )
    );

    companion object {
        /**
         * Returns the first entry whose listingPageType matches. Each of the four themes holds a
         * distinct type, so at most one can match.
         */
        fun from(listingPageType: ListingPageType): PageTheme {
            return values().find { it.listingPageType == listingPageType }
                ?: throw IllegalArgumentException("No PageTheme for ListingPageType: $listingPageType")
        }
    }
}
