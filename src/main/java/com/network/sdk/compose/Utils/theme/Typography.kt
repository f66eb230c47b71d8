/*
 * Groups bold, semi-bold, regular, light and extra-bold text styles, plus a medium slot, into one
 * Typography value, with a companion factory for each typeface family. Each factory calls the
 * composable font families from Type.kt, so it must run inside composition. Unbounded picks its
 * bold face from the platform value.
 */
package com.network.sdk.compose.Utils.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.network.sdk.platform

/**
 * If medium is omitted, it takes the TextStyle passed as semiBold; none of the factories below
 * pass it.
 */
data class Typography(
    val bold: TextStyle,
    val semiBold: TextStyle,
    val regular: TextStyle,
    val light: TextStyle,
    val extraBold: TextStyle,
    val medium: TextStyle = semiBold,
) {
    companion object {
        @Composable
        fun NunitoSans() = Typography(
            bold = TextStyle(
                fontFamily = NuntioSansBold()
            ),
            semiBold = TextStyle(
                fontFamily = NuntioSansSemiBold()
            ),
            regular = TextStyle(
                fontFamily = NuntioSansRegular()
            ),
            light = TextStyle(
                fontFamily = NuntioSansRegular()
            ), // No NunitoSans light font, so the regular one is used
            extraBold = TextStyle(
                fontFamily = NuntioSansExtraBold()
            )
        )

        @Composable
        fun Unbounded() = Typography(
            bold = TextStyle(
                fontFamily = if (platform == "Ios") {
                    // The check is an exact string match, so only the value "Ios" gets the
                    // semi-bold face here; any other value, including another casing, gets
                    // UnboundedBold.
                    UnboundedSemiBold()
                } else {
                    UnboundedBold()
                }
            ),
            semiBold = TextStyle(
                fontFamily = UnboundedSemiBold()
            ),
            regular = TextStyle(
                fontFamily = UnboundedRegular()
            ),
            light = TextStyle(
                fontFamily = UnboundedLight()
            ),
            extraBold = TextStyle(
                fontFamily = UnBoundedExtraBold()
            )
        )

        /** The script editor's shot lines; one face, so every slot reads the regular font. */
        @Composable
        fun DMSans() = TextStyle(fontFamily = DMSansRegular()).let {
            // One TextStyle instance fills all five slots, and medium also ends up with it through
            // the semiBold default.
            Typography(bold = it, semiBold = it, regular = it, light = it, extraBold = it)
        }
    }
}
