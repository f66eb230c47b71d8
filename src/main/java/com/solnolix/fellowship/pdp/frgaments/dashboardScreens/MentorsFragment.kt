/*
 * Shows the mentor list passed in through navigation arguments. When a mentor is tapped, it opens
 * a `MentorsBS` sheet and logs an analytics event. `bindViews` connects the lazily created
 * adapter, which calls back into `mentorsClicked`.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.network.sdk.response.unluClass.Mentors
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.fellowship.newDesign.MentorsBS

import app.binding.ImageListBinding2 as MentorsListLayoutBinding

class MentorsFragment : BaseFragment<MentorsListLayoutBinding>(), MentorsAdapter.MentorsInteractor {
    private val adapter by lazy {
        MentorsAdapter(this)
    }
    private val args by navArgs<MentorsFragmentArgs>()
    override fun layoutRes() = R.layout.mentors_list_layout

    override fun bindViews() {
     bindingView.recyclerView.adapter = adapter
     // The arguments' list is copied into a new mutable list before it is submitted to the
     // adapter.
     adapter.submitList(args.mentorsList.toMutableList())
     bindingView.imageView.setOnClickListener { findNavController().navigateUp() }
    }

    override fun mentorsClicked(item: Mentors) {
        // Only the image, name and description are copied into the new `Mentors` given to the
        // sheet.
        val mentorsBS = MentorsBS.newInstance(Mentors(
            image_url = item.image_url,
            name = item.name,
            description = item.description
        ))
        // If there is no main activity, no sheet is shown, but the analytics event below is still
        // logged.
        mainActivityContext?.supportFragmentManager?.let { mentorsBS.show(it, "MentorsBS") }

        // `toString` on a null field records the text "null". The course name comes from the class
        // slug.
        analytics.logAnalyticsData(
            "Mentor_Profile_Clicked",
            mapOf(
                "Mentor_Name" to item.name.toString(),
                "Course_Id" to args.unluClass._id.toString(),
                "Course_Name" to args.unluClass.slug.toString()      )
        )
    }


}
