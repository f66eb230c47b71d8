/*
 * The function suspends until the view model's fetchAllData finishes and does no other work.
 */
package com.network.sdk.compose.Home

suspend fun refreshAllData(viewModel: HomePageViewModel) {
    viewModel.fetchAllData()
}
