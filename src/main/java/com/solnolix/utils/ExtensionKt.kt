/*
 * Extension helpers for Android views, dialogs, units, Glide image loading, ExoPlayer file
 * playback and a collapsible "show more" text. The two addSwipeListener variants move a view into
 * a new FrameLayout and SwipeRefreshLayout at its old index in its parent. The paging helper looks
 * for that SwipeRefreshLayout as the RecyclerView's parent, so the RecyclerView must be wrapped
 * before it is synced. Its refresh spinner and empty view then follow the adapter's load states,
 * and the last empty state is kept in a view tag. enableShowMore waits for layout, cuts the text
 * and adds a clickable label, and a click on that label calls enableShowMore again in the opposite
 * mode.
 */
@file:JvmName("ExtensionKt")

package com.solnolix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource

import com.solnolix.R
import com.solnolix.utils.custom.TextSpannable

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Reports the holder's adapter position and view type on every click of its item view.
 */
fun <T : RecyclerView.ViewHolder> T.listen(
    event: (position: Int, type: Int) -> Unit
): T {
    itemView.setOnClickListener {
        // The position and view type are read when the click happens, not when the listener is
        // set, so they follow rebinds; the position is RecyclerView.NO_POSITION if the holder has
        // no adapter position at that moment.
        event.invoke(adapterPosition, itemViewType)
    }
    return this
}

/**
 * Hours are never wrapped at 24. For example, 3_725_000 ms gives 1 h, 2 min, 5 s, shown as
 * "01:02:05", and 125_000 ms gives "02:05".
 */
fun Long.formatAsTime(): String {
    val seconds = (TimeUnit.MILLISECONDS.toSeconds(this) % 60).toInt()
    val minutes = (TimeUnit.MILLISECONDS.toMinutes(this) % 60).toInt()
    val hours = TimeUnit.MILLISECONDS.toHours(this).toInt()
    return when (hours) {
        0 -> "%02d:%02d".format(minutes, seconds)
        else -> "%02d:%02d:%02d".format(hours, minutes, seconds)
    }
}

/**
 * Adds the dialog to [manager] and commits, allowing state loss.
 **/
fun DialogFragment.showStateLoss(manager: FragmentManager, tag: String?) {
    manager.beginTransaction().apply {
        add(this@showStateLoss, tag)
        // The dialog can be shown after onSaveInstanceState without an exception, but the
        // transaction may be lost if the state is restored.
        commitAllowingStateLoss()
    }

}

@SuppressLint("CheckResult")
fun AppCompatImageView.loadLargeImage(
    @DrawableRes resourceId: Int,
    widthInPx: Int,
    heightInPx: Int
) {
    // The view's tag works as a "loaded" flag: any non-null tag skips the load, and the tag is set
    // to true only once a bitmap has arrived.
    if (tag == null) {
        Glide.with(context).asBitmap().load(resourceId).into(
            object : CustomTarget<Bitmap>(widthInPx, heightInPx) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageBitmap(resource)
                    tag = true
                }

                // Nothing is undone here, so the view keeps the bitmap it was given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
        )
    }

}

