/*
 * A paging adapter that shows other courses from a stream of FeedObjectInterface items.
 * DIFF_CALLBACK compares items by equality. onCreateViewHolder checks each required child by id,
 * builds OtherCoursesBinding and passes onItemClicked to OtherCoursesVH. onBindViewHolder casts
 * each item to UnluClass before binding it.
 */
package com.solnolix.fellowship.newDesign.innerAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.OtherCoursesBinding
import androidx.viewbinding.ViewBindings
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.fellowship.newDesign.viewHolders.OtherCoursesVH

class OtherCoursesListAdapter() :
    PagingDataAdapter<FeedObjectInterface, OtherCoursesVH>(DIFF_CALLBACK) {

    /**
     * The current value is handed to each holder when that holder is created. It should therefore
     * be assigned before the first holders exist, because reassigning it later does not reach
     * holders already made.
     */
    var onItemClicked: ((UnluClass) -> Unit)? = null

    companion object {

        /**
         * Both callbacks use equals, so sameness and content agree. An item whose equality changes
         * is handled as a removal plus an insertion, not as an in-place update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedObjectInterface>() {
            override fun areItemsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface
            ): Boolean {
                return oldItem.equals(newItem)

            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherCoursesVH {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.other_courses_item_view, parent, false
        )
        // Each required child is looked up in turn; the first missing one is reported by its id
        var missingId = R.id.course_description
        val courseDescription = ViewBindings.findChildViewById(view, R.id.course_description) as AppCompatTextView?
        if (courseDescription != null) {
            missingId = R.id.img_view
            val imgView = ViewBindings.findChildViewById(view, R.id.img_view) as AppCompatImageView?
            if (imgView != null) {
                missingId = R.id.pointers
                val pointers = ViewBindings.findChildViewById(view, R.id.pointers) as LinearLayoutCompat?
                if (pointers != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                    if (title != null) {
                        val binding = OtherCoursesBinding(
                            view as ConstraintLayout, courseDescription, imgView, pointers, title
                        )
                        return OtherCoursesVH(binding, onItemClicked)
                    }
                }
            }
        }
        // missingId holds the id of the first child that was not found, because each assignment
        // comes before its lookup. If img_view is absent, for example, the message names img_view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: OtherCoursesVH, position: Int) {
        // The cast requires every item in the paging data to be an UnluClass.
        holder.bind(getItem(position) as UnluClass)
    }


}
