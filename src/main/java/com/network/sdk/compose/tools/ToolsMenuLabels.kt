/*
 * Holds three composable lambdas, each drawing one fixed menu label in the shared text color.
 * Callers can hand them to any slot that takes a composable with no parameters, and each lambda
 * picks its font on every composition.
 */
package com.network.sdk.compose.tools

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.compose.Utils.theme.primaryFontFamily
import com.network.sdk.getPlatform
import com.solnolix.compose_examples.ui.theme.CustomColors

internal object ToolsMenuLabels {
  /**
   * getPlatform() is compared exactly and case-sensitively with "Ios": only that value gets
   * sans-serif, and any other value gets the primary font family.
   */
  internal val screenHeadingLabel: @Composable () -> Unit = {
    Text("Screen heading",
        color = CustomColors.textColor,
        // iOS falls back to the system sans-serif font
        fontFamily = if (getPlatform() != "Ios") Typography.primaryFontFamily() else FontFamily.SansSerif)
  }

  internal val dialogLabel: @Composable () -> Unit = {
    Text("Dialog",
        color = CustomColors.textColor,
        fontFamily = if (getPlatform() != "Ios") Typography.primaryFontFamily() else FontFamily.SansSerif)
  }

  internal val characterLabel: @Composable () -> Unit = {
    Text("Character",
        color = CustomColors.textColor,
        fontFamily = if (getPlatform() != "Ios") Typography.primaryFontFamily() else FontFamily.SansSerif)
  }
}
