/*
 * Holds header content: an id, an image and a placeholder, a title, a subtitle and optional
 * PdpHeaderInfoData rows.
 */
package com.network.sdk.compose.Pdp

data class PdpHeaderData(
    var id: String,
    var image: String? = null,
    var placeholder: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var headerInfo: List<PdpHeaderInfoData>? = null,
)
