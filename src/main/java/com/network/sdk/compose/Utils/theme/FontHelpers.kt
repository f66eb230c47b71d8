/*
 * Maps role names on Typography.Companion to a few shared fonts, so one line here sets the font
 * for every screen that asks for that role. Each one is composable, including the UbuntuFontFamily
 * getter, so each can be called only from composition.
 */
package com.network.sdk.compose.Utils.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The font roles the screens name: headings and titles in Unbounded, body, button and label text in
 * Nunito Sans.
 */
@Composable
fun Typography.Companion.fontFamily(): FontFamily = UnboundedSemiBold()

@Composable
fun Typography.Companion.headingFontFamily(): FontFamily = UnboundedSemiBold()

@Composable
fun Typography.Companion.titleFontFamily(): FontFamily = UnboundedSemiBold()

@Composable
fun Typography.Companion.headingFamily(): FontFamily = UnboundedSemiBold()

@Composable
fun Typography.Companion.primaryFontFamily(): FontFamily = UnboundedSemiBold()

/**
 * This returns Unbounded's medium TextStyle rather than a FontFamily. Callers read .fontFamily
 * from it or pass it as a style.
 */
@Composable
fun Typography.Companion.MontserratMedium(): TextStyle = Unbounded().medium

@Composable
fun Typography.Companion.secondaryFontFamily(): FontFamily = NuntioSansRegular()

@Composable
fun Typography.Companion.bodyFontFamily(): FontFamily = NuntioSansRegular()

@Composable
fun Typography.Companion.textFontFamily(): FontFamily = NuntioSansRegular()

@Composable
fun Typography.Companion.defaultFontFamily(): FontFamily = NuntioSansRegular()

@Composable
fun Typography.Companion.appFontFamily(): FontFamily = NuntioSansRegular()

/**
 * This gives NuntioSansRegular, the same family as the body roles above it.
 */
@Composable
fun Typography.Companion.inter(): FontFamily = NuntioSansRegular()

@Composable
fun Typography.Companion.buttonFamily(): FontFamily = NuntioSansSemiBold()

@Composable
fun Typography.Companion.getSemiBold(): FontFamily = NuntioSansSemiBold()

/**
 * Like MontserratMedium, this is a TextStyle, here Nunito Sans regular, and not a bare FontFamily.
 */
@Composable
fun Typography.Companion.textStyle(): TextStyle = NunitoSans().regular

/**
 * This is a property with a composable getter rather than a function. It returns UnboundedSemiBold
 * like the heading roles.
 */
val Typography.Companion.UbuntuFontFamily: FontFamily
    @Composable get() = UnboundedSemiBold()
