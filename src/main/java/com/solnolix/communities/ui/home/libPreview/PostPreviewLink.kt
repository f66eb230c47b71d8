/*
 * Shows a tappable link preview card built from UrlMetaData. Every constructor inflates the same
 * binding straight into this layout, so the child views exist before any data arrives. setLink
 * stores the metadata and its url, then initView shows or hides the thumbnail and two text views
 * by which fields are non-empty, loading the image with Glide. The metadata title is shown in
 * descriptionText and the description in titleText. Tapping the container opens the stored url
 * through an ACTION_VIEW intent.
 */
package com.solnolix.communities.ui.home.libPreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.PostLinkLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.network.sdk.response.community.UrlMetaData
import com.solnolix.utils.TopRightCropTransformation

class PostPreviewLink : RelativeLayout {
    private var bindingView : PostLinkLayoutBinding? = null
    /**
     * Assigning this directly refreshes neither the views nor mainUrl; only setLink does both.
     */
    var metaData: UrlMetaData? = null

    private var mainUrl: String? = null
        set(value) {
            field = value
        }

    private fun initView(){
        // The safe-call chain yields null when metaData itself is null, so a missing object and a
        // missing or empty image both hide the thumbnail.
        if (!metaData?.image.isNullOrEmpty()) {
            bindingView?.thumbnail?.visibility = VISIBLE
            // The !! relies on every constructor having set bindingView before setLink can run.
            Glide.with(context).load(metaData?.image).transform(
                    MultiTransformation(TopRightCropTransformation(context, 0f, 0f))
                )
                .into(bindingView?.thumbnail!!)
        } else {
            bindingView?.thumbnail?.visibility = GONE
        }
        if (!metaData?.title.isNullOrEmpty()) {
            bindingView?.descriptionText?.visibility = VISIBLE
            bindingView?.descriptionText?.text = metaData?.title
        } else {
            bindingView?.descriptionText?.visibility = GONE
        }
        if (!metaData?.description.isNullOrEmpty()) {
            bindingView?.titleText?.visibility = VISIBLE
            bindingView?.titleText?.text = metaData?.description
        } else {
            bindingView?.titleText?.visibility = GONE
        }
        // Each setLink call replaces the previous listener instead of stacking a new one.
        bindingView?.container?.setOnClickListener { this.richLinkClicked() }
    }

    private fun richLinkClicked() {
            // A null url makes a tap do nothing; otherwise the url is parsed as given and handed
            // to whichever app can view it.
            mainUrl?.also{
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
    }

    fun setLink(metaData: UrlMetaData?) {
        this.metaData = metaData
        mainUrl = metaData?.url
        initView()
    }

    constructor(context: Context) : super(context) {
        // The two-argument inflate attaches the layout's views directly under this view, so no
        // separate addView call follows.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingView = PostLinkLayoutBinding.inflate(inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingView = PostLinkLayoutBinding.inflate(inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingView = PostLinkLayoutBinding.inflate(inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingView = PostLinkLayoutBinding.inflate(inflater, this)
    }
}
