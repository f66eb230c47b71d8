/*
 * Lists course modules as collapsible cards, each with a title, a thumbnail, a theme-tinted expand
 * icon and a list of key points. onCreateViewHolder inflates the layout, checks each required
 * child by id, builds FellowshipModulesDetailsBinding and wraps it in FellowshipModuleVh. bind
 * resets every card to collapsed, then opens the card at position 0 by simulating a tap on its
 * arrow. The expanded state is kept only in the visibility of childLayout, so a card collapses
 * again whenever it is rebound.
 */
package com.solnolix.fellowship.newDesign.innerAdapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FellowshipModulesDetailsBinding
import androidx.viewbinding.ViewBindings
import com.network.sdk.response.unluLive.Module
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.newDesign.viewHolders.ModulesDetailsViewHolder
import com.solnolix.utils.custom.CircleImageView
import com.solnolix.utils.setPicassoImgWithShimmer

/**
 * themeColor is only a string here and is parsed as a colour on every bind.
 */
class ModulesDetailsAdapter(
    val interactor: ModulesDetailsViewHolder.ModulesInteractor,
    val themeColor: String?
) : BaseListAdapter<Module>(
    { o, n -> o == n },
    { o, n -> o == n }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fellowship_modules_details_vh, parent, false)
        // Each required child is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.card_view
        if ((ViewBindings.findChildViewById(view, R.id.card_view) as CardView?) != null) {
            missingId = R.id.childLayout
            val childLayout = ViewBindings.findChildViewById(view, R.id.childLayout) as ConstraintLayout?
            if (childLayout != null) {
                missingId = R.id.fellowship_title
                val fellowshipTitle = ViewBindings.findChildViewById(view, R.id.fellowship_title) as AppCompatTextView?
                if (fellowshipTitle != null) {
                    missingId = R.id.hide_show_arrow
                    val hideShowArrow = ViewBindings.findChildViewById(view, R.id.hide_show_arrow) as FrameLayout?
                    if (hideShowArrow != null) {
                        missingId = R.id.img_collb
                        val imgCollb = ViewBindings.findChildViewById(view, R.id.img_collb) as AppCompatImageView?
                        if (imgCollb != null) {
                            missingId = R.id.img_expand
                            val imgExpand = ViewBindings.findChildViewById(view, R.id.img_expand) as CircleImageView?
                            if (imgExpand != null) {
                                missingId = R.id.line
                                if (ViewBindings.findChildViewById<View>(view, R.id.line) != null) {
                                    missingId = R.id.pointers
                                    val pointers = ViewBindings.findChildViewById(view, R.id.pointers) as LinearLayoutCompat?
                                    if (pointers != null) {
                                        missingId = R.id.thumbnail
                                        val thumbnail = ViewBindings.findChildViewById(view, R.id.thumbnail) as AppCompatImageView?
                                        if (thumbnail != null) {
                                            missingId = R.id.top_view
                                            if ((ViewBindings.findChildViewById(view, R.id.top_view) as ConstraintLayout?) != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // root of the layout must be of that type.
                                                val binding = FellowshipModulesDetailsBinding(
                                                    view as ConstraintLayout, childLayout, fellowshipTitle,
                                                    hideShowArrow, imgCollb, imgExpand, pointers, thumbnail
                                                )
                                                return FellowshipModuleVh(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first child that was not found. If childLayout is
        // absent, for example, the message names childLayout, because each missingId assignment
        // comes before its lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // The cast holds because onCreateViewHolder only returns FellowshipModuleVh.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FellowshipModuleVh).bind(getItem(position))
    }

    // Inner, so bind can read the adapter's themeColor.
    inner class FellowshipModuleVh(val bindView: FellowshipModulesDetailsBinding) :
        RecyclerView.ViewHolder(bindView.root) {
        fun bind(item: Module) {
            bindView.fellowshipTitle.text = item.title
            bindView.thumbnail.setPicassoImgWithShimmer(item.thumbnail_url)
            // The thumbnail is clipped to its view outline, so the image follows the shape of its
            // background.
            bindView.thumbnail.clipToOutline = true
            // Color.parseColor throws when the string is null or in a form it cannot read. The
            // catch then leaves the expand icon untinted, while a value such as "#1E88E5" tints it
            // through SRC_IN.
            try {
                bindView.imgExpand.setColorFilter(
                    Color.parseColor(themeColor),
                    PorterDuff.Mode.SRC_IN
                )
            } catch (e: Exception) {
            }

            // Each tap flips childLayout between VISIBLE and GONE, and handelButton keeps the two
            // arrow icons in step with that state.
            bindView.hideShowArrow.setOnClickListener {
                if (bindView.childLayout.visibility == View.VISIBLE) {
                    bindView.childLayout.visibility = View.GONE
                    handelButton(false)
                } else {
                    bindView.childLayout.visibility = View.VISIBLE
                    handelButton(true)
                }

            }
            // Collapses the card before the position check, so a recycled holder does not keep the
            // expanded state of the row it showed before.
            bindView.childLayout.visibility = View.GONE
            handelButton(false)
            // At position 0 the simulated tap finds childLayout GONE, so it opens the card and
            // shows imgCollb.
            if (position == 0) {
                bindView.hideShowArrow.performClick()
            }
            // Tapping anywhere on the row acts like tapping the arrow.
            itemView.setOnClickListener {
                bindView.hideShowArrow.performClick()
            }


            // The key points are copied into a new ArrayList before the rows are built.
            inflateLinksTv(ArrayList(item.key_points))
        }

        /**
         * true shows imgCollb and hides imgExpand, and false does the reverse, so exactly one of
         * the two icons is visible.
         */
        private fun handelButton(isVisible: Boolean) {
            bindView.imgCollb.visibility = if (isVisible) View.VISIBLE else View.GONE
            bindView.imgExpand.visibility = if (isVisible) View.GONE else View.VISIBLE
        }

        private fun inflateLinksTv(keyPoints: ArrayList<String>) {
            val inflater = LayoutInflater.from(itemView.context)
            // Clears earlier rows so that a recycled holder does not pile up key points from items
            // it showed before.
            bindView.pointers.removeAllViews()
            // Each key point is inflated into its own cell and added at its index, which keeps the
            // source order. An empty list leaves the container empty.
            keyPoints.forEachIndexed { index, _ ->
                val pointerView: ConstraintLayout = inflater.inflate(
                    R.layout.modules_pointers_cell,
                    bindView.pointers, false
                ) as ConstraintLayout
                pointerView.findViewById<AppCompatTextView>(R.id.text).text = keyPoints[index]
                bindView.pointers.addView(pointerView, index)
            }
        }
    }

}
