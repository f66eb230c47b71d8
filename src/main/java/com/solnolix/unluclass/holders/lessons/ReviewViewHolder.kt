/*
 * Binds one review into a list row: name, star rating, date, profile picture and text. Reviews
 * longer than 80 characters start collapsed at their first 80 characters with "Show more", and
 * tapping the text switches between that and the full text with "Show less", resizing
 * review_layout each time. The private isCheck flag holds the collapsed state and lives on the
 * holder, so it carries over when the row is rebound to another review.
 */
package com.solnolix.unluclass.holders.lessons

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.network.sdk.response.unluClass.Review
import com.solnolix.R
import com.solnolix.utils.getDate
import com.solnolix.utils.loadProfilePic

class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rating = itemView.findViewById<RatingBar>(R.id.rating)
    val name = itemView.findViewById<AppCompatTextView>(R.id.user_name)
    val date = itemView.findViewById<AppCompatTextView>(R.id.date)
    val review = itemView.findViewById<AppCompatTextView>(R.id.review_text)
    val image = itemView.findViewById<AppCompatImageView>(R.id.roundedimage)
    val reviewLl = itemView.findViewById<LinearLayout>(R.id.review_layout)

    fun bind(
        reviews: Review
    ) {
        // A null user_name is written by the template as the text "null".
        name.text = "${reviews.user_name}"


        // A missing rating shows as five stars.
        rating.rating = reviews.rating ?: 5F
        // reviewed_on is divided by 1000 before getDate formats it; a null value leaves the date
        // text null.
        date.text = reviews?.reviewed_on?.div(1000)?.let {getDate(it) }
        reviews?.user_id?.let { image.loadProfilePic(it) }
        val params = reviewLl.layoutParams
        // Example: a 200-character review shows characters 0 to 79, then "...", then the colored
        // "Show more"; a review of 80 characters or fewer is shown whole.
        if((reviews.review?.length ?: 0) > 80){
            review?.isEnabled = true
            // A row left expanded by an earlier review starts collapsed again.
            if (!isCheck) {
                isCheck = true
                review?.maxLines = 3
                params.height = 360
                reviewLl.layoutParams = params
            }
            review?.text = reviews.review?.let {
                SpannableStringBuilder(it, 0, 80)
                    .append("...")
                    .append(Html.fromHtml("<font color='#ff8467' size ='14'>Show more</font>"))
            }
        }else{
            // Disabling short reviews keeps taps from reaching the toggle listener below.
            review?.isClickable = false
            review?.isEnabled = false
            review?.text = reviews.review
        }
        review.setOnClickListener {
            // Switches between the full review and its first 80 characters
            if (isCheck) {
                review.text = reviews.review?.let {
                    SpannableStringBuilder(it, 0, it.length)
                        .append(Html.fromHtml("<font color='#ff8467' size ='14'> Show less</font>"))
                }
                isCheck = false
                review.maxLines=15
                // The expanded height is the text view's current collapsed height plus 400 pixels,
                // measured before the new text is laid out.
                params.height = review.height + 400
                reviewLl.layoutParams = params
            } else {
                review.text = reviews.review?.let {
                    SpannableStringBuilder(it, 0, 80)
                        .append("...")
                        .append(Html.fromHtml("<font color='#ff8467' size ='14'>Show more</font>"))
                }
                isCheck = true
                review.maxLines=3
                params.height = 360
                reviewLl.layoutParams = params
            }
        }

    }
    /**
     * True means collapsed; a new holder starts collapsed.
     */
    private var isCheck = true
}
