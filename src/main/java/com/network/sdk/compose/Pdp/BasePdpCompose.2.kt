/*
 * Composable sections for a detail screen, each turning a nullable response model or plain strings
 * into Compose layout. The sections are a JSON-driven list of ticked criteria, a testimonial card,
 * collapsible and flat course-content blocks, two- and four-column table rows, a pinch-zoomable
 * remote image, and a row of partner images over a table of notes. Both course-content blocks walk
 * the tabs of a BaseShowCourse the same way, collecting each tab's classSections before drawing
 * them. Each composable keeps only its own remembered state. Testimonial also reads its heading
 * from BaseEnterActivity.pdpData rather than from its parameter.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.PlatformContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray

import org.jetbrains.compose.resources.painterResource

/**
 * Draws a titled list with one ticked row per entry of data.info, and only when info is a
 * JsonArray. If data is null, or info is an object or primitive, only the title row appears.
 */
@Composable
fun Benifits(data: ClassUiMetaData?) {
    Box(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(
            top = 24.dp, bottom = 10.dp
        )
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Leading marker before the title, tinted with a fixed color regardless of the
                // drawable's own colors.
                Image(
                    painter = painterResource("rectangle_workshop.xml"),
                    "",
                    colorFilter = ColorFilter.tint(Color(0x5a, 0x38, 0xfc)),
                )
                // The title falls back in order: sub_text, then heading, then the literal "Judging
                // Criteria". If sub_text is null but heading is "Rules", the title is "Rules".
                Text(
                    data?.sub_text ?: data?.heading ?: "Judging Criteria",
                    fontFamily = Typography.UnboundedFontFamily(),
                    fontSize = 16.sp,
                    color = CustomColors.textColor,
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp)
                )
            }
            // The type check guards the casts below, and it also proves data is non-null inside
            // the block.
            if (data?.info is JsonArray) {
                (data.info as? JsonArray)?.size?.let { size ->
                    for (i in 0 until size) {
                        // One row per array index, so an array of three entries gives three rows
                        // in array order.
                        Row(
                            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(
                                painterResource("tick_yellow_bg.xml"), "",
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            // Only primitive entries show their content; an object or nested array
                            // shows an empty string. A JSON null entry is a JsonNull primitive
                            // whose content is the text "null", so that row shows "null". For
                            // ["Design", {"k":1}] the rows read "Design" and "".
                            Text(
                                (data?.info as? JsonArray)?.get(i)?.let { (it as? JsonPrimitive)?.content } ?: "",
                                fontFamily = Typography.Unbounded().regular.fontFamily,
                                fontSize = 14.sp,
                                color = CustomColors.textColor,
                                modifier = Modifier.padding(start = 10.dp).align(Alignment.CenterVertically),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Composes nothing at all when available is false, whatever data holds. Every text field of data
 * falls back to an empty string when data or the field is null.
 */
@Composable
fun Testimonial(data : TestimonialSection?, available : Boolean){
    if (available){
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading comes from the global pdpData testimonial section, not from the data
        // parameter, and defaults to "Testimonials" when any link in that chain is null.
        Text(
            text = BaseEnterActivity.pdpData?.screen?.data?.section_configs?.testimonial_section?.heading ?: "Testimonials",
            fontFamily = Typography.UnboundedFontFamily(),
            fontWeight = FontWeight(700),
            fontSize = 20.sp,
            color = CustomColors.textColor
        )
        Image(
            painter = painterResource(Res.drawable.logo),
            contentDescription = "",
            modifier = Modifier.width(95.dp)
        )
        Image(
            painter = painterResource(Res.drawable.testimonial_error),
            contentDescription = "",
            modifier = Modifier.width(144.dp)
        )
        // The description and name are centred and always take a slot in the column, even when
        // empty, so the 16dp spacing between items stays.
        Text(
            text = data?.description ?: "",
            fontFamily = Typography.UnboundedFontFamily(),
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            fontSize = 13.sp,
            color = CustomColors.textColor,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        Text(
            text = data?.name ?: "",
            fontFamily = Typography.UnboundedFontFamily(),
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            fontSize = 13.sp,
            color = CustomColors.textColor,
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                .background(
                    color = Color(0xff, 0xd8, 0xdad),
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "CAPT. ALEX MORGAN",
                fontFamily = Typography.UnboundedFontFamily(),
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                fontSize = 14.sp,
                color = CustomColors.whiteColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        color = Color(0xff, 0xe4, 0x0e), shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 16.dp, horizontal = 10.dp)
            )
            // Both the prize column and the video row have weight 1. The unweighted shortVideoText
            // is measured first at its natural width, and the width left over is split equally
            // between the two weighted children.
            Row(
                modifier = Modifier.padding(bottom = 20.dp, start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The previous prize is struck through and stacked above the current prize.
                    Text(
                        text = data?.previousPrize ?: "",
                        fontFamily = Typography.TimesNewRomanFontFamily(),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        fontSize = 14.sp,
                        color = Color.Black,
                        textDecoration = TextDecoration.LineThrough // ✅ cross-out
                    )
                    Text(
                        text = data?.currentPrize ?: "",
                        fontFamily = Typography.TimesNewRomanFontFamily(),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        fontSize = 14.sp,
                        color = Color.Black,
                    )
                }
                Text(
                    text = data?.shortVideoText ?: "",
                    fontFamily = Typography.TimesNewRomanFontFamily(),
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    fontSize = 14.sp,
                    color = Color.Black,
                )
                // Video icon followed by the underlined shortVideoText2 label, with 4dp between
                // them.
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 5.dp).weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Image(
                        painter = painterResource(Res.drawable.video),
                        contentDescription = ""
                    )
                    Text(
                        text = data?.shortVideoText2 ?: "",
                        fontFamily = Typography.TimesNewRomanFontFamily(),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        lineHeight = 18.sp,
                        fontSize = 14.sp,
                        color = Color(0xff,0xe4,0x0e),
                        textDecoration = TextDecoration.Underline // ✅ underline
                    )
                }

            }
        }
    }
    }
}

/**
 * Draws the painter with the caller's modifier and content scale inside a BoxWithConstraints, and
 * records the image's measured width in pixels each time it is positioned.
 */
@Composable
fun DynamicImageWidth(
    painterResource: Painter, modifier: Modifier,  contentScale: ContentScale
) {

    BoxWithConstraints {
        val imageWidth = remember { mutableStateOf(0) }

        Image(
            painter = painterResource,
            contentDescription = null,
            contentScale = contentScale,
            modifier = modifier.onGloballyPositioned { coordinates ->
                imageWidth.value = coordinates.size.width // width in px
            }
        )
    }
}

/**
 * Shows info collapsed to two lines, a "Read more"/"Read less" toggle, and then shortNote, which
 * is always visible.
 */
@Composable
fun ShowSpannableWrapper(info: String, shortNoteTag: String, shortNote: String) {
    // Starts collapsed on first composition; only a tap on the toggle text changes it.
    var isExpanded by remember { mutableStateOf(false) } // Track which text is expanded

    Column(modifier = Modifier.padding(16.dp)) {
        // Info Section
        Text(
            text = if (isExpanded) info else info.take(300) + "...",
            maxLines = if (isExpanded) Int.MAX_VALUE else 2,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = if (isExpanded) "Read less" else "Read more",
            color = com.solnolix.compose_examples.ui.theme.bottomhub.c_fcb415,
            modifier = Modifier.clickable { isExpanded = !isExpanded },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Short Note
        Column {
            Text(
                text = shortNote
            )
        }
    }
}

/**
 * A header card that opens and closes an animated body holding the note and the course's class
 * sections.
 */
@Composable
fun ExpandSectionLatest(headText: String, note: String, imageOfHead: String, baseShowCourse: BaseShowCourse?) {
    var isExpanded by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp, horizontal = 16.dp)) {


        // Padding comes before clickable in the chain, so only the area inside the 12dp inset
        // toggles the section; a tap on the padded border does nothing.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp).clickable { isExpanded = !isExpanded },
            verticalAlignment = Alignment.CenterVertically
        ) {
          // An empty imageOfHead leaves out the image slot entirely, and the heading text then
          // starts at the row's left edge plus its own 12dp padding.
          if (imageOfHead != ""){
              AsyncImage(
                  model = imageOfHead,
                  contentDescription = "",
                  modifier = Modifier.size(60.dp)
              )
          }
            Text(
                text = headText, modifier = Modifier.weight(1f).padding(start = 12.dp),
                fontFamily = Typography.cormorantGaramondFontFamily(),
                fontSize = 32.sp
            )

            // The arrow has its own clickable, which takes the tap before the row's handler, so
            // one tap on the arrow toggles once.
            Image(painter = painterResource(Res.drawable.drop_down),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
                    .clickable { isExpanded = !isExpanded }
            )
        }

        AnimatedVisibility(visible = isExpanded) {
            Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                Text(
                    text = note,
                )
                // The sections are built only when the course response has screen data with a
                // non-null tabs map.
                baseShowCourse?.screen?.data?.let { data ->
                    data.tabs?.let {
                        // Takes the classSections of every tab value in the map's iteration order,
                        // dropping tabs whose value or classSections is null. Three tabs with one
                        // missing classSections give a list of two.
                        val classSections = data.tabs?.values?.mapNotNull {
                            it?.classSections
                        }

                        Column {
                            if (!classSections.isNullOrEmpty()) {
                                // The whole collected list goes to StudentWisdomData at once, with
                                // no navController.
                                StudentWisdomData(
                                    sections = classSections,
                                    navController = null
                                )
                            }
                        }


                    }
                }
            }
        }
    }
}

