/*
 * Top-level Android helpers for showing views, loading images, styling text and talking to other
 * apps, mostly as extension functions. Nearly all of them stand alone and keep no state between
 * calls. The exceptions are shimmer and shimmerDrawable: one drawable instance serves as the
 * loading placeholder for every Glide call that uses it. Several image loaders pass the URL
 * through urlP first, so the host is rewritten before Glide sees it. Link text flows from
 * clickableLink, through the private urlPattern, into Linkify. The print helpers recurse into
 * nested bundles.
 */
package com.solnolix.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.solnolix.R
import com.solnolix.communities.data.LinkData
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.text.DecimalFormat
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow

/**
 * Local asset page that loadTitle opens; the page must define the JavaScript function setTitle
 * that loadTitle calls once loading finishes.
 */
const val INVOICE_DESIGN_PATH = "file:///android_asset/borderText/index.html"

/**
 * Built once and reused: auto-starting 1.8 s left-to-right sweep with base and highlight alpha
 * both 1.
 */
val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
    .setDuration(1800)
    .setBaseAlpha(1f)
    .setHighlightAlpha(1f)
    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
    .setAutoStart(true)
    .build()

fun changeStatusBarColor(activity: Activity, color: String) {
    val window = activity.window
    // Clearing the translucent flag and adding the system-bar flag lets the window draw the bar
    // background. The color assignment needs both.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on text it cannot parse.
    window.statusBarColor = Color.parseColor(color)
}

fun changeStrokeColorAndSolidColorOfDrawable(view: View, strokeColor: Int, solidColor: Int, strokeWidth: Int = 1) {
    // The view's background must be a GradientDrawable; any other background throws
    // ClassCastException at this cast.
    val drawable = view.background as GradientDrawable
    // mutate gives this view its own drawable state, so the color change does not reach other
    // views inflated from the same resource. The stroke width is in pixels.
    drawable.mutate()
    drawable.setColor(solidColor)
    drawable.setStroke(strokeWidth, strokeColor)
}

/**
 * A single instance is shared as the placeholder by every loader in this file that uses it.
 */
val shimmerDrawable: ShimmerDrawable = ShimmerDrawable().apply {
    setShimmer(shimmer)
}

fun clickableLink(body: String, context: Context, listener: MentionClickableSpan.MentionClickListener): CharSequence {
    val ll = ArrayList<LinkData>()
    var modified = body
    val matcher = urlPattern.matcher(body)
    while (matcher.find()) {
        val start = matcher.start(1)
        val rawLink = body.substring(start, matcher.end())
        var modfyLink = rawLink
        if (!modfyLink.startsWith("http://") && !modfyLink.startsWith("https://")) {
            modfyLink = "https://$modfyLink"
        }
        val originalLink = modfyLink
        if (modfyLink.length > 14) {
            val truncatedLink = SpannableStringBuilder(modfyLink, 0, 12).append("...").toString()
            try {
                // replace swaps every occurrence of this raw link, not just the current match.
                modified = modified.replace(rawLink, truncatedLink)
                ll.add(LinkData(originalLink, truncatedLink, start))
            } catch (e: Exception) {
                Log.e("Error", e.message ?: "")
            }
        } else {
            ll.add(LinkData(originalLink, null, start))
        }
    }
    // The first pass recorded offsets in the original body, and truncation moves later text. So
    // this pass rescans the edited text and moves each entry's start to where the matching text
    // now sits.
    val matcher2 = urlPattern.matcher(modified)
    while (matcher2.find()) {
        val start = matcher2.start(1)
        val link = modified.substring(start, matcher2.end())
        ll.find { it.modfyLink == link }?.start = start
    }
    return Linkify.addSpansForTaggedUrl(modified, ll, context, listener)
}


fun Context.copyToClipBoard(msg: String) {
    // Replaces the current clip with plain text.
    val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.text = msg
}

/**
 * Converts dp to pixels and truncates. The dp property below rounds instead: at density 2.625, 3
 * gives 7 here and 8 there.
 */
fun Int.dp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

