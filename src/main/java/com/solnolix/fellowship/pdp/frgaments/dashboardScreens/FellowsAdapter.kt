/*
 * Paging adapter that lists fellow profiles and marks the row whose item id equals the adapter's
 * id with a "me" tag and an edit icon. onCreateViewHolder inflates the row layout and builds its
 * binding by looking up each child view, throwing if one is absent; onBindViewHolder hands the
 * item at that position to the holder's bind. Clicks leave through FellowsInteractor: the edit
 * icon reports an own-profile edit, and the whole row reports the item's id. Skills appear as at
 * most three inflated chips, the third showing a total count.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.network.sdk.response.community.UserSkillsAndInterest
import com.network.sdk.response.unluLive.Fellows
import com.solnolix.R
import com.solnolix.base.BasePagingDataAdapter
import com.solnolix.utils.custom.CircleImageView
import com.solnolix.utils.gone
import com.solnolix.utils.visible

import app.binding.FellowsListVhBinding
import androidx.viewbinding.ViewBindings

import textutils.formatOverflow

/**
 * The first diff lambda treats two items as the same entry when their ids match; the second
 * compares whole items by equality.
 */
class FellowsAdapter(val interactor: FellowsInteractor,val id:String) :
    BasePagingDataAdapter<Fellows>(
        { oldItem, newItem -> oldItem.id == newItem.id },
        { oldItem, newItem -> oldItem == newItem }) {

        interface FellowsInteractor{
                fun onMyProfileEditClicked()
                fun onOthersProfileClicked(id: String)
        }

    inner class FellowsViewHolder(val bindingView: FellowsListVhBinding) :
        RecyclerView.ViewHolder(bindingView.root) {

        fun bind(item: Fellows?) {
            // Both branches are needed because holders are recycled, so a row must hide tags left
            // visible by an earlier item; a null item gives a null id, which never equals the
            // non-null id, so the tags stay hidden.
            if (id == item?.id) {
                bindingView.meTag.visible()
                bindingView.editIcn.visible()
            } else {
                bindingView.meTag.gone()
                bindingView.editIcn.gone()
            }
            bindingView.editIcn.setOnClickListener {
                    interactor.onMyProfileEditClicked()
            }
            Glide.with(itemView.context).load(item?.profile_pic)
                .placeholder(R.drawable.default_profile_place_holder)
                .into(bindingView.fellowImg)
            bindingView.fellowName.text = item?.full_name
            // Null or empty genres show "---"; genres named Rock and Jazz give "Rock , Jazz", and
            // a null name contributes an empty string.
            bindingView.miniAbout.text = item?.genres?.takeIf {
                it.isNotEmpty()
            }?.joinToString(" , ") {
                it.name ?: ""
            } ?: "---"

            val skills = item?.skills
            if (skills != null) {
                // With five skills the first three are passed with size 5; with exactly three, all
                // are passed and the third slot still shows the count; with one or two, the whole
                // list is passed.
                val subList =
                    if (skills.size > 2) skills.subList(0, 3) else skills
                setUpViewForSkills(skill = subList, size = skills.size)
            } else {
                // Clears chips a recycled row may still hold from a previous item.
                bindingView.genres.removeAllViews()
            }
            // The callback fires only when both the item and its id are non-null.
            itemView.setOnClickListener{
                item?.let {
                    item?.id?.let {
                        interactor.onOthersProfileClicked(it)
                    }
                }
            }
        }



        private fun setUpViewForSkills(
            skill: List<UserSkillsAndInterest>,
            size: Int
        ) {

            // Without clearing, each re-bind would append chips to those already present.
            bindingView.genres.removeAllViews()

            val inflater = LayoutInflater.from(itemView.context)

            skill.forEachIndexed { index, artistSkill ->
                val viewItemGenre = inflater.inflate(
                    R.layout.textview_layout,
                    bindingView.genres,
                    false
                ) as ConstraintLayout

                // The non-null assertion throws if textview_layout has no view with the skill id.
                val textViewGenre: AppCompatTextView = viewItemGenre.findViewById(R.id.skill)!!


                // The third slot shows the total skill count instead of a name
                textViewGenre.text = if (index == 2) {
                    "+".formatOverflow(size)
                } else {
                    // A null or empty skill name shows "---".
                    skill.getOrNull(index)?.name?.ifEmpty { "---" } ?: "---"
                }

                // Inserting at index keeps chips in the same order as the skill list.
                bindingView.genres.addView(
                    viewItemGenre, index
                )

            }


        }

    }

    // The cast assumes every holder comes from this adapter's onCreateViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FellowsViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.fellows_list_vh,
            parent,
            false
        )
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the exception below names the first missing view.
        var missingId = R.id.edit_icn
        val editIcn = ViewBindings.findChildViewById(view, R.id.edit_icn) as AppCompatImageView?
        if (editIcn != null) {
            missingId = R.id.fellow_img
            val fellowImg = ViewBindings.findChildViewById(view, R.id.fellow_img) as CircleImageView?
            if (fellowImg != null) {
                missingId = R.id.fellow_name
                val fellowName = ViewBindings.findChildViewById(view, R.id.fellow_name) as AppCompatTextView?
                if (fellowName != null) {
                    missingId = R.id.genres
                    val genres = ViewBindings.findChildViewById(view, R.id.genres) as LinearLayoutCompat?
                    if (genres != null) {
                        missingId = R.id.me_tag
                        val meTag = ViewBindings.findChildViewById(view, R.id.me_tag) as AppCompatTextView?
                        if (meTag != null) {
                            missingId = R.id.mini_about
                            val miniAbout = ViewBindings.findChildViewById(view, R.id.mini_about) as AppCompatTextView?
                            if (miniAbout != null) {
                                // Reached only when all six child views were found.
                                val fellowsBinding = FellowsListVhBinding(
                                    view as ConstraintLayout,
                                    editIcn,
                                    fellowImg,
                                    fellowName,
                                    genres,
                                    meTag,
                                    miniAbout
                                )
                                return FellowsViewHolder(fellowsBinding)
                            }
                        }
                    }
                }
            }
        }
        // The resource name makes the error message readable instead of showing a raw numeric id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
