/*
 * Builds a script-editing screen in Compose. A top-right icon opens a three-item dropdown menu,
 * and below it sits a lazy list of scenes. The list is covered by a modal bottom sheet that starts
 * hidden and holds a text field and a send icon. ToolBaseCompose decodes the scene list once,
 * keeps it across recompositions and passes it to EditableScript. EditableScript creates the
 * shared state: the text value, clicked index, list scroll state, sheet state, coroutine scope and
 * keyboard controller. It hands the same holders to the list content builder and to both sheet
 * handlers, so the keyboard Done key and the send icon act on the same state.
 */
package com.network.sdk.compose.tools

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.TextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.network.sdk.response.tool.Scene
import org.jetbrains.compose.resources.painterResource

/**
 * Takes a mutable list, so handlers given it can change the caller's scenes in place. Every
 * remembered value here lasts only while this composable stays in the composition.
 */
@Composable
fun EditableScript(
    scenes: MutableList<Scene>,
) {
    // One text value is shared by the field and both handlers. It starts empty and nothing here
    // resets it, so whatever the handlers leave in it is shown the next time the sheet opens.
    val textState = remember { mutableStateOf(TextFieldValue()) }
    // Starts at -1, which is no valid list index. The same holder goes to EditableScriptLazyContent and
    // to both sheet handlers, so they all read and write one value.
    val clickedIndex = remember { mutableStateOf(-1) }
    val lazyColumnScrollState = rememberLazyListState()
    // Starts Hidden, so only the list shows at first. The sheet state's show and hide are suspend
    // functions, so code outside a coroutine needs a scope like the one below to call them.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
    val coroutineScope = rememberCoroutineScope()
    // Read from the composition local at this point. It is nullable when no controller is
    // available, and it is passed on unchanged.
    val keyboardController = LocalSoftwareKeyboardController.current
    // With a transparent scrim, the list behind the open sheet is not dimmed.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the field all row width the icon does not use.
                    // ImeAction.Done shows a Done key, and its onDone builds a handler from the
                    // same six holders as the icon and calls it with this KeyboardActionScope as
                    // receiver.
                    TextField(
                        value = textState.value,
                        onValueChange = {
                            textState.value = it
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp),
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                EditableScriptKeyboardActionLambda(
                                    coroutineScope,
                                    clickedIndex,
                                    scenes,
                                    textState,
                                    keyboardController,
                                    bottomSheetState
                                )(this)
                            }
                        ),
                    )
                    // On each click the send icon builds its handler from the shared holders and
                    // calls it with no arguments.
                    Image(
                        painterResource("send_message.webp"),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .clickable(
                                onClick = {
                                    EditableScriptDoneLambda(
                                        coroutineScope,
                                        clickedIndex,
                                        scenes,
                                        textState,
                                        keyboardController,
                                        bottomSheetState
                                    )()
                                }
                            ),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        sheetState = bottomSheetState,
        scrimColor = Color.Transparent
    ) {
        LazyColumn(
            state = lazyColumnScrollState,
        ) {
            // Called with the LazyListScope as receiver to add the items. It receives the same
            // clicked-index, text, scope, sheet and keyboard holders as the sheet handlers.
            EditableScriptLazyContent(
                scenes,
                clickedIndex,
                textState,
                coroutineScope,
                bottomSheetState,
                keyboardController
            )(this)
        }
    }
}

@Composable
fun ToolBaseCompose() {
    // Decoded only when this enters the composition. If deserializeScenes yields null, an empty
    // mutable list is used, so EditableScript always gets a list it can change.
    val scenes = remember {
        deserializeScenes(
            getJson()
        )?.toMutableList() ?: mutableListOf()
    }

    // Holds whether the dropdown is open. The icon flips it, and a dismiss request sets it to
    // false.
    val showMenu = remember { mutableStateOf(false) }

    // Because background comes after wrapContentSize, the white fill covers only the wrapped
    // content at the top right, not the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.TopEnd)
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.End),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource("add_attachment.xml"),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(onClick = { showMenu.value = !showMenu.value })
            )
            // The offset moves the menu 10 dp right of its default place beside the icon.
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = { showMenu.value = false },
                offset = DpOffset(x = 10.dp, y = 0.dp)
            ) {
                // Each item gets its click handler from a factory given the showMenu holder.
                // Nothing in this file closes the menu after a selection, so only that holder can.
                DropdownMenuItem(
                    text = ToolsMenuLabels.screenHeadingLabel, onClick = ToolBaseDropDownToggleFirst(showMenu)
                )

                DropdownMenuItem(
                    text = ToolsMenuLabels.dialogLabel, onClick = ToolBaseDropDownToggleSecond(showMenu)
                )

                DropdownMenuItem(
                    text = ToolsMenuLabels.characterLabel, onClick = ToolBaseDropDownToggleThird(showMenu)
                )
            }
        }
        // EditableScript gets the remembered list decoded here, so edits made through it
        // change that list and persist across recompositions.
        EditableScript(
            scenes
        )
    }
}
