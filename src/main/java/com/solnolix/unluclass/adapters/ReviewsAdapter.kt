/*
 * Shows reviews in a RecyclerView, each in a ReviewViewHolder whose row is sized to nine tenths of
 * the parent's width.
 */
package com.solnolix.unluclass.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.Review
import com.solnolix.R
import com.solnolix.unluclass.holders.lessons.ReviewViewHolder

internal class ReviewsAdapter : RecyclerView.Adapter<ReviewViewHolder>() {

    var reviews: ArrayList<Review> = arrayListOf()
        set(value) {
            // Copies into the adapter's own list, so the caller may keep changing theirs; every
            // set rebinds all rows.
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = reviews.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(reviews[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.reviews_layout_rv, parent, false)

        val layoutParams = view.layoutParams
        // Integer math on the parent's current width: 1080 px gives 1080 * 9 / 10 = 972. A parent
        // that has not been laid out yet has width 0 and so gives 0.
        layoutParams.width = parent.width * 9 / 10
        view.layoutParams = layoutParams
        return ReviewViewHolder(view)
    }
}