/**
 * Needs a non-empty string: this[0] throws on "". Only the first character changes; the rest keeps
 * its case.
 */
fun String.firstLetterCaps(): String = this[0].uppercaseChar() + this.substring(
    1,
    length
)

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Returns a color resource id, not a color value, cycling through four ids: position 5 gives the
 * second. A negative position makes a negative index and throws.
 */
fun getMentorsColorSolid(position: Int): Int {
    val colorList = listOf(R.color.mentor_card_solid_1, R.color.mentor_card_solid_2, R.color.mentor_card_solid_3, R.color.mentor_card_solid_4)
    return colorList[position % colorList.size]
}

fun getMentorsColorStroke(position: Int): Int {
    val colorList = listOf(R.color.mentor_card_stroke_1, R.color.mentor_card_stroke_2, R.color.mentor_card_stroke_3, R.color.mentor_card_stroke_4)
    return colorList[position % colorList.size]
}

@SuppressLint("DefaultLocale")
fun getNumberToKilo(value: Double): String {
    val df = DecimalFormat("#,###.#")

    // log10(0) is negative infinity and becomes a large negative Int; coerceAtLeast(0) turns that
    // into index 0.
    val index = (log10(value).toInt() / 3).coerceAtLeast(0)
    val p = 10.0.pow(index * 3)

    val r = value / p

    val num = df.format(r) + " kmbt"[index]

    // if num is too long (ie: "1000.1k"), remove decimal..
    return if (num.length > 4) num.replace("\\.[0-9]+".toRegex(), "") else num
}

/**
 * Chooses a size from the display's height in pixels: a 1920-pixel-tall display falls in
 * 1501..2000 and gets 1100.
 */
fun getStringSizeToFitWindow(activity: Activity): Int {
    val display = activity.windowManager.defaultDisplay
    val p = Point()
    display.getSize(p)
    val sizeY = p.y
    return when (sizeY) {
        in 0..1000 -> 800
        in 1001..1500 -> 1000
        in 1501..2000 -> 1100
        else -> 1150
    }
}

fun getTextColorForGivenBackground(color: String): String {
    // Exact, case-sensitive match: "#ffd6e4" in lower case falls to the default.
    return when (color) {
        "#FFD6E4" -> "#603F4A"
        "#D6E1FF" -> "#3F475C"
        "#E5D6FF" -> "#453956"
        else -> "#5A451D"
    }
}

fun ImageView.glideLoadImageWithErrorHandlingCallback(mediaUrl: String, errListener: () -> Unit) {
    Glide.with(this)
        .load(mediaUrl)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                // Returning true marks the failure as handled, so Glide does not pass it on to the
                // target; the caller's callback is the only reaction.
                errListener()
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                // false lets Glide put the loaded drawable into the view as usual.
                return false
            }
        })
        .into(this)
}

fun ImageView.glideSetTopCrop(mediaUrl: String?) {
    // A null or empty URL leaves the view showing whatever it had before.
    if (mediaUrl.isNullOrEmpty()) {
        return
    }
    Glide.with(context).load(mediaUrl)
        .transform(TopRightCropTransformation(context, 1f, 0f)).into(this)
}

fun View.gone() = run { visibility = View.GONE }

fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    // Each URLSpan is swapped for a ClickableSpan over the same range. The original span is
    // removed, so a click no longer opens the URL and only calls onClicked; with no callback,
    // clicks do nothing.
    val strBuilder = SpannableStringBuilder.valueOf(text)
    val urlSpans = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    urlSpans.forEach { sp ->
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(sp.url)
            }
        }, strBuilder.getSpanStart(sp), strBuilder.getSpanEnd(sp), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        strBuilder.removeSpan(sp)
    }
    text = strBuilder
    // Without LinkMovementMethod, taps never reach the spans.
    movementMethod = LinkMovementMethod.getInstance()
}

