package com.network.sdk.compose.Pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.solnolix.compose_examples.ui.theme.CustomColors

import org.jetbrains.compose.resources.painterResource

@Composable
fun Modules(data: ClassUiMetaData?) {
    // The flags are remembered once with no key, so this list must keep the size it had on first
    // composition; a longer list would index past the flags.
    val itemList = data?.modules
    // One expanded flag per module, all collapsed at first
    val showModules = remember { mutableStateOf(MutableList(itemList?.size?:0, { i -> false })) }
    Box(modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 10.dp)) {
        Column {
            Row {
                Image(painterResource("rectangle_workshop.xml"), contentDescription = "", colorFilter = ColorFilter.tint(Color(90, 56, 252)))
                // A null heading shows as empty text, and the icon stays in place.
                Text(data?.heading?:"", modifier = Modifier.padding(start = 10.dp, end = 10.dp), fontFamily = Typography.Unbounded().medium.fontFamily, color = CustomColors.textColor, fontSize = 16.sp)
            }
            // A null module list gives an empty range, so only the heading row is drawn.
            for(index in itemList?.indices ?: IntRange.EMPTY){
                Column (
                    verticalArrangement = Arrangement.Top){
                    Row ( modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp).noRippleClickable {
                        // Build a new list instead of editing in place, so the state gets a
                        // different value and the rows recompose with the toggled flag.
                        val templist = showModules.value.toMutableList()
                        templist[index] = !(showModules.value[index])
                        showModules.value = templist
                    }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically){
                        Text(
                            buildAnnotatedString {
                                // Numbering is 1-based: index 0 is shown as "1. ".
                                withStyle(SpanStyle(color = Color(248, 86, 102)))
                                { append("${index+1}. ") }
                                // A module with no title shows "--".
                                withStyle(SpanStyle(color = CustomColors.textColor))
                                { append(itemList?.get(index)?.title?:"--") }
                            } ,
                            style = TextStyle(
                                fontSize = 14.sp,
                                color = Color(0xFFF85666),
                                fontFamily = Typography.Unbounded().regular.fontFamily,
                                fontWeight = FontWeight(400),
                                letterSpacing = 0.01.sp
                            )
                        )
                        // The icon follows the same flag that the click toggles.
                        Image(modifier = Modifier.padding(top = 4.dp), painter = painterResource( if(showModules.value[index]) "collapse_icn.xml" else "learn_drop_down_pink.xml"), contentDescription = "")
                    }
                    // Key points are composed only while this module is expanded. A null
                    // key_points list draws nothing under the title.
                    if(showModules.value[index]){
                        val subList = itemList?.get(index)?.key_points
                        for(listIndex in subList?.indices?:IntRange.EMPTY){
                            Row (modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 6.dp, end = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                                Image(painter = painterResource("module_star.xml"),
                                    contentDescription = "",
                                    modifier = Modifier.align(Alignment.Top))
                                Text(subList?.get(listIndex)?:"", style = TextStyle(
                                    fontSize = 14.sp,
                                    color = Color(0xFF1E1E23),
                                    fontFamily = Typography.InterDisplay().regular.fontFamily,
                                    fontWeight = FontWeight(400)))
                            }
                        }
                    }
                }
                // Drawn after every module, including the last one.
                Divider(Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp), color = CustomColors.textColor.copy(alpha = 0.1f))
            }
        }
    }
}
