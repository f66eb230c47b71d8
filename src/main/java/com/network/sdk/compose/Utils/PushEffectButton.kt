/*
 * Draws a full-width button with a rounded border and fill, and a centered white semi-bold label;
 * tapping it calls onClick.
 */
package com.network.sdk.compose.Utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors

@Composable
fun PushEffectButton(text: String, onClick: () -> Unit){
    // Padding comes before clickable, border and background, so the outer 16dp margin is neither
    // tappable nor painted; moving padding later would spread both to the edges.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
        .clickable(onClick = onClick)
        .border(
            1.dp,
            CustomColors.textColor,
            shape = RoundedCornerShape(8.dp)
        )
        .background(color = CustomColors.buttonColor, shape = RoundedCornerShape(8.dp))

    ) {

        // The Box has no fixed height, so this vertical padding sets the button height: the text
        // height plus 32dp.
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .align(Alignment.Center),
            color = Color.White,
            fontFamily = Typography.NunitoSans().semiBold.fontFamily
        )

    }
}