/**
 * The always-open version of the course block: header, note, then one SectionWithCarousel per
 * tab's classSections, with no expand state.
 */
@Composable
fun CourseContentNew(headText: String, note: String, imageOfHead: String, baseShowCourse: BaseShowCourse?) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (imageOfHead != ""){
                AsyncImage(
                    model = imageOfHead,
                    contentDescription = "",
                    modifier = Modifier.size(60.dp)
                )
            }
            Text(
                text = headText, modifier = Modifier.weight(1f).padding(start = 12.dp),
                fontFamily = Typography.cormorantGaramondFontFamily(),
                fontSize = 32.sp
            )
        }

        // The !! throws a NullPointerException if the Unbounded regular style has no fontFamily,
        // and that crashes composition of this block.
        Text(
            text = note, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            fontFamily = Unbounded().regular.fontFamily!!,
            fontSize = 12.sp,
            fontWeight = FontWeight(400)
        )
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            baseShowCourse?.screen?.data?.let { data ->
                data.tabs?.let {
                    // Collects tab classSections the same way as ExpandSectionLatest, in map value
                    // order with null entries dropped.
                    val classSections = data.tabs?.values?.mapNotNull {
                        it?.classSections
                    }

                    Column {
                        if (!classSections.isNullOrEmpty()) {
                            // Each collected section becomes its own carousel, stacked vertically
                            // in the same order.
                            for (section in classSections){
                                section?.let {
                                    SectionWithCarousel(section)
                                }
                            }
                        }
                    }


                }
            }
        }

    }
}



