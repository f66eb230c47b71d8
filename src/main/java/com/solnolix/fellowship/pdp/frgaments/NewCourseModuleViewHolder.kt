/*
 * Binds one course module row: a numbered title over a collapsible nested list of either episodes
 * or pre-reads. bind picks the content, with episodes taking priority over pre-reads, and hides
 * the whole row when neither applies. Both nested adapters are created once per holder and share
 * one RecyclerView, so each bind swaps in the adapter it needs. Tapping the title or the arrow
 * frame toggles the child layout's visibility and the matching arrow icon.
 */
package com.solnolix.fellowship.pdp.frgaments

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModuleEpisodeListBinding
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.PreReads
import com.network.sdk.response.unluLive.UnluCourseModules
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowshipEpisodeAdapter
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowshipPreReadsAdapter
import com.solnolix.utils.gone

class NewCourseModuleViewHolder(
    val view: ModuleEpisodeListBinding,
    val interactor: NewModulesAdapter.EpisodesInteractor,
    val themeColor: String
) :
    RecyclerView.ViewHolder(view.root) {
    /**
     * Both adapters forward clicks to the same interactor supplied by NewModulesAdapter.
     */
    val episodesAdapter = FellowshipEpisodeAdapter(interactor)
    val preReadsAdapter = FellowshipPreReadsAdapter(interactor)

    private fun getColoredSpanned(text: String, color: String): String {
        // Builds an HTML font tag, later rendered by Html.fromHtml to color part of the title.
        return "<font color=$color>$text</font>"
    }

    companion object {
        private fun onTitleClick(holder: NewCourseModuleViewHolder, v: View) {
            holder.view.fellowshipTitle.performClick()
        }

        private  fun toggleExpand(holder: NewCourseModuleViewHolder, v: View) {
            // handelButton gets the visibility from before the flip, so collapsing a visible list
            // passes true and shows imgExpand.
            holder.handelButton(holder.view.childLayout.visibility == View.VISIBLE)
            holder.view.childLayout.visibility =
                if (holder.view.childLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
    private fun handelButton(state: Boolean){
        // true (list currently visible) hides imgCollb and shows imgExpand; false does the
        // reverse.
        view.imgCollb.visibility = if (!state) View.VISIBLE else View.GONE
        view.imgExpand.visibility = if (!state) View.GONE else View.VISIBLE
    }

    private fun handleModules(episode: List<UnluClassEpisode>) {
        // Reassigning the adapter replaces whatever list the recycled holder showed before.
        view.episodesRv.adapter = episodesAdapter
        episodesAdapter.submitList(episode)
    }

    private fun handlePreReads(preReads: List<PreReads>) {
        view.episodesRv.adapter = preReadsAdapter
        preReadsAdapter.submitList(preReads)
    }

    fun bind(module: UnluCourseModules?) {
        // Restored first because a recycled holder may have been hidden by an earlier bind.
        itemView.visibility = View.VISIBLE
        if (module?.episodes != null) {
            handleModules(module.episodes!!)
            // For position 0, title "Intro" and theme "#C23279" the text is <font
            // color=#C23279>1</font>. <font color=#1e1e23>Intro</font>, so only the number takes
            // the theme color.
            view.fellowshipTitle.text = Html.fromHtml(
                (getColoredSpanned((position + 1).toString(), themeColor) + ". " + getColoredSpanned(
                    module.title ?: "", "#1e1e23"
                ))
            )
        } else if (module?.preReads != null) {
            // A non-null but empty pre-reads list hides the row, while an empty episodes list
            // still shows it.
            if (module.preReads!!.isNotEmpty()) {
                handlePreReads(module.preReads!!)
                view.fellowshipTitle.text = "Pre-class"
            } else {
                itemView.gone()
            }
        } else {
            itemView.gone()
        }

        // Flips the current visibility rather than forcing expanded, so the result depends on the
        // state the recycled view already had.
        if (module?.is_last_watched_module == true) {
            handelButton(view.childLayout.visibility == View.VISIBLE)
            view.childLayout.visibility =
                if (view.childLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        view.fellowshipTitle.setOnClickListener { toggleExpand(this, it) }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the catch
        // leaves the icon unfiltered.
        try {
            view.imgExpand.setColorFilter((Color.parseColor(themeColor)), PorterDuff.Mode.SRC_IN)
        } catch (_: Exception) {
        }
        // Forwards to the title's click handler, so both views toggle the list in the same way.
        view.hideShowArrow.setOnClickListener { onTitleClick(this, it) }
    }
}
