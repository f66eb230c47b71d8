package com.network.sdk.compose.Utils.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.network.sdk.font

/**
 * Each family wraps one face registered at FontWeight.Normal, so its heaviness comes from the file
 * itself. Pick the family rather than setting fontWeight on a style.
 */
@Composable
fun NuntioSansBold() = FontFamily(
    font(
        identity = "Nunitosans bold",
        path = "font/nunitosans_bold",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

@Composable
fun NuntioSansExtraBold() = FontFamily(
    font(
        identity = "Nunitosans extra bold",
        path = "font/nunitosans_extrabold",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

@Composable
fun NuntioSansRegular() = FontFamily(
    font(
        identity = "Nunitosans regular",
        path = "font/nunitosans_regular",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

@Composable
fun NuntioSansSemiBold() = FontFamily(
    font(
        identity = "Nunitosans semi bold",
        path = "font/nunitosans_semibold",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

/**
 * Every call builds a new FontFamily; none of these families are cached between calls.
 */
@Composable
fun UnBoundedExtraBold() = FontFamily(
    font(
        identity = "Unbounded extra bold",
        path = "font/unbounded_extrabold",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

@Composable
fun UnboundedBold() = FontFamily(
    font(
        identity = "unbounded bold",
        path = "font/unbounded_bold",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

@Composable
fun UnboundedLight() = FontFamily(
    font(
        identity = "Unbounded Light",
        path = "font/unbounded_light",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

@Composable
fun UnboundedRegular() = FontFamily(
    font(
        identity = "Unbounded Regular",
        path = "font/unbounded_regular",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)

@Composable
fun UnboundedSemiBold() = FontFamily(
    font(
        identity = "Unbounded semi bold",
        path = "font/unbounded_semibold",
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
)