/**
 * A centred, semi-bold table cell with 8dp above and below. The caller sets its width, usually
 * through a weight.
 */
@Composable
fun TabCell(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        style = TextStyle(fontWeight = FontWeight(600), fontSize = 14.sp,color = Color.Black),
        textAlign = TextAlign.Center,
        modifier = modifier.padding(top = 8.dp, bottom = 8.dp)
    )
}

// Row item for Expanded section
@Composable
fun FacultyTabRow(leftText: String, rightText: String, modifier: Modifier = Modifier) {
    // Splits the row into two equal-weight halves. Only the right half gets a 1dp black border,
    // and the border sits outside its 16dp padding.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // wrapContentHeight with CenterVertically centres the left text vertically inside the
        // height its slot receives.
        Text(
            text = leftText,
            textAlign = TextAlign.Center,
            style = TextStyle(fontWeight = FontWeight(700), fontSize = 14.sp,color = Color.Black),
            modifier = Modifier.weight(1f).wrapContentHeight(align = Alignment.CenterVertically).padding(16.dp)
        )
        Text(
            text = rightText,
            textAlign = TextAlign.Center,
            style = TextStyle(fontWeight = FontWeight(700), fontSize = 14.sp,color = Color.Black),
            modifier = Modifier.weight(1f).border(1.dp, Color.Black).fillMaxHeight().padding(16.dp)
        )
    }
}

