/*
 * Fills one notification row with a profile picture taken from the sender's username and a tinted
 * background for unread items. It also shows a relative time built from the creation date and a
 * title whose first word is bold. Clicking the row hands the item, possibly null, back to the
 * interactor supplied by the adapter.
 */
package com.solnolix.communities.ui.home.notification

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.network.sdk.response.community.NotificationData
import com.solnolix.utils.Utils
import com.solnolix.utils.getTimeAgo
import com.solnolix.utils.setPicassoImgWithShimmer
import app.binding.GroupProfileBinding2 as NotificationItemBinding
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale

class NotificationVH(private val bindView: NotificationItemBinding, val interactor: NotificationInteractor) : RecyclerView.ViewHolder(bindView.root) {

    fun bind(item: NotificationData?) {
        bindView.impProfile.setPicassoImgWithShimmer(Utils.getProfilePic(item?.extra?.username))
        // Tinted only when read is exactly false. A null flag or a null item gives white.
        itemView.setBackgroundColor(Color.parseColor(if(item?.read == false) "#F4F5FE" else "#ffffff"))
        if (item?.createdAt != null){
            bindView.txtTime.visibility = View.VISIBLE
            // The 'Z' in this pattern is literal text, so the time is written in the device's
            // default zone. This string is what getTimeAgo receives.
            val formatter: Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val date = formatter.format(item.createdAt!!)
            bindView.txtTime.text = getTimeAgo(date)
        } else bindView.txtTime.visibility = View.GONE
        try {
            // The first word of the title is shown in bold
            val title = item?.title
            // Example: "Anna liked your post" gives spaceIndex 4, name "Anna" and text " liked
            // your post", which keeps its leading space. A title with no space gives -1, so
            // substring throws and the catch block below runs.
            val spaceIndex = title?.indexOf(' ')
            val name = title?.substring(0, spaceIndex ?: 0)
            val text = title?.substring(spaceIndex ?: 0)
            val builder = SpannableStringBuilder()
            val bold = StyleSpan(Typeface.BOLD)
            val nameStart = builder.length
            builder.append(name)
            builder.setSpan(bold, nameStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("$text")
            bindView.nameView.text = builder
        } catch (e: Exception) {
            // Every failure is reported, and the title is then shown without styling.
            FirebaseCrashlytics.getInstance().recordException(e)
            bindView.nameView.text = item?.title
        }

        // The listener is replaced on each bind, so a recycled row always reports its current
        // item.
        itemView.setOnClickListener { interactor.onNotificationClick(item) }
    }


    /**
     * Implemented by whoever creates the adapter, and receives the item of the clicked row.
     */
    interface NotificationInteractor{
        fun onNotificationClick(item: NotificationData?)
    }
}