fun AppCompatEditText.hideKeyboard() {
    // post defers the call until the view is attached, when windowToken is available.
    post {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * Fades alpha to 1 or 0. Visibility changes only when the animation ends, so a hiding view keeps
 * its space in the layout until the fade finishes.
 */
fun View.hideOrShowViewWithAnimation(visible: Boolean) {
    this.animate()
        .translationY(if (visible) 1f else 0f)
        .alpha(if (!visible) 0.0f else 1.0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@hideOrShowViewWithAnimation.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
}

fun View.invisible() = run { visibility = View.INVISIBLE }

/**
 * getPackageInfo throws NameNotFoundException when the package cannot be found, so reaching the
 * next line means it was found.
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Opens the asset page, and when it finishes loading, calls its setTitle with the title, the type
 * and the shadow color. All three arrive as quoted JavaScript strings.
 */
fun WebView.loadTitle(title: String, type: Int = 1, textShadowColor: String = "#FF5986") {
    clearCache(true)
    settings.javaScriptEnabled = true
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    settings.loadWithOverviewMode = true
    settings.useWideViewPort = true
    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    loadUrl(INVOICE_DESIGN_PATH)
    reload()
    webViewClient = object : WebViewClient() {
        override fun onPageFinished(webView: WebView, url: String) {
            // escapeForJs escapes backslashes first, so the backslashes it then adds before quotes
            // and line breaks are not doubled; "it's" becomes it\'s. type is an Int and needs no
            // escaping.
            loadUrl("javascript:setTitle('${title.escapeForJs()}','$type','${textShadowColor.escapeForJs()}')")
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }
    }
}

// Escapes text placed inside a single-quoted JavaScript string literal
private fun String.escapeForJs(): String =
    replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

fun WebView.loadVideo(videoId: String) {
    // htmlEncode escapes quotes and angle brackets in videoId, so the id cannot close the src
    // attribute.
    val htmlData = """<iframe  width="100%" height="315"  src="${"https://www.youtube.com/embed/" + TextUtils.htmlEncode(videoId)}" frameborder="0" allowfullscreen></iframe>"""
    webChromeClient = WebChromeClient()
    settings.javaScriptEnabled = true
    settings.allowFileAccess = true
    settings.loadWithOverviewMode = true
    val html = """<html><body style="text-align:justify;">""" + htmlData + "</body></html>"
    loadData(html, "text/html", "utf-8")
}

fun <T> LiveData<T>.observeCurrentLifecycle(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // The observer registered with LiveData is this wrapper lambda, not observer, so
    // removeObserver(observer) does not detach it; it is removed when the owner is destroyed.
    this.observe(lifecycleOwner) {
        // A value that arrives while the owner is only STARTED is dropped. LiveData counts it as
        // delivered to the wrapper, so it is not sent again when the owner resumes.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) observer.onChanged(it)
    }
}

/**
 * Runs execute on each downward scroll event while the last item is visible, so it can fire
 * several times in a row; callers need their own guard against repeated loads.
 */
fun RecyclerView.onBottomReached(execute: () -> Unit) {
    var visibleItemCount: Int
    var totalItemCount: Int
    var pastVisibleItems: Int
    // Read once, when this function is called. If it is not a LinearLayoutManager at that point,
    // all counts below are 0 and the check passes on every downward scroll.
    val mLayoutManager = this.layoutManager as? LinearLayoutManager
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) { //check for scroll down
                visibleItemCount = mLayoutManager?.childCount ?: 0
                totalItemCount = mLayoutManager?.itemCount ?: 0
                pastVisibleItems = mLayoutManager?.findFirstVisibleItemPosition() ?: 0
                // Example: 10 children on screen, first visible position 40, 50 items in all: 10 +
                // 40 ≥ 50, so this is the end of the list.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    //End of list
                    execute()
                }
            }
        }
    })
}

fun ImageView.picassoSetImage(mediaUrl: String?) {
    if (mediaUrl.isNullOrEmpty()) {
        return
    }
    // The URL goes through urlP first, so hosts may be rewritten and image files go to the resized
    // host.
    Glide.with(context).load(urlP(mediaUrl)).placeholder(shimmerDrawable).transform(TopRightCropTransformation(context, 0f, 0f)).into(this)
}

