/*
 * Immutable holder of one card's id, image, placeholder, titles and button label.
 */
package com.network.sdk.compose.Home

data class PurchasedCardData(
    val id: String,
    val image: String,
    val placeholder: String,
    val title: String,
    val subTitle: String,
    val continueBtnTitle: String
)
