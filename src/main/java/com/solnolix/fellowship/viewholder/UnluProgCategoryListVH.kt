/*
 * Binds one class tile with the description in titleView, the title in subtitleView and the
 * thumbnail in iconView. horizontalScroll is fixed at construction and limits the description to
 * three ellipsized lines; without it, the line count is unlimited. The thumbnail loads through a
 * Glide helper. Its error callback retries once through Picasso on the main thread, with the URL's
 * host replaced by a fixed fallback host.
 */
package com.solnolix.fellowship.viewholder

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTitleBinding
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.utils.glideLoadImageWithErrorHandlingCallback
import com.solnolix.utils.picassoSetImageNormal

class UnluProgCategoryListVH(
    private var bindingView: ImageTitleBinding,
    private val interactor: UnluProgCategoryListInteractor,
    private val horizontalScroll: Boolean
) :
    RecyclerView.ViewHolder(bindingView.root) {

    /**
     * Created only the first time a load fails in this holder. It is bound to the main looper, so
     * the retry touches the view on the UI thread.
     */
    val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun bind(unluClass: UnluClass) {
        bindingView.titleView.text = unluClass.desc
        bindingView.subtitleView.text = unluClass.title
        if (horizontalScroll) {
            bindingView.titleView.maxLines = 3
            bindingView.titleView.ellipsize = TextUtils.TruncateAt.END
        } else {
            bindingView.titleView.maxLines = Integer.MAX_VALUE
        }
        bindingView.root.setOnClickListener { interactor.onItemClicked(unluClass) }
        bindingView.iconView.glideLoadImageWithErrorHandlingCallback(
            unluClass.thumbnail_url ?: ""
        ) {
            // On load failure, retry on the main thread with the URL's host swapped for the fallback host
            mainHandler.post {
                val host = unluClass.thumbnail_url?.let { Uri.parse(it).host }
                bindingView.iconView.picassoSetImageNormal(
                    if (host != null) unluClass.thumbnail_url?.replace(
                        host,
                        "images.cdn.example"
                    ) else unluClass.thumbnail_url
                )
            }
        }
        // Clips the drawn image to the view's outline, for example rounded corners from its
        // background.
        bindingView.iconView.clipToOutline = true
    }

    interface UnluProgCategoryListInteractor {
        fun onItemClicked(data: UnluClass)
    }
}