@SuppressLint("CheckResult")
fun ViewGroup.loadBackGroundLargeImage(
    @DrawableRes resourceId: Int,
) {
    // The no-argument CustomTarget asks for the original size, so the whole drawable is decoded
    // before it becomes the background.
    Glide.with(context).asBitmap().load(resourceId).into(
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                background = BitmapDrawable(context.resources, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
    )
}

/**
 * Moves this value towards [compareWith] by a [scaleFactor]-th of their difference
 * once their ratio exceeds [allowedDiff].
 */
fun Float.softTransition(compareWith: Float, allowedDiff: Float, scaleFactor: Float): Float {
    var value = this
    // This guard stops a division by zero below.
    if (scaleFactor == 0f) return value
    // The difference expression equals |compareWith − value|. For example, value 10, compareWith
    // 30, allowedDiff 1.5, scaleFactor 4: 30/10 = 3 > 1.5, so value becomes 10 + 20/4 = 15.
    if (compareWith > value && compareWith / value > allowedDiff) {
        value += (value.coerceAtLeast(compareWith) - value.coerceAtMost(compareWith)) / scaleFactor
    } else if (value > compareWith && value / compareWith > allowedDiff) {
        value -= (value.coerceAtLeast(compareWith) - value.coerceAtMost(compareWith)) / scaleFactor
    }
    return value
}

fun setResImg(view: AppCompatImageView, resourceId: Drawable) {
    try {
        view.setImageDrawable(resourceId)
    } catch (e: Throwable) {
        Log.e("app:setResImg", e.message ?: "No Error?wtf")
    }
}

fun RecyclerView.addSwipeListener(
    emptyView: View? = null,
    listener: () -> Unit
): SwipeRefreshLayout {
    val parent = parent
    // A detached view has a null parent, which also fails this check.
    if (parent !is ViewGroup) throw RuntimeException("unhandled parent type")
    val index = parent.indexOfChild(this)
    val placeHolder = FrameLayout(parent.context)
    // The placeholder takes the RecyclerView's place and layout params, so the parent lays it out
    // as it laid out the list.
    placeHolder.layoutParams = layoutParams
    val swipeRefreshLayout = SwipeRefreshLayout(parent.context)
    parent.addView(placeHolder, index)
    // The empty view is added first, so in the FrameLayout it sits beneath the swipe layout.
    if (emptyView != null) placeHolder.addView(emptyView)
    placeHolder.addView(swipeRefreshLayout)
    // The RecyclerView must leave its parent before it joins the swipe layout, because Android
    // throws when a view that already has a parent is added elsewhere.
    parent.removeView(this)
    swipeRefreshLayout.addView(this)
    swipeRefreshLayout.setOnRefreshListener { listener.invoke() }

    return swipeRefreshLayout
}

fun RecyclerView.ifInSwipeRefreshSyncLoaderWithPagingAdapterElseJustWork(
    enableSwipeRefresh: Boolean = false,
    pagingDataAdapter: PagingDataAdapter<*, *>,
    emptyView: View? = null,
    func: (Boolean) -> Unit = {}
) {
    // A spinner exists only if addSwipeListener has already put this RecyclerView inside a
    // SwipeRefreshLayout.
    val swiper = if (parent is SwipeRefreshLayout) parent as SwipeRefreshLayout
    else null
    pagingDataAdapter.addLoadStateListener {
        val isLoading = it.refresh is LoadState.Loading || it.append is LoadState.Loading
        if (enableSwipeRefresh) {
            swiper?.isRefreshing = isLoading
        }
        // This runs when either refresh or append is not loading, so it can run while the other is
        // still loading.
        if (it.refresh is LoadState.NotLoading || it.append is LoadState.NotLoading) {
            val isEmpty = pagingDataAdapter.itemCount <= 0
            // Only toggle visibility when the empty state actually changes
            if (getTag(R.id.old_state_value) != isEmpty) {
                setTag(R.id.old_state_value, isEmpty)
                if (isEmpty) {
                    emptyView?.visible()
                    this.gone()
                } else {
                    emptyView?.gone()
                    this.visible()
                }
            }
        }

        // The callback receives the loading flag on every load-state change, whether or not
        // visibility changed.
        func.invoke(isLoading)

    }
}

/**
 * This is the same wrapping as the RecyclerView version, without an empty view.
 */
fun ViewGroup.addSwipeListener(listener: () -> Unit): SwipeRefreshLayout {
    val parent = parent
    if (parent !is ViewGroup) throw RuntimeException("unhandled parent type")
    val index = parent.indexOfChild(this)
    val placeHolder = FrameLayout(parent.context)
    placeHolder.layoutParams = layoutParams
    val swipeRefreshLayout = SwipeRefreshLayout(parent.context)
    parent.addView(placeHolder, index)
    placeHolder.addView(swipeRefreshLayout)
    parent.removeView(this)
    swipeRefreshLayout.addView(this)
    swipeRefreshLayout.setOnRefreshListener { listener.invoke() }

    return swipeRefreshLayout
}

@ColorInt
fun Context.getColorCompat(@ColorRes colorResId: Int) = ContextCompat.getColor(this, colorResId)

fun Context.getDrawableCompat(@DrawableRes resId: Int) = ContextCompat.getDrawable(this, resId)

fun Context.hasNormalSize() =
    resources.configuration.screenLayout and
            /**
             * Kotlin's infix and binds tighter than ==, so the screen-size bits are masked before
             * they are compared.
             */
            Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL

fun Context.hasSmallSize() =
    resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_SMALL

/**
 * This uses the system's display density, not that of a given Context, and returns an unrounded
 * float.
 */
fun Int.sdp(): Float = this * Resources.getSystem().displayMetrics.density

fun File.toMediaSource(): MediaSource {
    val dataSpec = DataSpec(Uri.fromFile(this))
    // The factory hands out a fresh, unopened data source on every request; the player opens it.
    val factory = DataSource.Factory { FileDataSource() }
    // The source reads the file progressively, and the default extractors work out the container
    // format from its bytes.
    val audioSource: MediaSource =
        ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory())
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(this)))
    return audioSource
}

/**
 * The getter runs on each access, and each access makes a new timestamped name, so two reads can
 * give two different files.
 */
val Context.recordFile get() = File(this.filesDir,getAudioName())

fun getAudioName() = "${System.currentTimeMillis()}.mp3"

