/*
 * Draws a titled, horizontally scrolling row of cards. A full-width column first shows the title
 * in fixed styling, then a lazy row passes each element of data, with its position, to
 * PurchasedClassesCard together with the shared click callback. Since data is typed as Any, how
 * each element is drawn depends wholly on PurchasedClassesCard.
 */
package com.network.sdk.compose.Home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

import com.network.sdk.compose.Utils.theme.Typography

@Composable
fun HandlePurchasedCards(data: List<Any>, title: String, onProductsClicked: (cardClickEvent: CardClickEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is indented 16 dp at the start, while the row below has no horizontal padding.
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, bottom = 10.dp),
            style = TextStyle(
                color = Color(0xFF1E1E23),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = Typography.Unbounded().regular.fontFamily,
                letterSpacing = 0.18.sp
            )
        )
        // Only cards near the visible area are composed, so long lists stay cheap.
        LazyRow {
            // With an empty list, only the title shows.
            itemsIndexed(data) {index, item ->
                PurchasedClassesCard(item, index, onProductsClicked)
            }
        }
    }
}
