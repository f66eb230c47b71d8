/*
 * Builds diagonal gradient brushes for loading placeholders. An infinite transition slides the
 * gradient's end point along the diagonal, and each new animated value rebuilds the brush, so the
 * caller redraws every frame. LoadingShimmerEffect fills its parent with a gray band, and
 * ShimmeringView lays a faint white band over a small blue square.
 */
package com.network.sdk.compose.Utils

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun GetShimmerEffectForCta(color: Color): Brush{
    // The ends are fully transparent, so only a faint white band near the middle of the gradient
    // line shows.
    val colors  = listOf(
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0.4f),
        Color.White.copy(alpha = 0f)
    )

    val transition = rememberInfiniteTransition()
    // The end point is translation plus 200, so it travels from (-800,-800) to (1200,1200) over
    // 3000ms, then jumps back to the start.
    val translation = transition.animateFloat(initialValue = -1000f,
                        targetValue = 1000f, animationSpec = infiniteRepeatable(animation = tween(durationMillis = 3000, easing = FastOutLinearInEasing)))

    val brush = Brush.linearGradient(
                                    colors,
                                    start = Offset(50f,50f),
                                    end = Offset(translation.value + 200f, translation.value + 200f))
    return  brush
}

@Composable
fun LoadingShimmerEffect(){
    val colors  = listOf(
        Color.LightGray.copy(alpha = 0.9f),
        Color.LightGray.copy(alpha = 0.3f),
        Color.LightGray.copy(alpha = 0.9f)
    )
    val transition = rememberInfiniteTransition()
    // This covers the same path in 1000ms, three times faster than the button shimmer.
    val translation = transition.animateFloat(initialValue = -1000f,
        targetValue = 1000f, animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000, easing = FastOutLinearInEasing)))

    val brush = Brush.linearGradient(
        colors,
        start = Offset(50f,50f),
        end = Offset(translation.value + 200f, translation.value + 200f))
    // ShimmerGridItem fills the maximum size, so the caller's constraints set the placeholder's
    // bounds.
    ShimmerGridItem(brush = brush)
}
@Composable
fun ShimmerGridItem(brush: Brush) {
    Box(modifier = Modifier.fillMaxSize().background(brush = brush)) {
    }
}

@Composable
fun ShimmeringView(){
    // The shimmer brush is drawn after the blue fill, so it sits on top, and both are clipped to
    // the 50dp size.
    Box(modifier = Modifier.background(color = Color.Blue).size(50.dp).background( brush = GetShimmerEffectForCta(Color.White)))
}
