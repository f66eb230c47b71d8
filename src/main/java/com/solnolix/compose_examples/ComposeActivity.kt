/*
 * Renders a fixed marketing footer inside an activity using Jetpack Compose. onCreate sets the
 * content to MaterialTheme wrapping a full-screen Surface. The Surface calls GreetingPreview,
 * which draws FooterCompose, so the footer seen on the device is the one the IDE preview shows.
 * FooterCompose and PurchasedClassesCard take no parameters and have no click handlers. Every
 * text, image and color in them is fixed in code or comes from resources and CustomColors.
 */
package com.solnolix.compose_examples

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnolix.R
import com.solnolix.compose_examples.ui.theme.CustomColors

/**
 * Holds no state of its own; its only work is setting the Compose content in onCreate.
 */
class ComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate has to run before setContent so the ComponentActivity is set up before it
        // receives a view.
        super.onCreate(savedInstanceState)


        setContent {
            MaterialTheme {
                // The dark color is given twice, as a background modifier and as the Surface
                // color. The Surface color is also what Material uses to pick the default content
                // color for the children.
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(22, 15, 44, 1)),

                    color = Color(22, 15, 44, 1)  // Apply a background color

                ) {
                    // Shows the footer through the preview function rather than calling
                    // FooterCompose directly, so editing GreetingPreview also changes what the
                    // activity displays.
                    GreetingPreview()

                }
            }
        }
    }
}

/**
 * Stacks a logo, a headline, a tagline and a full-width illustration on white. wrapContentHeight
 * lets the box grow to fit the column.
 */
@Composable
fun FooterCompose() {
    // Padding comes after background in the modifier chain, so the 30 dp top gap is painted white
    // as well.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(top = 30.dp)
    ) {
        Column {
            // The logo and both texts below are indented 16 dp from the start edge.
            Image(
                painter = painterResource(R.drawable.unlu_new_logo_white_bg),
                contentDescription = "",
                modifier = Modifier.padding(start = 16.dp)
            )
            // The \n forces a break after "more". The color is textColor at 50% alpha, through
            // copy(0.5f).
            Text(
                "Create more \ncreate often.",
                modifier = Modifier.padding(start = 16.dp),
                style = TextStyle(
                    color = CustomColors.textColor.copy(0.5f),
                    fontSize = 28.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.unbounded_bold))
                )
            )
            // Uses the same dimmed color as the headline, with a smaller size and the regular
            // font. It has no explicit break, so it wraps to the available width.
            Text(
                "Let’s entertain the world by creating quality content",
                modifier = Modifier.padding(start = 16.dp),
                style = TextStyle(
                    color = CustomColors.textColor.copy(0.5f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.nunito_sans_regular))
                )
            )
            // This is the only element without start padding, so it spans the whole footer width
            // below a 20 dp gap.
            Image(
                painter = painterResource(R.drawable.planet),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )
        }
    }
}

/**
 * Serves as the IDE preview, drawn with a background in night mode, and also as the activity's
 * content.
 */
@Composable
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun GreetingPreview() {
    FooterCompose()
}

/**
 * Builds a card: a row with a 60 dp cover beside two labels, then a full-width box styled as a
 * button. All text is fixed.
 */
@Composable
fun PurchasedClassesCard() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // The cover is forced to a 60 dp square and clipped to 4 dp rounded corners, with
                // a 2 dp white border at 40% alpha.
                Image(
                    painter = painterResource(id = R.drawable.dummy_book_cover),
                    contentDescription = null,
                    modifier = Modifier
                        .height(60.dp)
                        .width(60.dp)
                        .border(
                            width = 2.dp,
                            color = Color.White.copy(0.4f),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clip(RoundedCornerShape(4.dp))
                        .background(color = Color.Transparent)
                )

                // Centers the labels vertically against the cover. The 16 dp horizontal padding
                // keeps them clear of the image.
                Column(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        text = "STAGE",
                        style = TextStyle(
                            color = Color(0xFF1E1E23),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(
                                Font(R.font.nunito_sans_regular)
                            )
                        )
                    )

                    Text(
                        text = "Regional screenwriters' room",
                        style = TextStyle(
                            color = Color(0xFF1E1E23),
                            fontSize = 18.sp,
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(
                                Font(R.font.nunito_sans_semi_bold)
                            )
                        )
                    )
                }
            }

            // Padding is placed before background, so the 20 dp top gap stays unpainted and only
            // the area below it turns purple with rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(
                        color = Color(90, 56, 252),
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                // The box sets no height of its own, so this text's 10 dp vertical padding decides
                // the box height.
                Text(
                    text = "Continue writing",
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .padding(vertical = 10.dp),
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(
                            Font(R.font.nunito_sans_regular)
                        ),
                        textAlign = TextAlign.Center,
                    )
                )
            }

        }
    }
}
