/*
 * Glide target that sets a menu item's icon to a circular crop of the loaded bitmap. If cropping
 * or setting the icon throws, it uses the activity's fallback drawable instead.
 */
package com.solnolix.base.main

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solnolix.utils.getBitmapCircle

/**
 * menuItem may be null, and then both the normal and the fallback assignment are skipped.
 */
class MenuIconTarget(private val menuItem: MenuItem?, private val activity: MainActivity) :
    CustomTarget<Bitmap>() {
    /**
     * Left empty, so the icon keeps the last drawable set when Glide clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(
        bitmap: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        try {
            menuItem?.icon = BitmapDrawable(activity.resources, getBitmapCircle(bitmap))
        } catch (e: Exception) {
            menuItem?.icon = activity.getBitmapDrawable()
        }

    }
}