fun ImageView.picassoSetImageNormal(mediaUrl: String?) {
    if (mediaUrl.isNullOrEmpty()) return
    Glide.with(context).load(mediaUrl).centerCrop()
        .into(this)
}

fun ImageView.picassoSetImageNormalWithCentCrop(mediaUrl: String?) {
    if (mediaUrl.isNullOrEmpty()) return
    Glide.with(context).load(mediaUrl).transform(TopRightCropTransformation(context, 0f, 0f))
        .into(this)
}

fun ImageView.picassoSetImageWithCorners(mediaUrl: String?, radius: Int = 8) {
    if (mediaUrl.isNullOrEmpty()) return

    var requestOptions = RequestOptions()
    // CenterCrop runs first, so the corners are rounded on the cropped bitmap. RoundedCorners
    // takes its radius in pixels, so the default 8 is pixels, not dp.
    requestOptions = requestOptions.transform(CenterCrop(), RoundedCorners(radius))
    // Inside run, this is the RequestManager, so the labelled this is needed to target the
    // ImageView.
    Glide.with(context).run { load(mediaUrl).placeholder(shimmerDrawable).apply(requestOptions).into(this@picassoSetImageWithCorners) }
}

fun ImageView.picassoSetImageWithDefaultPlaceHolder(mediaUrl: String?) {
    // When there is no URL, the placeholder image itself is loaded, so the view does not keep an
    // image from earlier use.
    if (mediaUrl.isNullOrEmpty()) Glide.with(context).load(R.drawable.default_profile_place_holder).centerCrop().into(this)
    else Glide.with(context).load(mediaUrl).placeholder(com.solnolix.R.drawable.default_profile_place_holder)
        .error(R.drawable.default_profile_place_holder)
        .centerCrop()
        .into(this)
}

/**
 * A null bundle prints "Bundle[null]". Arrays print their contents and nested bundles recurse; a
 * bundle holding a = 1 and b = int[]{1, 2} prints "Bundle[a=1, b=[1, 2]]".
 */
fun Bundle?.print(): String {
    val b = StringBuilder("Bundle[")
    if (this == null) b.append("null")
    else {
        keySet().forEachIndexed { i, key ->
            if (i != 0) b.append(", ")
            b.append(key).append('=')
            when (val o = get(key)) {
                is IntArray -> b.append(o.contentToString())
                is ByteArray -> b.append(o.contentToString())
                is BooleanArray -> b.append(o.contentToString())
                is ShortArray -> b.append(o.contentToString())
                is LongArray -> b.append(o.contentToString())
                is FloatArray -> b.append(o.contentToString())
                is DoubleArray -> b.append(o.contentToString())
                is Array<*> -> b.append(o.contentToString())
                is Bundle -> b.append(o.print())
                else -> b.append(o)
            }
        }
    }
    return b.append("]").toString()
}

fun TextView.removeLinksUnderline() {
    val spanned = SpannableString(text)
    for (sp in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
        // The original URLSpan stays in place. This span, added over the same range with the same
        // URL, turns the underline off when it draws.
        spanned.setSpan(object : URLSpan(sp.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spanned.getSpanStart(sp), spanned.getSpanEnd(sp), 0)
    }
    // Works on the text set at the time of the call; text set later loses the change.
    text = spanned
}

fun Activity.sendUserToWhatsAppForOptIn(code: String) {
    // The opt-in code goes on a second line after the fixed message.
    this.sendWhatsapp(
        "+91 5550000000",
        "Sign me up for WhatsApp updates\n$code",
    )
}

// open whatsapp
fun Activity.sendWhatsapp(number: String, message: String) {
    try {
        // URLEncoder encodes spaces as "+": "Hi there" becomes "Hi+there". The number is inserted
        // as given.
        val url =
            "https://api.whatsapp.com/send?phone=" + number + "&text=" + URLEncoder.encode(
                message,
                "UTF-8"
            )
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "Application not available", Toast.LENGTH_SHORT).show();
    }
}

