/*
 * Renders a full-width white footer that stacks a logo, a two-line heading, a tagline and a planet
 * image; the logo and both texts are inset 16dp from the start edge.
 */
package com.network.sdk.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.theme.bodyFontFamily
import com.network.sdk.compose.Utils.theme.headingFontFamily

import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.painterResource

/**
 * The opt-in is required because the string-path painterResource overload from compose resources
 * is marked ExperimentalResourceApi.
 */
@OptIn(ExperimentalResourceApi::class)
@Composable
fun FooterCompose() {
    // The height wraps the column's content, and because the 20dp top padding comes after
    // background in the chain, that space sits inside the white area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White)
            .padding(top = 20.dp)
    ) {
        Column(
            modifier = Modifier
        ){
            // Loaded by file name from the compose resources rather than through an Android
            // resource id.
            Image(
                painter = painterResource("unlu_new_logo_white_bg.xml"),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
            )

            // The embedded newline forces a break after "more", and copy(0.5f) sets alpha to one
            // half, so the text draws at 50% opacity of the theme text color.
            Text(
                text = "Create more \ncreate often.",
                style = TextStyle(
                    fontFamily = Typography.headingFontFamily(),
                    fontWeight = FontWeight.Medium,
                    fontSize = 28.sp,
                    color = CustomColors.textColor.copy(0.5f)
                ),
                modifier = Modifier
                    .padding(start = 16.dp)
            )

            // Uses the same half-transparent color as the heading, but with the body font, normal
            // weight and a smaller 18sp size.
            Text(
                text = "Let’s entertain the world by creating quality content",
                style = TextStyle(
                    fontFamily = Typography.bodyFontFamily(),
                    fontWeight = FontWeight.Normal,
                    fontSize = 18.sp,
                    color = CustomColors.textColor.copy(0.5f)
                ),
                modifier = Modifier
                    .padding(start = 16.dp)
            )

            // This is the only child without start padding, so the image spans edge to edge, 20dp
            // below the tagline.
            Image(
                painter = painterResource("planet.png"),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )
        }
    }
}
