/*
 * Glide calls transform with the target size. It returns the bitmap unchanged when the size
 * already matches, and otherwise draws it scaled and shifted into a pooled bitmap.
 * updateDiskCacheKey, equals and hashCode all include both fractions, so Glide's caches keep
 * different crops apart. The context parameter is not stored.
 */
package com.solnolix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Scales the image to fill the target and crops what overflows, keeping the part at [xFraction]
 * across and [yFraction] down: (0, 0) keeps the top left, (1, 0) the top right.
 */
class TopRightCropTransformation(
    context: Context,
    private val xFraction: Float,
    private val yFraction: Float,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        // The larger ratio makes the image cover both dimensions. For example, 1000x500 into
        // 200x200 gives max(0.2, 0.4) = 0.4, which yields 400x200.
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            // The overflow is zero or negative, and each fraction shifts that share of it off
            // screen. For example, 200 - 400 = -200: an xFraction of 1 moves the image 200 left
            // and shows its right edge, while 0.5 centres it.
            postTranslate(
                (outWidth - toTransform.width * scale) * xFraction,
                (outHeight - toTransform.height * scale) * yFraction
            )
        }
        // A bitmap's config can be null, in which case the result falls back to ARGB_8888.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("TopRightCropTransformation$xFraction,$yFraction".toByteArray())
    }

    override fun equals(other: Any?) =
        other is TopRightCropTransformation && other.xFraction == xFraction && other.yFraction == yFraction

    override fun hashCode() = (javaClass.name + xFraction + "," + yFraction).hashCode()
}
