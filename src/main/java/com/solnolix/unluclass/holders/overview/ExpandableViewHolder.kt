/*
 * Binds one UnluClassEpisode into a RecyclerView row. The row shows either a lesson view, when
 * playlist_url is set, or an expandable header whose child panel can open and close. The episode's
 * createdAt field carries the expanded state: bind reads it, and click and setSeeMoreText write it
 * back. Because that state lives on the data object, it follows the episode rather than the reused
 * view. setUpLesson fills the description, title, thumbnail and progress bar, and a thumbnail tap
 * hands the episode to the onItemClick callback given to bind.
 */
package com.solnolix.unluclass.holders.overview

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.visible

class ExpandableViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    
    private val listTitle: AppCompatTextView = itemView.findViewById(R.id.listTitle)
    private val childText = itemView.findViewById<AppCompatTextView>(R.id.context_desc_lock)
    private val childThumbnail = itemView.findViewById<AppCompatImageView>(R.id.thumbnail_preview_lock)
    private val childLayout = itemView.findViewById<ConstraintLayout>(R.id.childLayout)
    private val parentView: ConstraintLayout = itemView.findViewById(R.id.parentView)
    private val downArrow = itemView.findViewById<ToggleButton>(R.id.down_button)
    private val lessonView = itemView.findViewById<ConstraintLayout>(R.id.lessonView)
    private val progressBarHorizontal: ProgressBar = itemView.findViewById(R.id.progressBarHorizontal)
    private val freeLessonsTv: AppCompatTextView = itemView.findViewById(R.id.free_lesson_tv)
    private val contentDesc: AppCompatTextView = itemView.findViewById(R.id.context_desc)
    private val previewLesson: AppCompatTextView = itemView.findViewById(R.id.preview)
    private val thumbnailPreview: AppCompatImageView = itemView.findViewById(R.id.thumbnail_preview)
    /**
     * Looks up the same id as childThumbnail, so both fields refer to one view.
     */
    private val thumbnailPreviewFree: AppCompatImageView = itemView.findViewById(R.id.thumbnail_preview_lock)
    
    /**
     * These HTML snippets are appended after the description through Html.fromHtml to act as the
     * expand and collapse labels.
     */
    val showMore: String = "<font color='#ff8467' size ='14'>Show more</font>"
    val showless: String = "<font color='#ff8467' size ='14'> Show less</font>"
    
    init {
        // A tap anywhere on the header runs the toggle's listener, so header and arrow share the
        // one set in bind.
        parentView.setOnClickListener { downArrow.performClick() }
    }

    // createdAt doubles as the expanded-state flag of the episode
    private fun click(mdata: UnluClassEpisode) {
        if (mdata.createdAt.isNullOrBlank()) {
            childLayout.visible()
            mdata.createdAt = System.currentTimeMillis().toString()
        } else {
            childLayout.gone()
            mdata.createdAt = null
        }
    }

    /**
     * Shares the createdAt flag with click, so expanding the text and expanding the panel are one
     * state. For example, a 120-character description that is expanded collapses to its first 80
     * characters, "...", and Show more, with three lines.
     */
    private fun setSeeMoreText(item: UnluClassEpisode) {
        if (item.createdAt.isNullOrBlank()) {
            contentDesc.text = item.desc?.let { SpannableStringBuilder(item.desc, 0, it.length).append(Html.fromHtml(showless)) }
            item.createdAt = System.currentTimeMillis().toString()
            contentDesc.maxLines = 10
        }else {
            // Elvis binds tighter than the comparison, so a null desc counts as length 0 and stays
            // short.
            if (item.desc?.length ?: 0 > 80){
                contentDesc.text = item.desc?.let { SpannableStringBuilder(item.desc, 0, 80).append("...").append(Html.fromHtml(showMore)) }
            }else {
                contentDesc?.text = item.desc
            }
            item.createdAt = null
            contentDesc.maxLines = 3
        }
    }


    private fun setUpLesson(item: UnluClassEpisode) {
        // The tag holds the bound episode, so the listener acts on the current item after the view
        // is reused.
        contentDesc?.tag = item

        // A non-blank flag means expanded, which is the state setSeeMoreText leaves after it
        // expands.
        if (item.createdAt.isNullOrBlank().not()){
            contentDesc.text = item.desc?.let { SpannableStringBuilder(item.desc, 0, it.length).append(Html.fromHtml(showless)) }
            contentDesc.maxLines = 10
        }else if (item.createdAt.isNullOrBlank()){
            if (item.desc?.length ?: 0 > 80){
                contentDesc.text = SpannableStringBuilder(item.desc, 0, 80).append("...").append(Html.fromHtml(showMore))
            }else {
                contentDesc?.isClickable = false
                contentDesc?.text = item.desc
            }
        }


        contentDesc?.setOnClickListener {
            setSeeMoreText(it.tag as UnluClassEpisode)
        }
        // This repeats the earlier isClickable = false because setOnClickListener makes the view
        // clickable again. Short, collapsed descriptions therefore get no toggle.
        if (item.createdAt.isNullOrBlank() && (item.desc?.length ?: 0) <= 80) {
            contentDesc?.isClickable = false
        }

        previewLesson.text = item.title
        previewLesson.setOnClickListener { thumbnailPreview.performClick() }
        thumbnailPreview.picassoSetImage(item.thumbnail_url)
        thumbnailPreview.clipToOutline = true

        // A null resume_at resets progress to 0, so a reused row does not keep another episode's
        // value.
        item.resume_at?.let {
            progressBarHorizontal.progress = it
        } ?: run {
            progressBarHorizontal.progress = 0
        }

    }

    fun bind(data: UnluClassEpisode?, position: Int, onItemClick: ((UnluClassEpisode) -> Unit) ) {
        if (data != null) {
            // An episode with a playlist URL is shown only as a lesson, with the header and child
            // panel hidden.
            if (data.playlist_url != null){

                parentView.visibility = View.GONE
                childLayout.visibility = View.GONE
                lessonView.visibility = View.VISIBLE

                setUpLesson(data)

            }else {

                parentView.visibility = View.VISIBLE
                childLayout.visibility = View.VISIBLE
                lessonView.visibility = View.GONE


                childThumbnail.picassoSetImage(data.thumbnail_url)
                childThumbnail.clipToOutline = true

                freeLessonsTv.visibility = View.GONE

                childText.text = data.desc
                listTitle.text = data.title

                // Free episodes also fill the lesson fields, and a tap on their lock thumbnail
                // forwards to the main thumbnail's click.
                if (data.is_free == true){
                    setUpLesson(data)
                    freeLessonsTv.visibility = View.VISIBLE
                    thumbnailPreviewFree.setOnClickListener { thumbnailPreview.performClick() }
                }

                // Sets the arrow and panel from the stored flag, since a reused view may hold
                // another item's state.
                if (data.createdAt.isNullOrBlank()){
                    downArrow?.isChecked = false
                    childLayout?.gone()
                }else {
                    if (data.createdAt.isNullOrBlank().not()){
                        downArrow?.isChecked = true
                        childLayout.visible()
                    }
                }


            }
        }



        thumbnailPreview.setOnClickListener {
            onItemClick(data!!)
        }

        downArrow.tag = data

        // toggle flips only the toggle's checked state and runs no listener. click(data) then sets
        // the createdAt flag, so a free episode that is not yet expanded starts expanded.
        if(data?.is_free == true && data.createdAt.isNullOrBlank()){
            downArrow.toggle()
            click(data)
        }

        // item click
        downArrow?.setOnClickListener {
            // The ToggleButton flips its own checked state on the tap; click only updates the
            // panel and the flag.
            click(data!!)
        }



    }

    companion object {
        fun create(parent: ViewGroup): ExpandableViewHolder {
            // Passing false for attachToRoot leaves attaching the view to RecyclerView.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.expandablelist_layout, parent, false)

            return ExpandableViewHolder(view)
        }
    }

}