fun ImageView.setDisabled() {
    val matrix = ColorMatrix()
    // Saturation 0 gives grayscale. Alpha is left unchanged here, but setEnabled still sets it
    // back to full opacity.
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.setEnabled() {
    colorFilter = null
    imageAlpha = 255
}

fun ImageView.setImageDrawableWithAnimation(drawable: Drawable, duration: Int = 300) {
    // With no current drawable there is nothing to fade from, so the new drawable is set directly.
    val d = this.drawable ?: run {
        this.setImageDrawable(drawable)
        return
    }
    // The TransitionDrawable stays as the view's drawable, so the next call uses it as the first
    // layer of a new transition.
    val td = TransitionDrawable(arrayOf(d, drawable))
    this.setImageDrawable(td)
    td.startTransition(duration)
}

fun ImageView.setImageNormal(mediaUrl: String?) {
    if (mediaUrl.isNullOrEmpty()) return
    Glide.with(context).load(mediaUrl).centerCrop()
        .into(this)
}

fun ImageView.setImgWithShimmer(mediaUrl: String?) {
    Glide.with(context).load(mediaUrl).placeholder(shimmerDrawable).into(this)
}

/**
 * Converts dp to pixels and truncates; at density 3, 4 becomes 12 px. start and end go to left and
 * right, whatever the layout direction.
 */
fun View.setPaddingToView(start: Int, end: Int, top: Int, bottom: Int): Unit = run {
    val scale: Float = context.resources.displayMetrics.density
    val leftPaddingInPixel = (start * scale).toInt()
    val topPaddingInPixel = (top * scale).toInt()
    val rightPaddingInPixel = (end * scale).toInt()
    val bottomPaddingInpixel = (bottom * scale).toInt()
    this.setPadding(leftPaddingInPixel, topPaddingInPixel, rightPaddingInPixel, bottomPaddingInpixel)
}

fun ImageView.setPicassoImgWithPlaceHolder(mediaUrl: String?) {
    Glide.with(context).load(mediaUrl).placeholder(R.drawable.default_profile_place_holder).into(this)
}

fun ImageView.setPicassoImgWithShimmer(mediaUrl: String?) {
    // Only null is skipped; an empty string passes through urlP unchanged and is still given to
    // Glide.
    if (mediaUrl == null) return
    Glide.with(context).load(urlP(mediaUrl)).placeholder(shimmerDrawable).into(this)
}

fun ImageView.setTint(colorRes: Int) {
    // colorRes is a color resource id, resolved to a color value for the current theme.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

fun AppCompatCheckBox.setTintAuto(enabledColor: Int, disabledColor: Int) {
    // The unchecked state (-state_checked) maps to disabledColor, the checked state to
    // enabledColor. The same list tints the box and colors the text.
    ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)), intArrayOf(disabledColor, enabledColor)).also { // TintCompat:: Set tint for the AppCompat Views
        buttonTintList = it
        // Set text color
        setTextColor(it)
    }
}

fun ImageView.setTintWithHexCode(colorRes: String) {
    // Despite the parameter name, this takes a color string such as "#RRGGBB"; text parseColor
    // cannot read throws IllegalArgumentException.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(Color.parseColor(colorRes)))
}

fun Fragment.sharePost(postId: String) {
    // When the fragment is not attached to an activity, nothing is shared.
    val activity = activity ?: return
    val intent = ShareCompat.IntentBuilder(activity).apply {
        setType("text/plain")
        setChooserTitle(getString(R.string.share_via))
        setText("https://social.example/community/post/$postId")
    }
    intent.startChooser()
}

fun AppCompatEditText.showKeyboard() {
    // Posting defers the focus request and the keyboard call until the view is attached.
    // SHOW_IMPLICIT asks for the keyboard as though the user had not requested it explicitly.
    post {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun EditText.showKeyboard() {
    // Same body as the AppCompatEditText version; that overload is chosen when the receiver is
    // typed as AppCompatEditText.
    post {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun slideForHideUnhide(view: View, visibility: Boolean) {
    // Hiding slides the view right by its own width while fading it. At the end, translationX goes
    // back to 0 and alpha stays 0, so the view sits in place, invisible, ready to be shown again.
    if (!visibility) view.animate().translationX(view.width.toFloat()).alpha(0.0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.invisible()
            view.alpha = 0.0f
            view.translationX = 0.0f
        }
    })
    else view.animate().translationX(0.0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visible()
            view.alpha = 1.0f
            view.translationX = 0.0f
        }
    }).start()
}

