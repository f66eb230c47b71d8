/*
 * Shows a list of creator content rows, each with a name, an image, a view-profile link and an
 * icon chosen by the item's attachment type, all tinted with the given color or a fallback. Taps
 * are forwarded to the OnActionInteractor as profile, document, video or audio play and pause
 * actions. playerPosition records which row shows the audio pause state, and parentPosition is
 * passed along with each audio call. View holders are built by inflating the row layout and
 * checking each required child before the binding is constructed.
 */
package com.solnolix.fellowship.newDesign.innerAdapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.CreatorContentVhBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.network.sdk.response.unluLive.Content
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter
import com.solnolix.utils.TopRightCropTransformation
import com.solnolix.utils.gone
import com.solnolix.utils.visible

/**
 * Both comparisons handed to the base list adapter use Content equality.
 */
class CreatorsContentAdapter(
    val onAction: FellowshipPdpAdapter.OnActionInteractor,
    val color: String?
) : BaseListAdapter<Content>({ old, new ->
    old == new
}, { old, new ->
    old == new
}) {
    // Adapter position of the row showing the pause icon, or -1 when none does; bind compares it
    // with each row's position.
    var playerPosition = -1
    // Only read here, as the first argument of both audio callbacks; it stays -1 unless the caller
    // assigns it.
    var parentPosition = -1

    inner class CreatorContentVh(
        val view: CreatorContentVhBinding,
        val onAction: FellowshipPdpAdapter.OnActionInteractor
    ) : RecyclerView.ViewHolder(view.root) {
        fun bind(item: Content, position: Int) {
            // Every tint below parses this string with Color.parseColor, which throws
            // IllegalArgumentException on an unparseable value.
            val color = this@CreatorsContentAdapter.color ?: "#D84368"

            view.creatorsName.text = item.name
            Glide.with(view.root.context).load(item.image_url).transform(
                TopRightCropTransformation(view.root.context, 0f, 0f)
            ).into(view.creatorsImage)

            view.viewProfile.setTextColor(Color.parseColor(color))
            // For a null or any other type, the document icon is hidden and the play icon cleared.
            (item.attachment_type ?: "").let {
                when (it) {
                    "document" -> {
                        view.documentView.visible()
                        view.documentView.setImageResource(R.drawable.document_icon)
                        view.documentView.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(color))
                    }

                    "video" -> {
                        view.documentView.gone()
                        view.playBtn.setImageResource(R.drawable.play_btn_with_black_bg)
                        view.playBtn.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
                    }

                    "audio" -> {
                        view.documentView.gone()
                        // Example: with playerPosition 3, row 3 gets the pause icon tinted
                        // #1E1E23, while row 4 gets the play icon tinted with the accent color.
                        view.playBtn.setImageResource(
                            if (playerPosition == position) R.drawable.pause_btn_with_black_bg
                            else R.drawable.play_btn_with_black_bg
                        )
                        // applying filter for play/pause icon
                        if (playerPosition == position) view.playBtn.setColorFilter(
                            Color.parseColor("#1E1E23"),
                            PorterDuff.Mode.SRC_IN
                        )
                        else view.playBtn.setColorFilter(
                            Color.parseColor(color),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    else -> {
                        view.documentView.gone()
                        view.playBtn.setImageDrawable(null)
                    }
                }
            }
            view.viewProfile.setOnClickListener {
                onAction.onViewProfile(item)
            }
            // Clips the image to its view outline, so a shaped background also shapes the loaded
            // picture.
            view.creatorsImage.clipToOutline = true
            // position is read from the holder when the button is tapped.
            view.playBtn.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder no longer maps to an item, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                when (item.attachment_type) {
                    "audio" -> {
                        // tapping the playing item pauses it, any other item starts playing
                        if (position == playerPosition) {
                            // Pausing notifies the same row twice, because position equals
                            // playerPosition. notifyItemChanged only schedules a rebind, so by the
                            // time the row is rebound playerPosition is already -1 and it shows
                            // the play icon.
                            onAction.creatorsAudioPause(
                                parentPosition,
                                position,
                                item.name ?: "",
                                item.attachment_type ?: ""
                            )
                            notifyItemChanged(position)
                            notifyItemChanged(playerPosition)
                            playerPosition = -1
                        } else {
                            // Example: row 2 is playing and row 5 is tapped. Rows 5 and 2 are
                            // notified and playerPosition becomes 5, so on rebind row 5 shows
                            // pause and row 2 shows play. A null link skips the callback, but the
                            // row still switches to the pause icon.
                            item.attachment_link?.let { link ->
                                onAction.creatorsAudioPlay(item.name, link, parentPosition, position)
                            }
                            notifyItemChanged(position)
                            notifyItemChanged(playerPosition)
                            playerPosition = position
                        }
                    }

                    "video" -> {
                        // Video taps leave playerPosition unchanged, and taps on any other
                        // attachment type do nothing.
                        item.attachment_link?.let { link ->
                            onAction.onCreatorsVideo(item.name, link)
                        }
                    }
                }
            }
            view.documentView.setOnClickListener {
                // The icon is only visible for document items, so only they receive this tap. A
                // null document_data throws at the time of the tap.
                onAction.onCreatorsDocumentOpen(item.name, item.document_data!!)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing the parent supplies layout params without attaching, since RecyclerView attaches
        // the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.creators_content_vh, parent, false)
        // the first required child that is missing is reported below
        var id = R.id.card_view
        // card_view and player_view must exist, but they are not kept in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.card_view) as CardView?) != null) {
            id = R.id.creators_image
            val creatorsImage = ViewBindings.findChildViewById(view, R.id.creators_image) as AppCompatImageView?
            if (creatorsImage != null) {
                id = R.id.creators_name
                val creatorsName = ViewBindings.findChildViewById(view, R.id.creators_name) as AppCompatTextView?
                if (creatorsName != null) {
                    id = R.id.document_view
                    val documentView = ViewBindings.findChildViewById(view, R.id.document_view) as AppCompatImageView?
                    if (documentView != null) {
                        id = R.id.play_btn
                        val playBtn = ViewBindings.findChildViewById(view, R.id.play_btn) as AppCompatImageView?
                        if (playBtn != null) {
                            id = R.id.player_view
                            if ((ViewBindings.findChildViewById(view, R.id.player_view) as FrameLayout?) != null) {
                                id = R.id.view_profile
                                val viewProfile = ViewBindings.findChildViewById(view, R.id.view_profile) as AppCompatTextView?
                                if (viewProfile != null) {
                                    // The root must be a ConstraintLayout, otherwise the cast
                                    // throws ClassCastException.
                                    return CreatorContentVh(
                                        CreatorContentVhBinding(
                                            view as ConstraintLayout,
                                            creatorsImage,
                                            creatorsName,
                                            documentView,
                                            playBtn,
                                            viewProfile
                                        ), onAction = onAction
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the check that failed. For example, if creators_name is absent, the message
        // names R.id.creators_name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    // The cast relies on onCreateViewHolder producing only CreatorContentVh. The bound position is
    // later compared with playerPosition.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreatorContentVh).bind(getItem(position), position)
    }
}
