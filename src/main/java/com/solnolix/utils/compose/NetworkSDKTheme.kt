/*
 * Picks a colour scheme and wraps the content in MaterialTheme with it. On Android 12 and later
 * with dynamicColor, the wallpaper-based scheme is used. Otherwise the fixed CustomColors scheme
 * for dark or light is used.
 */
package com.solnolix.utils.compose

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.solnolix.compose_examples.ui.theme.CustomColors

/** The app's Material 3 theme for its Compose screens, in the palette of CustomColors. */
@Composable
fun NetworkSDKTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Checked first, so on Android 12 and later with dynamicColor the CustomColors are never
        // used, though darkTheme still chooses between dynamic dark and light.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        // Reached on older versions or when dynamicColor is false.
        darkTheme -> darkColorScheme(primary = CustomColors.Purple80, secondary = CustomColors.PurpleGrey80, tertiary = CustomColors.Pink80)
        else -> lightColorScheme(primary = CustomColors.Purple40, secondary = CustomColors.PurpleGrey40, tertiary = CustomColors.Pink40)
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