/**
 * Compact form without spaces, such as {a:1,b:{c:2}}. Unlike print, arrays appear as their default
 * toString.
 */
fun Bundle.toPrintableString(): String = StringBuilder("{").run {
    var first = true
    val bundle = this@toPrintableString
    bundle.keySet().forEach { key ->
        if (first) first = false else append(',')
        val value = bundle[key]
        if (value is Bundle) {
            append(key).append(':').append(value.toPrintableString())
        } else {
            append(key).append(':').append(value)
        }
    }
    append('}').toString()
}

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
private val urlPattern: Pattern = Pattern.compile(
    "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*\$~@!:/{};']*)",
    Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
)

// Maps storage hosts to their CDN hosts; image files are served from the resizing CDN host.
fun urlP(url_raw: String, height: Int? = null, width: Int? = null): String {
    // Only https URLs are rewritten; anything else is returned unchanged.
    if (!url_raw.startsWith("https://")) return url_raw
    val customMap = hashMapOf(
        "media-legacy.example" to "cdn-legacy.example",
        "media-class.example" to "cdn-class.example",
        "media-general.example" to "cdn-general.example",
    )
    val cloudfrontMap = hashMapOf(
        "cdn-legacy.example" to "img-legacy.example",
        "cdn-class.example" to "img-class.example",
        "cdn-general.example" to "img-general.example",
    )
    // The extension is the text after the last "." anywhere in the URL, lower-cased.
    // ".../p.jpg?x=1" gives "jpg?x=1", which does not count as an image.
    val ext = url_raw.split(".").reversed()[0].lowercase()
    val isImage = listOf("jpeg", "jpg", "png", "webp", "svg").contains(ext)
    val url = URL(url_raw)
    var domain = customMap[url.host] ?: url.host
    val resizedDomain = cloudfrontMap[domain] ?: domain
    if (isImage)
        domain = resizedDomain
    // Only protocol, host and path are kept, so query, fragment and port are dropped. With width
    // 200 and height 100, the path is prefixed with /200x100. The size is added only when both are
    // given.
    return "${
        if (height == null || width == null) "${url.protocol}://$domain${url.path}"
        else "${url.protocol}://$domain/${width}x${height}${url.path}"
    }"
}

fun Context.viewHeight2() = resources.displayMetrics.heightPixels.div(2)
/**
 * Half the screen height plus a quarter, minus 50 px, with integer division: a height of 2000
 * gives 1000 + 450 = 1450.
 */
fun Context.viewHeight3() = resources.displayMetrics.heightPixels.div(2) + (resources.displayMetrics.heightPixels.div(4) - 50)

fun View.visible() {
    visibility = View.VISIBLE
}

// The same three, for callers that pass the view as an argument.
@JvmName("visibleView")
fun visible(view: View?) = view?.visible()

/**
 * Each extension compiles to a static method taking a View, so these wrappers need other JVM names
 * to avoid a signature clash. A null view makes each wrapper do nothing.
 */
@JvmName("goneView")
fun gone(view: View?) = view?.gone()

@JvmName("invisibleView")
fun invisible(view: View?) = view?.invisible()

fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    // use closes the stream even if compress throws. The file's earlier contents are replaced.
    // Quality runs from 0 to 100, and lossless formats such as PNG ignore it.
    outputStream().use { out ->
        bitmap.compress(format, quality, out)
        out.flush()
    }
}

/**
 * Runs at once rather than posted, so view must already be attached for its windowToken to be
 * non-null.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Intent.print(): String {
    // Intents without extras end in "Bundle[null]".
    return this.toString() + " ${extras.print()}"
}
