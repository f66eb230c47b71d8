/*
 * Groups fixed Color values in one object so composables can read them by name; the footer text
 * uses textColor at half alpha.
 */
package com.solnolix.compose_examples.ui.theme

import androidx.compose.ui.graphics.Color

object CustomColors {
    // Material 3 colors
     val Purple80 = Color(0xFFD0BCFF)
     val PurpleGrey80 = Color(0xFFCCC2DC)
     val Pink80 = Color(0xFFEFB8C8)
     val Purple40 = Color(0xFF6650a4)
     val PurpleGrey40 = Color(0xFF625b71)
     val Pink40 = Color(0xFF7D5260)

    // Custom colors
     val textColor = Color(30, 30, 35)
     val buttonColor = Color(248, 86, 102)
}
