/*
 * Mutable header data. Image, title and desc may be null, but background_grad may not.
 */
package com.network.sdk.compose.BaseListingPage

data class HeaderContent(
    var image: String?,
    var title: String?,
    var desc: String?,
    var background_grad: BackgroundHeaderGrad,
)
