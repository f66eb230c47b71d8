/*
 * Renders a compact link preview from UrlMetaData inside a RelativeLayout whose children come from
 * a binding inflated in every constructor. setLink is the only way in: it keeps the metadata
 * privately, takes its url for clicks, and calls initView to fill the views. For each of image,
 * title and description the matching view is hidden when the value is null or empty and shown
 * otherwise, with the image loaded by Glide into a cropped, rounded icon. The title is shown in
 * linkText and the description in titleText. A tap on the root layout opens the url through an
 * ACTION_VIEW intent.
 */
package com.solnolix.communities.ui.home.libPreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.LinkLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.network.sdk.response.community.UrlMetaData
import com.solnolix.utils.TopRightCropTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class PreviewLink : RelativeLayout {
    private var bindingView : LinkLayoutBinding? = null
    /**
     * Private here, so the views and the stored url cannot drift apart through outside assignment.
     */
    private var metaData: UrlMetaData? = null

    private var mainUrl: String? = null
        set(value) {
            field = value
        }

    private fun initView(){
        // A plain let rather than ?.let runs the block even when metaData is null, passing null so
        // the icon is hidden.
        metaData?.image.let{
            if(it.isNullOrEmpty()){
                bindingView?.iconView?.visibility = View.GONE
            }
            else {
                bindingView?.iconView?.visibility = View.VISIBLE
                // The crop runs first and RoundedCorners(8) then rounds its result with a radius
                // of 8 pixels.
                Glide.with(context).load(it)
                    .transform(MultiTransformation(TopRightCropTransformation(context, 0f, 0f), RoundedCorners(8)))
                    .into(bindingView?.iconView!!)
            }
        }

        metaData?.title.let{
            // Title and description follow the same rule, so a blank title hides linkText while
            // titleText can still show.
            if(it.isNullOrEmpty() )
                bindingView?.linkText?.visibility = View.GONE
            else {
                bindingView?.linkText?.visibility = View.VISIBLE
                bindingView?.linkText?.text = it
            }
        }
        metaData?.description.let{
            if(it.isNullOrEmpty() )
                bindingView?.titleText?.visibility = View.GONE
            else {
                bindingView?.titleText?.visibility = View.VISIBLE
                bindingView?.titleText?.text = it
            }
        }
        // The listener is set even when every field is empty, and each setLink call replaces the
        // previous one.
        bindingView?.rootLayout?.setOnClickListener {richLinkClicked()  }

    }

    private fun richLinkClicked() {
        // With no url the tap returns without starting any activity.
        val url = mainUrl ?: return
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    url
                )
            )
        )
    }

     /**
      * Passing null hides all three views and clears mainUrl, which leaves an empty card that
      * ignores taps.
      */
     fun setLink(metaData: UrlMetaData?) {
        this.metaData = metaData
         mainUrl = metaData?.url
         initView()
    }

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The two-argument inflate attaches the binding's views directly to this layout, so they
        // exist before setLink is called.
        bindingView = LinkLayoutBinding.inflate(inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingView = LinkLayoutBinding.inflate(inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingView = LinkLayoutBinding.inflate(inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingView = LinkLayoutBinding.inflate(inflater, this)
    }
}
