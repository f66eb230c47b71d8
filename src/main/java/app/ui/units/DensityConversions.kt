package app.ui.units

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

/**
 * Round the [TextUnit] converted pixel value to the closest integer number.
 */
@Stable
fun Density.roundSpToPx(sp: TextUnit): Int = sp.toPx().roundToInt()

/**
 * Round the dp converted pixel value to the closest integer number.
 *
 * An infinite pixel value is returned as [Int.MAX_VALUE].
 */
@Stable
fun Density.roundDpToPx(dp: Float): Int {
    // Pixels are dp times density, e.g. 10 at density 2.625 gives 26.25, rounded to 26.
    val px = Dp(dp).toPx()
    // roundToInt throws on NaN and clamps other finite values outside the Int range, so only
    // infinity needs this branch.
    return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
}

/**
 * Convert given [sp] to [Dp].
 *
 * If the unit of the [sp] is `Unspecified`, this method throws [IllegalStateException].
 * If the [TextUnit.type] of the [sp] isn't [TextUnitType.Sp], this method throws
 * [IllegalStateException].
 */
@Stable
fun Density.spToDp(sp: TextUnit): Dp {
    // Em and Unspecified units both fail this check.
    check(sp.type == TextUnitType.Sp) {
        "Only Sp can convert to Px"
    }
    // Only fontScale applies here; density cancels out between sp and dp, e.g. 14sp at fontScale
    // 1.3 gives 18.2dp.
    return (sp.value * fontScale).dp
}

/**
 * Convert pixels [Float] to [Dp].
 */
@Stable
fun Density.pxToDp(px: Float): Dp = (px / density).dp

/**
 * Convert pixels [Int] to [Dp].
 */
@Stable
fun Density.pxToDpInt(px: Int): Dp = (px / density).dp

/**
 * Convert pixels [Size] to [DpSize].
 */
@Stable
fun Density.pxSizeToDpSize(px: Size) =
    if (px != Size.Unspecified) DpSize(px.width.toDp(), px.height.toDp()) else DpSize.Unspecified

/**
 * Convert given [sp] to pixels.
 *
 * If the unit of the [sp] is `Unspecified`, this method throws [IllegalStateException].
 * If the [TextUnit.type] of the [sp] isn't [TextUnitType.Sp], this method throws
 * [IllegalStateException].
 */
@Stable
fun Density.spToPx(sp: TextUnit): Float {
    // Rejects every unit type except Sp, the same rule spToDp applies.
    check(sp.type == TextUnitType.Sp) {
        "Only Sp can convert to Px"
    }
    // Font scaling comes first, then density, e.g. 14sp, fontScale 1.3, density 2 gives 36.4px.
    return (sp.value * fontScale) * density
}

/**
 * Convert given [dp] to pixels.
 */
@Stable
fun Density.dpToPx(dp: Float): Float = dp * density

/**
 * Convert given [rect] of [Dp] to [Rect] of pixels.
 *
 * @return Rect with [Rect.left], [Rect.top], [Rect.right], [Rect.bottom] fields corresponding to
 * [rect] converted to Pixels
 */
@Stable
fun Density.dpRectToPxRect(rect: DpRect): Rect {
    // Each edge is converted on its own, so the pixel width is the dp width times density.
    return Rect(
        left = rect.left.toPx(),
        top = rect.top.toPx(),
        right = rect.right.toPx(),
        bottom = rect.bottom.toPx()
    )
}


/**
 * Convert given [DpSize] to pixels [Size].
 */
@Stable
fun Density.dpSizeToPxSize(dpSize: DpSize) =
    if (dpSize != DpSize.Unspecified) {
        // Reached only for a specified size; each side is converted on its own.
        Size(dpSize.width.toPx(), dpSize.height.toPx())
    } else {
        // Returns the pixel-side unspecified marker rather than converting the fields of
        // DpSize.Unspecified.
        Size.Unspecified
    }

/**
 * Convert given [dp] to [TextUnit] in sp.
 */
@Stable
fun Density.dpToSp(dp: Float): TextUnit = (dp / fontScale).sp

/**
 * Convert pixels [Float] to [TextUnit] in sp.
 */
@Stable
fun Density.pxToSp(px: Float): TextUnit = (px / (density * fontScale)).sp

/**
 * Convert pixels [Int] to [TextUnit] in sp.
 */
@Stable
fun Density.intPxToSp(px: Int): TextUnit = (px / (density * fontScale)).sp


/**
 * The *Value functions delegate unchanged; the ones that return Dp unwrap it to a raw Float.
 */
@Stable
fun Density.roundSpToPxValue(sp: TextUnit): Int = roundSpToPx(sp)

@Stable
fun Density.roundDpToPxValue(dp: Float): Int = roundDpToPx(dp)

/**
 * Inherits the Sp-only check and throws on other units.
 */
@Stable
fun Density.spToDpValue(sp: TextUnit): Float = spToDp(sp).value

@Stable
fun Density.pxToDpValue(px: Float): Float = pxToDp(px).value

@Stable
fun Density.intPxToDpValue(px: Int): Float = pxToDpInt(px).value

@Stable
fun Density.pxSizeToDpSizeValue(px: Size): DpSize = pxSizeToDpSize(px)

@Stable
fun Density.spToPxValue(sp: TextUnit): Float = spToPx(sp)

@Stable
fun Density.dpToPxValue(dp: Float): Float = dpToPx(dp)

@Stable
fun Density.dpRectToPxRectValue(rect: DpRect): Rect = dpRectToPxRect(rect)

@Stable
fun Density.dpSizeToPxSizeValue(dpSize: DpSize): Size = dpSizeToPxSize(dpSize)

@Stable
fun Density.pxToSpValue(px: Float): TextUnit = pxToSp(px)

@Stable
fun Density.dpToSpValue(dp: Float): TextUnit = dpToSp(dp)

@Stable
fun Density.intPxToSpValue(px: Int): TextUnit = intPxToSp(px)