// Tabular component with two sections: Official Partner and Expanded
@Composable
fun TabularTwoRows(officialLeft: String, officialRight: String, expandedLeft: String, expandedRight: String, modifier: Modifier = Modifier) {
  // An empty officialLeft hides both rows, even if the other three strings have text. The caller's
  // modifier is applied to the Column and again to each row, so a padding passed in shows up at
  // both levels.
  if (officialLeft != "") {
      Column(
          modifier = modifier
              .fillMaxWidth()
      ) {
          // Official Partner Row
          FacultyTabRow(
              leftText = officialLeft,
              rightText = officialRight,
              modifier = modifier.background(Color.White).padding(4.dp))

          // Expanded Row
          FacultyTabRow(
              leftText = expandedLeft,
              rightText = expandedRight,
              modifier = modifier.background(Color.White).padding(4.dp))

      }
  }
}
// Tabular component with a single Official Partner row
@Composable
fun TabularTwoRows1(officialLeft: String, officialRight: String,modifier: Modifier = Modifier) {
    // Single-row variant with the same rule: an empty officialLeft renders nothing. The caller's
    // modifier is used on both the Column and the row.
    if (officialLeft != "") {
        Column(
            modifier = modifier
                .fillMaxWidth()
        ) {
            // Official Partner Row
            FacultyTabRow(
                leftText = officialLeft,
                rightText = officialRight,
                modifier = modifier.background(Color.White).padding(4.dp))


        }
    }
}
/**
 * Shows a remote image enlarged by a fixed layout scale, and the user can pinch-zoom and pan it
 * further.
 */
@Composable
fun ZoomableWeb(
    modifier: Modifier,
    url: String,
    scale: Float
) {
    // The zoom and offset state is keyed on url, so a different url gets fresh values starting at
    // zoom 1 and no offset.
    var zoomScale by remember(url) { mutableStateOf(1f) }
    var offsetX by remember(url) { mutableStateOf(0f) }
    var offsetY by remember(url) { mutableStateOf(0f) }

    // Relative paths get the IMAGE_API prefix; anything starting with "http", including "https",
    // is used as is. "img/a.png" becomes IMAGE_API + "img/a.png".
    val baseUrl = ServerUrl.IMAGE_API.takeIf { !url.startsWith("http") } ?: ""

    AsyncImage(
        model = baseUrl + url,
        contentDescription = "AsyncImage",
        modifier = modifier
            .padding(16.dp)
            .layout { measurable, constraints ->
                // Measure the Image content
                val placeable = measurable.measure(constraints)

                // Get image intrinsic dimensions
                val contentWidth = placeable.width
                // These are the measured size of the image under the incoming constraints, not the
                // image file's own pixel size.
                val contentHeight = placeable.height

                // Apply the scale factor to the measured dimensions
                val scaledWidth = (contentWidth * scale).toInt()
                // The layout grows by the scale factor, and the value is truncated to an Int. For
                // 201x100 at scale 1.5 this gives 301x150.
                val scaledHeight = (contentHeight * scale).toInt()

                // Calculate the difference to center the scaled image
                val xOffset = (scaledWidth - contentWidth) / 2
                // Half the growth shifts the placement so the scaled layer stays centred in the
                // larger box. For 200x100 at scale 1.5 the offsets are 50 and 25. A scale below 1
                // gives negative offsets.
                val yOffset = (scaledHeight - contentHeight) / 2

                // Apply layout
                layout(scaledWidth, scaledHeight) {
                    // The layer scales the drawing around the placeable's centre, so the drawing
                    // fills the scaled size that was reported to the parent.
                    placeable.placeWithLayer(xOffset, yOffset) { scaleX = scale; scaleY = scale } // Offset placement to keep it centered
                }
            }
            .pointerInput(Unit) {
                // Each gesture event multiplies the zoom by its factor and adds its pan in pixels,
                // with no limits. Two events of 1.1 and 1.2 leave zoomScale at 1.32.
                detectTransformGestures { _, pan, zoom, _ ->
                    zoomScale *= zoom
                    offsetX += pan.x
                    offsetY += pan.y
                }
            }
            .graphicsLayer {
                // These transforms apply after layout, so pinch zoom and pan change only the
                // drawing, not the space the image takes from its parent.
                scaleX = zoomScale
                scaleY = zoomScale
                translationX = offsetX
                translationY = offsetY
            }
    )
}

