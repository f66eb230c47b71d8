/*
 * Renders one home-screen card for a newly added item as a fixed-size Compose card filled with a
 * remotely loaded image, and reports taps through the caller's callback. The list position only
 * changes the card's left inset, and a tap always sends the same NewlyAddedCardClicked event,
 * however the item differs.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.response.HomeCardData
import io.kamel.image.KamelImage
import io.kamel.image.asyncPainterResource

@Composable
fun NewlyAddedCardView(
    item: HomeCardData,
    index: Int,
    onProductsClicked: (CardClickEvent) -> Unit
){

    // A width of 350dp with aspect ratio 1.5 gives a height of about 233dp; the start padding sits
    // inside that size, 16dp for the first card (index 0) and 6dp for every later one.
    Card(
        modifier = Modifier
            .width(350.dp)
            .aspectRatio(1.5f)
            .padding(
                start = if(index== 0)16.dp else 6.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
    ){

        // The whole white card surface is the tap target, and no ripple is drawn.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White).noRippleClickable {
                // The event is built from a fixed argument, not from item or index.
                onProductsClicked(CardClickEvent.NewlyAddedCardClicked(""))
            }
        ){
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
            ) {

                // FillBounds stretches the image to the card's shape; a null img_url is replaced
                // with an empty string, and the loading indicator shows the reported progress.
                KamelImage(
                    resource = asyncPainterResource(data = item.img_url?:""),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    onLoading = { progress -> CircularProgressIndicator(progress) ;},
                    onFailure = { exception: Throwable ->

                    }
                )

            }
        }

    }

}
