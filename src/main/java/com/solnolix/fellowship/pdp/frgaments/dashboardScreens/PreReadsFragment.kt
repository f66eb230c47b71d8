/*
 * Shows the pre-reads passed in navigation arguments and opens the one tapped. bindViews wires the
 * back image to navigateUp, attaches a FellowshipPreReadsAdapter with this fragment as its
 * interactor, and submits the arguments as a list. A pre-read click logs an analytics event, then
 * navigates by type. The episode, assignment and workbook callbacks do nothing here.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ImageRecyclerBinding
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.PreReads
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.fellowship.pdp.frgaments.NewModulesAdapter
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.navigateToVideoFragment

class PreReadsFragment : BaseFragment<ImageRecyclerBinding>(), NewModulesAdapter.EpisodesInteractor {
    private val args: PreReadsFragmentArgs by navArgs()
    private val modulesAdapter: FellowshipPreReadsAdapter by lazy {
        FellowshipPreReadsAdapter(this)
    }

    override fun bindViews() {
        bindingView.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        bindingView.recyclerList.adapter = modulesAdapter
        // toMutableList hands the adapter a new list built from the argument array.
        modulesAdapter.submitList(args.preReads.toMutableList())
    }

    override fun layoutRes(): Int {
        return R.layout.pre_reads_layout
    }

    override fun onPreReadsClicked(item: PreReads) {
        // toString turns missing titles or ids into the string "null" rather than dropping the
        // keys.
        analytics.logAnalyticsData("Preread_Clicked", mapOf("title" to item.title.toString(),"CourseName" to item.unluclass?.title.toString(), "CourseId" to item.unluclass?._id.toString()))

        when (item.type) {
            "unluclass" -> {
                navigateToPreviewClassFragment(item.unluclass?.slug, false, null, false)
            }

            "video" -> item.value?.let {
                navigateToVideoFragment(it, 1, null, false)
            }

            else -> item.value?.let {
                // Any value containing ".pdf" goes to the PDF viewer, and any other value opens in
                // a web view. A null value does nothing.
                if (it.contains(".pdf"))
                    callPDFViewer(it, item.title)
                else
                    openWebViewForPreReadsUrl(it)
            }
        }
    }

    override fun onEpisodeClicked(item: UnluClassEpisode) {

    }

    override fun onAssignmentClicked(item: UnluClassEpisode) {

    }

    override fun onWorkBookClicked(item: UnluClassEpisode) {

    }
}
