/*
 * One-line wrappers over range calls; for example b(15, 0..10) returns 10 and e(1..3) yields 3, 2,
 * 1.
 */
package kotlin.ranges

import androidx.compose.ui.unit.Dp

fun a(dp: Dp, dp1: Dp): Comparable<*> = dp.coerceAtLeast(dp1)

fun b(i: Int, range: IntRange): Int = i.coerceIn(range)

fun c(l: Long, range: LongRange): Long = l.coerceIn(range)

fun d(f: Float, range: ClosedFloatingPointRange<Float>): Comparable<*> = f.coerceIn(range)

fun e(range: IntRange): IntProgression = range.reversed()

/**
 * step throws IllegalArgumentException when i is not positive.
 */
fun f(range: IntRange, i: Int): IntProgression = range.step(i)