const val WAVE_HEADER_SIZE = 44

fun Context.spToPx(sp: Float): Int {
    // The result is truncated toward zero by toInt, not rounded.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        resources.displayMetrics
    ).toInt()
}

fun Context.dpToPx(dp: Float): Float {
    val density: Float = resources.displayMetrics.density
    return dp * density
}

/**
 * Rejects any input that contains whitespace.
 */
fun AppCompatEditText.addFilter(
) {
    // This replaces the whole filters array, so any earlier filters, such as a length limit, are
    // dropped.
    filters = arrayOf(InputFilter { src, start, end, _, _, _ ->
        for (i in start until end) {
            if (Character.isWhitespace(src[i])) {
                // An empty string rejects the whole inserted chunk, so pasting "ab c" inserts
                // nothing; null keeps the input unchanged.
                return@InputFilter ""
            }
        }
        return@InputFilter null
    })
}

fun Context.enableShowMore(
    data: String,
    tv: TextView,
    maxLine: Int,
    expandText: String,
    viewMore: Boolean
) {
    if (tv.tag == null) {
        tv.tag = tv.text
    }
    val vto: ViewTreeObserver = tv.viewTreeObserver
    // Line ends only exist after layout, so the cut is made in the first global layout pass.
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself, so each call cuts the text at most once.
            tv.viewTreeObserver.removeGlobalOnLayoutListener(this)
            // The cuts below index data by the view's line ends, so they run only while the view
            // shows data: a second call for a view bound twice before its layout finds the text
            // already cut by the first and leaves it.
            if (tv.layout == null || tv.text.toString() != data) return
            when {
                maxLine == 0 -> {
                    // With maxLine 0 the cut is made at the end of the first line. For example, a
                    // line end of 40 and ".. Show More" (12 chars) keep data[0, 29), and the label
                    // is added after a space.
                    val lineEndIndex = tv.layout.getLineEnd(0)
                    val text = data.subSequence(0, lineEndIndex - expandText.length + 1)
                        .toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    // The text is parsed by Html.fromHtml, so tags or entities in data are
                    // interpreted before the label is made clickable.
                    tv.setText(
                        addClickablePartTextViewResizable(
                            data,
                            Html.fromHtml(tv.text.toString()), tv, maxLine, expandText,
                            viewMore
                        ), TextView.BufferType.SPANNABLE
                    )
                }
                maxLine > 0 && tv.lineCount >= maxLine -> {
                    // For example, maxLine 3 with the third line ending at 120 keeps 108
                    // characters, which leaves room for a 12-character label.
                    val lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                    val text = data.subSequence(
                        0,
                        lineEndIndex - expandText.length
                    ).toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            data,
                            Html.fromHtml(tv.text.toString()), tv, maxLine, expandText,
                            viewMore
                        ), TextView.BufferType.SPANNABLE
                    )
                }
                else -> {
                    // This branch covers a negative maxLine or text shorter than maxLine lines.
                    // The whole shown text is kept and the label is added after it.
                    val lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    val text = data.subSequence(0, lineEndIndex).toString() + " " + expandText
                    tv.text = text
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            data,
                            Html.fromHtml(tv.text.toString()),
                            tv,
                            lineEndIndex,
                            expandText,
                            viewMore
                        ), TextView.BufferType.SPANNABLE
                    )
                }
            }
        }

    })
}

private fun addClickablePartTextViewResizable(
    data: String,
    strSpanned: Spanned, tv: TextView,
    maxLine: Int, spanableText: String, viewMore: Boolean
): SpannableStringBuilder {
    val str: String = strSpanned.toString()
    val ssb = SpannableStringBuilder(strSpanned)
    // The span covers the first place the label appears in the shown text, so if data itself holds
    // the label earlier, the span lands there.
    if (str.contains(spanableText)) {
        ssb.setSpan(object : TextSpannable(false, tv.context) {
            override fun onClick(widget: View) {
                // "Show More" opens the full text with maxLine −1, which reaches enableShowMore's
                // last branch and adds "Show Less". "Show Less" cuts the text back to three lines.
                if (viewMore) {
                    // Setting the layout params again asks for a new layout, which fires the
                    // listener that enableShowMore registers.
                    tv.layoutParams = tv.layoutParams
                    // The full data is set before enableShowMore runs, so its check that the view
                    // shows data passes.
                    tv.setText(data, TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    tv.context.enableShowMore(data, tv, -1, "Show Less", false)
                } else {
                    tv.layoutParams = tv.layoutParams
                    tv.setText(data, TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    tv.context.enableShowMore(data, tv, 3, ".. Show More", true)
                }
            }
        }, str.indexOf(spanableText, 0), str.indexOf(spanableText, 0) + spanableText.length, 0)
    }
    return ssb
}
