/*
 * Shows each Mentors item as a card built from ProfileHeaderBinding, colours the card by the
 * holder's adapter position and sends card taps to the shared action interactor.
 * onCreateViewHolder inflates a fresh binding for every holder and wraps it in MentorsVh.
 * onBindViewHolder casts the holder back and calls bind with the item at that position. bind sets
 * the text, the image and the colours, and replaces the tap listener each time it runs.
 */
package com.solnolix.fellowship.newDesign.innerAdapters

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding4 as ProfileHeaderBinding
import com.network.sdk.response.unluClass.Mentors
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter
import com.solnolix.utils.changeStrokeColorAndSolidColorOfDrawable
import com.solnolix.utils.getMentorsColorSolid
import com.solnolix.utils.getMentorsColorStroke
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.visible

/**
 * Both lambdas passed to BaseListAdapter compare whole Mentors values with ==, so the two checks
 * always give the same answer for any pair of items.
 */
class MentorsAdapter(
    val onAction: FellowshipPdpAdapter.OnActionInteractor
) :
    BaseListAdapter<Mentors>(
        { o, n -> o == n },
        { o, n -> o == n }
    ) {

    // Inner, so every holder reaches the adapter's onAction without having it passed in.
    inner class MentorsVh(
        val view: ProfileHeaderBinding
    ) : RecyclerView.ViewHolder(view.root) {
        var isFront = true
        lateinit var front_anim: AnimatorSet
        lateinit var back_anim: AnimatorSet

        // Sets up a card flip between the front and back sides on click
        private fun animator() {
            val scale = itemView.context.resources.displayMetrics.density
            val cardFront = view.frontSide
            val cardBack = view.backSide
            cardBack.gone()
            cardFront.cameraDistance = 8000 * scale
            cardBack.cameraDistance = 8000 * scale
            front_anim =
                AnimatorInflater.loadAnimator(itemView.context, R.animator.front_animator) as AnimatorSet
            back_anim =
                AnimatorInflater.loadAnimator(itemView.context, R.animator.back_animator) as AnimatorSet
            itemView.setOnClickListener {
                if (isFront) {
                    cardBack.visible()
                    front_anim.setTarget(cardFront)
                    back_anim.setTarget(cardBack)
                    front_anim.start()
                    back_anim.start()
                    isFront = false
                } else {
                    cardBack.visible()
                    front_anim.setTarget(cardBack)
                    back_anim.setTarget(cardFront)
                    back_anim.start()
                    front_anim.start()
                    isFront = true

                }

            }

        }

        fun bind(item: Mentors) {

            // position is the holder's adapter position at bind time. Position 1 gets the
            // mentor_card_*_2 pair, and every other position, for example 0 or 2, gets the
            // mentor_card_*_3 pair.
            if (position == 1) {
                val drawable: GradientDrawable =
                    (view.frontSide.getBackground()) as GradientDrawable

                // mutate gives this background its own state, so the colour and stroke set below
                // stay on this card and do not reach other views that share the same drawable
                // resource.
                drawable.mutate() // mutate before making any change

                drawable.setColor(itemView.context.resources.getColor(R.color.mentor_card_solid_2))
                drawable.setStroke(1, itemView.context.resources.getColor(R.color.mentor_card_stroke_2))
            } else {
                val drawable: GradientDrawable =
                    (view.frontSide.getBackground()) as GradientDrawable

                drawable.mutate() // mutate before making any change

                drawable.setColor(itemView.context.resources.getColor(R.color.mentor_card_solid_3))
                drawable.setStroke(1, itemView.context.resources.getColor(R.color.mentor_card_stroke_3))

            }

            view.countText.text = item.name
            // getMentorsColorStroke and getMentorsColorSolid return colour resource ids, which are
            // resolved through getColor below.
            val mentorStroke = getMentorsColorStroke(position)

            val mentorSolid = getMentorsColorSolid(position)
            view.subtitleText.text = item.description
            view.countText.text = item.name
            view.celebImage.picassoSetImage(item.image_url)
            view.nameText.setTextColor(itemView.context.resources.getColor(mentorStroke))
            // The same stroke and solid colours are applied to both the front and back sides, so
            // the two faces of a card match.
            changeStrokeColorAndSolidColorOfDrawable(
                view.frontSide,
                itemView.context.resources.getColor(mentorStroke),
                itemView.context.resources.getColor(mentorSolid)
            )
            changeStrokeColorAndSolidColorOfDrawable(
                view.backSide,
                itemView.context.resources.getColor(mentorStroke),
                itemView.context.resources.getColor(mentorSolid)
            )
            // Set on every bind and replacing any earlier listener, so a recycled holder always
            // reports the item it was most recently bound to.
            itemView.setOnClickListener {
                onAction.onMentorClick(item)
            }

        }
    }

    // The cast holds because onCreateViewHolder only ever creates MentorsVh.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MentorsVh).bind(getItem(position))
    }


    // The binding is inflated with attachToRoot false, because RecyclerView attaches the item view
    // itself.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MentorsVh(
            ProfileHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
