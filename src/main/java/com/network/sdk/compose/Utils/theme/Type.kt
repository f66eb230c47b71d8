/*
 * Declares composable font families, each holding a single face that the font function builds from
 * a display name and a resource path under font/. Typography combines these families into text
 * styles. Every face is declared with FontWeight.Normal and FontStyle.Normal, so only the loaded
 * resource decides how heavy the text looks.
 */
package com.network.sdk.compose.Utils.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.network.sdk.font

/**
 * Fills the bold slot of Typography.NunitoSans.
 */
@Composable
fun NuntioSansBold() = FontFamily(
    font(
        name = "Nunitosans bold",
        res = "font/nunitosans_bold",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Fills the extraBold slot of Typography.NunitoSans.
 */
@Composable
fun NuntioSansExtraBold() = FontFamily(
    font(
        name = "Nunitosans extra bold",
        res = "font/nunitosans_extrabold",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Backs both the regular and the light slots of Typography.NunitoSans, since no light NunitoSans
 * face is declared.
 */
@Composable
fun NuntioSansRegular() = FontFamily(
    font(
        name = "Nunitosans regular",
        res = "font/nunitosans_regular",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Fills the semiBold slot of Typography.NunitoSans, which medium also inherits by default.
 */
@Composable
fun NuntioSansSemiBold() = FontFamily(
    font(
        name = "Nunitosans semi bold",
        res = "font/nunitosans_semibold",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Fills the extraBold slot of Typography.Unbounded.
 */
@Composable
fun UnBoundedExtraBold() = FontFamily(
    font(
        name = "Unbounded extra bold",
        res = "font/unbounded_extrabold",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Used by Typography.Unbounded for bold only when platform is not "Ios".
 */
@Composable
fun UnboundedBold() = FontFamily(
    font(
        name = "unbounded bold",
        res = "font/unbounded_bold",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Fills the light slot of Typography.Unbounded.
 */
@Composable
fun UnboundedLight() = FontFamily(
    font(
        name = "Unbounded Light",
        res = "font/unbounded_light",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Fills the regular slot of Typography.Unbounded.
 */
@Composable
fun UnboundedRegular() = FontFamily(
    font(
        name = "Unbounded Regular",
        res = "font/unbounded_regular",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * Serves Unbounded's semiBold slot and, on iOS, its bold slot too.
 */
@Composable
fun UnboundedSemiBold() = FontFamily(
    font(
        name = "Unbounded semi bold",
        res = "font/unbounded_semibold",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)

/**
 * The only DMSans face, so Typography.DMSans puts it in every slot.
 */
@Composable
fun DMSansRegular() = FontFamily(
    font(
        name = "DM Sans Regular",
        res = "font/dmsans_regular",
        weight = FontWeight.Normal,
        fontStyle = FontStyle.Normal
    ),
)
