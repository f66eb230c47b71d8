package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fonts.titleFontFamily
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

@Composable
fun JoinProgramCard(clickAction:(PdpClickActions) -> Unit,details:Any) {
    // Height is set before padding, so the 200dp includes the 10dp top and bottom padding. The red
    // background and the image only cover the inner 180dp.
    Box(modifier = Modifier.fillMaxWidth()
        .height(200.dp)
        .padding(top = 10.dp, bottom = 10.dp)
        .background(Color(248, 86, 102)).noRippleClickable{
            clickAction(PdpClickActions.onEnrollNowClicked(details))
        }, contentAlignment = Alignment.Center) {
        // Box stacks children in order, so this stretched image stays beneath both texts.
        Image(
            painter = painterResource("join_now_bg.png"), contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = "Join our Program to\n success" , modifier = Modifier.fillMaxWidth()
                .offset(y = (-20).dp).align(Alignment.Center)  ,
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            fontFamily = Typography.titleFontFamily()
        )
        // Tapping the card or this pill sends the same action with the same details.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 100.dp)
                .offset(y = (-20).dp)
                .background(Color.White, RoundedCornerShape(6.dp))
                .align(Alignment.BottomCenter).noRippleClickable{
                    clickAction(PdpClickActions.onEnrollNowClicked(details))
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Enroll now",
                color = CustomColors.textColor,
                fontSize = 16.sp,
                modifier = Modifier.align(Alignment.Center).padding(vertical = 10.dp),
                fontFamily = Typography.NunitoSans().bold.fontFamily,
            )
        }
    }
}
