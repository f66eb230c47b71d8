/*
 * Pairs a card's title text with its image, both held as strings.
 */
package com.network.sdk.compose.Home

data class CardContent(
    val title: String,
    val image: String,
)
