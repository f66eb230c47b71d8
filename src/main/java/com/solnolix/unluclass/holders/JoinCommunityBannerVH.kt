/*
 * Lays out a community banner card in a RecyclerView and fills it from a JoinCommunityBanner. On
 * construction it reads the screen through the interactor's Activity, sets the item width to 80%
 * of the screen width and picks the content text size from the screen diagonal. bind then sets the
 * icon, header, content and button label, and sends button taps back to the interactor. The
 * interactor must already return a usable Activity when the holder is created, because init calls
 * it before any bind.
 */
package com.solnolix.unluclass.holders

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.models.JoinCommunityBanner
import com.solnolix.utils.push_effect.PushEffectButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.pow
import kotlin.math.sqrt

@SuppressLint("Deprecated")
class JoinCommunityBannerVH(view: View, private var interactor: JoinCommunityInteractor) : RecyclerView.ViewHolder(view){
    val  headerTv = itemView.findViewById<AppCompatTextView>(R.id.banner_header_tv)
    val headerIcon = itemView.findViewById<AppCompatImageView>(R.id.banner_header_image)
    val contentTextView = itemView.findViewById<AppCompatTextView>(R.id.banner_content_tv)
    val image = itemView.findViewById<AppCompatImageView>(R.id.banner_header_image)
    val joinCommunityBtn = itemView.findViewById<PushEffectButton>(R.id.join_community_btn)

    init {
        // Banner takes 80% of the screen width
        val display : Display?= interactor.getActivityContext().getWindowManager()?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        // Integer math, for example a 1080 px wide screen gives 1080*80/100 = 864 px; if the
        // display is null, point stays at 0 and the width becomes 0.
        itemView.layoutParams.width = (point.x * 80)/100

        val displayMetrics = DisplayMetrics()
        interactor.getActivityContext().getWindowManager()?.defaultDisplay?.getMetrics(displayMetrics)

        // Screen diagonal in inches decides the content text size
        val widthInch = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInch = displayMetrics.heightPixels / displayMetrics.ydpi
        // Worked example: 1080x2340 px at 400 dpi on both axes gives 2.7 in and 5.85 in, a
        // diagonal of about 6.44 in, so the text is 16.
        val diagonalInch = sqrt(widthInch.toDouble().pow(2) + heightInch.toDouble().pow(2))


        if (diagonalInch < 5.6) {
            // The single-float setTextSize takes scaled pixels (sp), so the user's font scale
            // still applies on top of 14 or 16.
            contentTextView.setTextSize(14f)
        } else {
            contentTextView.setTextSize(16f)
        }
    }

    fun bind(data: JoinCommunityBanner){

        // A failing drawable lookup goes to Crashlytics and binding still fills the texts and the
        // button.
        try {
            headerIcon.setImageDrawable(ContextCompat.getDrawable( itemView.context,data.icon))
        } catch (e : java.lang.Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        headerTv.text = data.tittle
        contentTextView.text = data.content
        joinCommunityBtn.text = "JOIN COMMUNITY"
        // Setting the listener on every bind replaces the previous one, so a recycled holder never
        // keeps a second handler.
        joinCommunityBtn.setOnClickListener {
            interactor.onJoinCommunityBtnClicked()
        }

    }


    /**
     * getActivityContext is called twice during init, once for the width and once for the metrics.
     */
    interface JoinCommunityInteractor{
        fun getActivityContext() : Activity
        fun onJoinCommunityBtnClicked()
    }
}
