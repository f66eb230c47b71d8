/*
 * Lets a lazy list render OfferingsView for one ClassUiMetaData, passing its info, the listing
 * type and its heading as separate arguments.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.network.sdk.compose.BaseListingPage.ListingPageType
import com.network.sdk.response.unluClass.ClassUiMetaData

class OfferingsViewItem(
    private val metadata: ClassUiMetaData,
    private val type: ListingPageType,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        OfferingsView(metadata.info, type,metadata.heading)
    }
}
