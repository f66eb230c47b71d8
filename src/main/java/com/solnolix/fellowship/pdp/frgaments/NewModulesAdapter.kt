/*
 * Supplies module rows for a course's episode list, each shown by a NewCourseModuleViewHolder.
 * onCreateViewHolder inflates the module layout, checks for each required child view by id and
 * builds a ModuleEpisodeListBinding from them. The adapter's interactor and current theme color
 * are passed into each holder, and onBindViewHolder hands the module at that position to the
 * holder's bind.
 */
package com.solnolix.fellowship.pdp.frgaments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModuleEpisodeListBinding
import androidx.viewbinding.ViewBindings
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.PreReads
import com.network.sdk.response.unluLive.UnluCourseModules
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.utils.custom.CircleImageView

/**
 * Both diff callbacks compare with equals, so an item counts as the same item only when its whole
 * content is equal, and any change is treated as a removal plus an insertion.
 */
class NewModulesAdapter(val interactor: EpisodesInteractor) :
    BaseListAdapter<UnluCourseModules>({ old, new -> old == new }, { old, new -> old == new }) {

    // Read only when a holder is created, so changing it affects later holders, not ones already
    // built.
    var theme_color: String = "#C23279"
    // Receives episode, pre-read, assignment and workbook clicks from the nested lists inside each
    // module row.
    interface EpisodesInteractor {
        fun onEpisodeClicked(item: UnluClassEpisode)
        fun onPreReadsClicked(item: PreReads)
        fun onAssignmentClicked(item:UnluClassEpisode)
        fun onWorkBookClicked(item:UnluClassEpisode)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewCourseModuleViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates through LayoutInflater.from(parent.context) rather than the inflater argument.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.module_episode_list_vh, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var id = R.id.childLayout
        val childLayout = ViewBindings.findChildViewById(view, R.id.childLayout) as ConstraintLayout?
        if (childLayout != null) {
            id = R.id.episodes_rv
            val episodesRv = ViewBindings.findChildViewById(view, R.id.episodes_rv) as RecyclerView?
            if (episodesRv != null) {
                id = R.id.fellowship_title
                val fellowshipTitle = ViewBindings.findChildViewById(view, R.id.fellowship_title) as AppCompatTextView?
                if (fellowshipTitle != null) {
                    id = R.id.hide_show_arrow
                    val hideShowArrow = ViewBindings.findChildViewById(view, R.id.hide_show_arrow) as FrameLayout?
                    if (hideShowArrow != null) {
                        id = R.id.img_collb
                        val imgCollb = ViewBindings.findChildViewById(view, R.id.img_collb) as AppCompatImageView?
                        if (imgCollb != null) {
                            id = R.id.img_expand
                            val imgExpand = ViewBindings.findChildViewById(view, R.id.img_expand) as CircleImageView?
                            if (imgExpand != null) {
                                id = R.id.line
                                // The line and top_view views are only checked for existence; they
                                // are not passed into the binding.
                                if (ViewBindings.findChildViewById<View>(view, R.id.line) != null) {
                                    id = R.id.top_view
                                    if ((ViewBindings.findChildViewById(view, R.id.top_view) as ConstraintLayout?) != null) {
                                        // The cast assumes the inflated root is a
                                        // ConstraintLayout; another root type throws
                                        // ClassCastException.
                                        val binding = ModuleEpisodeListBinding(
                                            view as ConstraintLayout,
                                            childLayout,
                                            episodesRv,
                                            fellowshipTitle,
                                            hideShowArrow,
                                            imgCollb,
                                            imgExpand
                                        )
                                        return NewCourseModuleViewHolder(binding, interactor,theme_color)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
