/*
 * Lists the kinds of listing page that PageTheme maps to colours.
 */
package com.network.sdk.compose.BaseListingPage

enum class ListingPageType {
    Learn,
    Workshop,
    Contest,
    WorkOpportunity,
    Rooms
}
