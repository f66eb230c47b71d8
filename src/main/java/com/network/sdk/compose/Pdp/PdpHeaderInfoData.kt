/*
 * One info row for PdpHeaderData, where title is read-only and image and subtitle can be
 * reassigned.
 */
package com.network.sdk.compose.Pdp

data class PdpHeaderInfoData(var image: String?, val title: String?, var subtitle: String?)
