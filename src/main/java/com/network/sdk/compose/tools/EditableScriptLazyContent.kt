/*
 * Builds the rows of a lazy column that shows script scenes, one tappable box per scene. The class
 * is a function of LazyListScope, so an instance can be passed wherever a LazyColumn content
 * lambda is expected, and its invoke registers the items. Each row reads the shared clickedIndex
 * state to decide whether it is drawn as selected. It passes that state, the text field state, the
 * coroutine scope, the bottom sheet state and the keyboard controller to its click handler object.
 * The scene's meta type picks the row's text, size, alignment and font, and a platform value of
 * "Ios" swaps in the system sans-serif font.
 */
package com.network.sdk.compose.tools

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.platform
import com.network.sdk.response.tool.Scene
import kotlinx.coroutines.CoroutineScope

/**
 * The states and controllers are held here and passed on to each row's click handler object, so
 * rows and handlers work on the same shared selection, text and sheet state.
 */
internal class EditableScriptLazyContent(
    private val scenes: List<Scene>?,
    private val clickedIndex: MutableState<Int>,
    private val textState: MutableState<TextFieldValue>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,

    ) : (LazyListScope) -> Unit {
    /**
     * Registers one item per scene on the given scope, with the item's key and content type taken
     * from the scene list by the key and type objects.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // A null scene list is treated as empty, so the column registers zero items instead of
        // failing.
        val safeScenes = scenes ?: emptyList()
        // The same safeScenes list drives the count, the key, the content type and the row lookup,
        // so an index passed to the content is always inside the list.
        lazyColumn.items(
            count = safeScenes.size,
            key = EditableScriptItemsKeyLambda(EditableScriptLabelLambda, safeScenes),
            contentType = EditableScriptItemsTypeLambda(safeScenes),
        ) { index ->
            val scene = safeScenes[index]
            // The selected row is the one whose index equals clickedIndex.value. Reading the state
            // here makes each row recompose when the selection changes.
            val borderColor =
                if (index == clickedIndex.value) Color.Black else Color.Transparent

            // Only the selected row gets a 1dp black border with 4dp rounded corners. Every other
            // row adds nothing to its modifier chain.
            val additionalModifier = if (index == clickedIndex.value) {
                Modifier.border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(4.dp))
            } else {
                Modifier
            }
            // Modifier order sets the layout. The 12dp horizontal padding comes before the click
            // handler, so that margin does not respond to taps. The inner 6dp padding comes before
            // the white background and the border, so both are drawn inside that inset.
            val baseModifier = Modifier
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .noRippleClickable(
                    EditableScriptItemClickLambda(
                        clickedIndex,
                        index,
                        textState,
                        scene,
                        coroutineScope,
                        bottomSheetState,
                        keyboardController
                    )
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(6.dp)
                .background(Color.White)
                .then(additionalModifier)

            // The box holds a single Text, which the when below chooses by the scene's meta type.
            Box(
                modifier = baseModifier,
            ) {
                // Matching is by exact string. A null meta, a null type or an unknown type all
                // fall to the last branch, which shows scene.text instead of meta.text.
                when (scene.meta?.type) {
                    "parenthetical" -> {
                        // The parenthetical text is wrapped in brackets: a meta text of "softly"
                        // shows as "(softly)". Without a meta text, the name of
                        // ScriptTypes.parenthetical is shown in brackets.
                        Text(
                            text = "(${scene.meta?.text ?: ScriptTypes.parenthetical.name})",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.NunitoSans().light.fontFamily
                            }
                        )
                    }

                    "transition" -> {
                        // A transition shows its meta text left-aligned at 14sp, or the word
                        // "transition" when that text is missing.
                        Text(
                            text = scene.meta?.text ?: "transition",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.Unbounded().regular.fontFamily
                            }
                        )

                    }

                    "shot" -> {
                        // A shot uses the DMSans regular family off iOS. No other branch uses that
                        // family.
                        Text(
                            text = scene.meta?.text ?: "shot",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.DMSans().regular.fontFamily
                            }
                        )

                    }

                    "character" -> {
                        // Character names are upper-cased, so "narrator" becomes "NARRATOR", and
                        // they are set at 12sp, the smallest size in this list. The fallback
                        // "character" stays lower-case because the upper-casing runs before the
                        // elvis.
                        Text(
                            text = scene.meta?.text?.uppercase()
                                ?: "character",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.Unbounded().regular.fontFamily
                            }
                        )

                    }

                    "dialogue" -> {
                        // Dialogue is centred, unlike the other 14sp types, and uses the light
                        // Unbounded weight.
                        Text(
                            text = scene.meta?.text ?: "dialogue",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.Unbounded().light.fontFamily
                            }
                        )

                    }

                    "action" -> {
                        // An action is shown left-aligned at 14sp in the regular Unbounded weight,
                        // with the word "action" as its fallback.
                        Text(
                            text = scene.meta?.text ?: "action",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.Unbounded().regular.fontFamily
                            }
                        )
                    }

                    "scene_heading" -> {
                        // A scene heading is the largest row, centred at 20sp in the bold
                        // Unbounded weight.
                        Text(
                            text = scene.meta?.text ?: "scene_heading",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.Unbounded().bold.fontFamily
                            }
                        )
                    }

                    else -> {
                        // Rows without a recognised meta type show the scene's own text, or an
                        // empty string when it is null, in the light NunitoSans family.
                        Text(
                            text = scene.text ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.Center),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            fontFamily = when (platform) {
                                "Ios" -> FontFamily.SansSerif
                                else -> Typography.NunitoSans().light.fontFamily
                            }
                        )
                    }
                }
            }
        }
    }
}
