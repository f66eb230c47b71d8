/*
 * Each call creates a separate mutable Compose state holding an empty work opportunity list, so
 * holders share nothing.
 */
package com.network.sdk.compose.Home

import androidx.compose.runtime.mutableStateOf
import com.network.sdk.response.WorkOpportunity.WorkOpportunity

object WorkOpportunityState {
    operator fun invoke() = mutableStateOf<List<WorkOpportunity>>(emptyList())
}