/**
 * A section title over one coloured header row of four equal-width cells. A blank or
 * whitespace-only sectionTitle hides the whole block.
 */
@Composable
fun TabularFourRows(
    faculty: String,seats: String,fes: String,admissionsClosed: String,
    sectionTitle: String, modifier: Modifier = Modifier
) {
    if (sectionTitle.isNotBlank()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
        ) {
        Text(
            text = sectionTitle,
            style = TextStyle(fontWeight = FontWeight(700), fontSize = 16.sp, color = CustomColors.textColor),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // Only the bottom corners are rounded. SpaceEvenly has no visible effect here, because the
        // four weighted cells use up all the width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(0xff6F42C3), RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TabCell(text = faculty, modifier = Modifier.weight(1f))
            TabCell(text = seats, modifier = Modifier.weight(1f))
            TabCell(text = fes, modifier = Modifier.weight(1f))
            TabCell(text = admissionsClosed, modifier = Modifier.weight(1f))
        }
        }
    }
}
/**
 * Shows a centred heading and optional note, then a horizontal strip of images from
 * cardTabularHead, then one table row per entry of cardTabularNote.
 */
@Composable
fun DiscriptionImages(data : CourseSections?){
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 8.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {


        // The heading is drawn even when it is empty, so it still takes a slot and its 12dp
        // spacing.
        Text(
            text = data?.heading ?: "",
            modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 16.sp,
            color = CustomColors.heroColor,
            fontFamily = Typography.UnboundedFontFamily()
        )
        // The note row is left out only when note is null; an empty note still takes a slot.
        data?.note?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, fontSize = 16.sp,
                color = CustomColors.heroColor,
                fontFamily = Typography.UnboundedFontFamily()
            )
        }

        // The strip is shown only when tableData is present, non-empty and not a JSON null.
        if (!data?.cardTabularHead?.main?.data?.tableData.isNullOrEmpty() &&
            data?.cardTabularHead?.main?.data?.tableData != JsonNull){
            LazyRow (
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp) ) {
                // jsonArray throws if tableData is not a JSON array, and decoding throws if an
                // entry does not match TableTitleData.
                itemsIndexed(data?.cardTabularHead?.main?.data?.tableData?.jsonArray?: listOf()) { index, entry ->
                    val tableData =    Json.decodeFromJsonElement<TableTitleData>(entry)
                    // Each image URL is IMAGE_API followed by the entry's secondImage, with no
                    // check for an absolute URL. Every image is drawn in a 100x50dp box.
                    AsyncImage(
                        model = ImageRequest.Builder(PlatformContext.INSTANCE)
                            .data(ServerUrl.IMAGE_API + tableData.secondImage).build(),
                        contentDescription = "",
                        modifier = Modifier.size(width = 100.dp, 50.dp)
                    )
                }
            }

            // This extra gap appears only with the image strip, and it adds to the column's own
            // 12dp spacing.
            Spacer(modifier = Modifier.height(16.dp))
        }

        LazyColumn (
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()) {

            // Each cardTabularNote entry is decoded into TableTitleData, and a null heading or
            // description becomes an empty string. An entry with no heading therefore renders
            // nothing, because TabularTwoRows1 hides rows whose left text is empty.
            itemsIndexed(data?.cardTabularNote?.jsonArray ?: listOf()) { index, entry ->
                val tableData =    Json.decodeFromJsonElement<TableTitleData>(entry)

                TabularTwoRows1(tableData.heading ?: "", tableData.description ?: "")
            }
        }
    }

}
