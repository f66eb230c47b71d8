/*
 * Keeps a back-button icon as one shared composable lambda, which loads its painter from the
 * back_btn.xml resource through the experimental Compose resources API.
 */
package com.network.sdk.compose.TransactionHistoryFrame

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

object ComposableSingletonsTransactionHistoryCompose {
  // Back button icon
  @OptIn(ExperimentalResourceApi::class)
  internal val lambda1: @Composable () -> Unit = {
    Icon(painter = painterResource("back_btn.xml"), contentDescription = "Back")
  }
}
