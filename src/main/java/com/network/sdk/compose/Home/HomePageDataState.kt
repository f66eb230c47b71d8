/*
 * Each call creates a separate mutable state holding an empty list of home page entries.
 */
package com.network.sdk.compose.Home

import androidx.compose.runtime.mutableStateOf
import com.network.sdk.response.HomeResponse

object HomePageDataState {
    operator fun invoke() = mutableStateOf<List<HomeResponse>>(emptyList())
}
