/*
 * Draws an options sheet as a white column with one clickable row per option, in list order. Each
 * row shows a 24 dp image loaded from the option's icon name and its title. A tap reports the
 * option's id to the caller and then asks the caller to close the sheet.
 */
package com.network.sdk.compose.commonListOptionsBs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.network.sdk.compose.Utils.noRippleClickable
import com.network.sdk.compose.Utils.theme.Typography
import com.solnolix.compose_examples.ui.theme.CustomColors
import org.jetbrains.compose.resources.painterResource

/** One row of an options sheet: the id reported on click, an image file name and the label. */
data class OptionMenuDatanew(val id: Int, val icon: String, val title: String)

/** The options sheet: one icon and title row per option; a click reports its id and closes the sheet. */
@Composable
fun ComposableLayout(options: List<OptionMenuDatanew>, onOptionClicked: (Int) -> Unit, onClose: () -> Unit) {
    /**
     * The background comes before the padding, so the vertical padding is white too.
     */
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(vertical = 8.dp)) {
        options.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().noRippleClickable {
                    // The id is reported before onClose runs, so the caller handles the choice
                    // while the sheet is still open.
                    onOptionClicked(option.id)
                    onClose()
                }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image has no content description, and the title next to it carries the
                // meaning for accessibility.
                Image(painter = painterResource(option.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Text(
                    text = option.title,
                    modifier = Modifier.padding(start = 16.dp),
                    color = CustomColors.textColor,
                    fontSize = 16.sp,
                    fontFamily = Typography.NunitoSans().regular.fontFamily
                )
            }
        }
    }
}
