/*
 * Renders a white section with a tinted marker and heading, followed by a horizontally scrolling
 * row of fixed-size dark cards, one per feedback entry. Each card puts collapsible feedback text
 * at the top and an author row with picture, name and profession at the bottom. ExpandableText
 * keeps its own expansion and layout state, and it learns whether the text overflows only after a
 * layout pass, when its onTextLayout callback writes state that triggers recomposition. Null data
 * or null fields fall back to empty strings, "--" or an empty list, so the layout is still drawn.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.LoadImage
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/**
 * Text that collapses to initialLines lines and shows a Read more/Read less toggle once its last
 * layout needed more lines than that. expanded is remembered without a key, so a new text value
 * does not reset it; state is keyed on text.
 */
@Composable
fun ExpandableText(
    text: String,
    initialLines: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Ellipsis,
    fontFamily: FontFamily?,
    color: Color,
    fontSize: TextUnit,
) {
    // Only the button below changes this, and it decides both which string is shown and whether
    // maxLines is lifted.
    var expanded by remember { mutableStateOf(false) }
    var state by remember(text) { mutableStateOf(text) }
    // This is set only by the Text's onTextLayout callback, so it is null on the first
    // composition. No toggle can appear until one layout has run and recomposition follows.
    var layoutResult: TextLayoutResult? by remember { mutableStateOf<TextLayoutResult?>(null) }
    // The stored layout is forwarded on every recomposition rather than from the layout callback
    // itself, so the caller can receive the same result more than once.
    layoutResult?.let { onTextLayout(it) }
    // Collapsed preview once the text needs more than initialLines lines
    if ((layoutResult?.lineCount ?: 0) > initialLines)
        // This runs during composition. Once any layout has reported more than initialLines lines,
        // the collapsed text stays the full text, limited by maxLines.
        state = text
    Column(verticalArrangement = Arrangement.Top) {
        // While collapsed, maxLines caps the layout at initialLines, so lineCount cannot exceed it
        // and overflow shows only as hasVisualOverflow. While expanded, lineCount reports every
        // line.
        Text(
            text = if (expanded) text else state,
            modifier = modifier,

            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            overflow = overflow,
            maxLines = if (expanded) Int.MAX_VALUE else initialLines,
            onTextLayout = {
                layoutResult = it
            },
            style = style
        )

        // The toggle appears while the most recent layout reports more lines than initialLines
        // or overflows its line limit. That comes from whatever text was last drawn.
        if ((layoutResult?.lineCount ?: 0) > initialLines || layoutResult?.hasVisualOverflow == true) {
            // With initialLines 5 and text that needs 8 lines, the collapsed layout gives
            // lineCount 5 and hasVisualOverflow true, so Read more shows. After the tap maxLines
            // is unbounded and lineCount is 8 > 5, so Read less shows. Text of exactly 5 lines
            // gives 5 with no overflow, so no button appears.
            TextButton(
                onClick = { expanded = !expanded },
                modifier = Modifier
                    .align(Alignment.End),
            ) {
                // The label follows expanded, so it names the action the next tap performs.
                Text(
                    text = if (expanded) "Read less" else "Read more",
                    color = Color.White
                )
            }
        }
    }

}

/**
 * Draws the heading and one card per entry in data.feedbacks. A null data still draws the header
 * with an empty heading and an empty list.
 */
@Composable
fun Testimonials(data: ClassUiMetaData?) {

    Box(modifier = Modifier.fillMaxWidth().background(Color.White)
        .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 10.dp))
    {
        Column(verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Start
            )
            {
                // Decorative marker before the heading, tinted with a fixed RGB colour.
                Image(
                    painter = painterResource("rectangle_workshop.xml"), contentDescription = "",
                    colorFilter = ColorFilter.tint(
                        Color(90, 56,252)
                    )
                )
                // A null data or heading shows an empty string, which keeps the marker row in
                // place.
                Text(data?.heading ?: "",
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.NunitoSans().bold.fontFamily)
            }
            LazyRow() {
                // Items carry no key, so each card's remembered ExpandableText state is tied to
                // its position in the list.
                itemsIndexed(data?.feedbacks ?: listOf()) {
                        index, it ->
                    val paddingStart = if (index == 0) 16.dp else 0.dp
                    // The row gets 16dp at both ends and 6dp between cards. With three feedbacks,
                    // index 0 gets start 16 and end 6, index 1 gets 0 and 6, and index 2 gets 0
                    // and 16. A single feedback gets 16 on both sides.
                    val paddingEnd = if (data?.feedbacks?.size == index + 1) 16.dp else 6.dp
                    // Width is set before padding, so the padding comes out of the 370dp. Height
                    // comes after padding, so the coloured card is 230dp tall below a 10dp gap.
                    // The first of several cards is coloured over 370 − 16 − 6 = 348dp.
                    Box(
                        modifier = Modifier
                            .width(370.dp)
                            .padding(start = paddingStart, top = 10.dp, end = paddingEnd, bottom = 0.dp)
                            .height(230.dp)
                            .background(CustomColors.textColor, RoundedCornerShape(6.dp)),
                    )
                    {
                        // Box stacks its children, so the text is anchored to the top and the
                        // author row to the bottom of the same fixed-height card.
                        ExpandableText(modifier = Modifier
                            .padding(horizontal = 14.dp, vertical =10.dp)
                            .align(Alignment.TopStart),
                            text = it.feedback_text?:"",
                            initialLines = 5,
                            fontFamily = Typography.NunitoSans().semiBold.fontFamily,
                            color = Color.White,
                            fontSize = 14.sp)
                        Row(
                            modifier = Modifier
                                .padding(start = 14.dp, top = 10.dp)
                                .align(Alignment.BottomStart),
                            horizontalArrangement = Arrangement.Start,
                        ){
                            // An absent image_url is passed on as an empty string. The picture is
                            // held at 50dp and clipped to a circle with a faint white ring.
                            LoadImage(it.image_url ?: "", {}, {},
                                modifier = Modifier.size(50.dp).border(1.dp, Color.White.copy(alpha = 0.1f), CircleShape).clip(CircleShape),
                                contentScale = ContentScale.FillBounds )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 10.dp, vertical = 10.dp),
                                verticalArrangement =Arrangement.Top
                            ) {
                                // Name and profession fall back to "--" rather than being hidden,
                                // so every card keeps the same two-line author block.
                                Text(
                                    it.name ?: "--",
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.NunitoSans().bold.fontFamily,
                                )
                                Text(
                                    it.profession ?: "--",
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontFamily =Typography.NunitoSans().light.fontFamily
                                )
                            }
                        }

                    }
                }
            }
        }
    }
}
