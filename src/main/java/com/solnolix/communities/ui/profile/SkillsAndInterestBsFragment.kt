/*
 * Lets the user check skills or interests as chips in a bottom sheet and returns the checked set
 * to a caller. newInstance stores the caller's interactor statically and puts the preselected tags
 * and the ViewType ordinal in the arguments, which onCreate reads. onViewCreated fetches every tag
 * of that type and adds one chip for each. Chip listeners edit selectedTags until the done button
 * passes them to the interactor and closes the sheet.
 */
package com.solnolix.communities.ui.profile

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat as ColorResolver
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.network.sdk.repository.Status
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.profile.settings.UserProfileViewModel
import app.binding.PushButtonChipsBinding as FragmentSkillsAndInterestBsBinding
import androidx.core.content.res.ResourcesCompat as FontResolver
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SkillsAndInterestBsFragment : BaseBottomSheetDialogFragment() {

    private var bindingView: FragmentSkillsAndInterestBsBinding? = null
    /**
     * Starts empty but is replaced from the arguments in onCreate, so it is null when no list was
     * passed.
     */
    private var selectedTags: ArrayList<UserSkillsAndInterest>? = arrayListOf()
    private var allTags: ArrayList<UserSkillsAndInterest>? = null
    /**
     * Holds a ViewType ordinal; if the argument is missing, getInt yields 0, which selects SKILLS.
     */
    private var type: Int? = null

    private val viewModel: UserProfileViewModel by viewModel()

    interface SkillsOrInterestSelectedInteractor {
        fun onDoneClicked(type: Int?, interestOrSkills: ArrayList<UserSkillsAndInterest>?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a restored process), the sheet has lost its
        // caller's interactor, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
        arguments?.run {
            selectedTags = getParcelableArrayList<UserSkillsAndInterest>("selected_tags")
            type = getInt("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = FragmentSkillsAndInterestBsBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the SKILLS ordinal picks the skills title; GENRES (1) or a null type both fall
        // through to interests.
        bindingView?.titleView?.text = when (type) {
            ViewType.SKILLS.ordinal -> context?.getString(com.solnolix.R.string.select_your_skills)
            else -> context?.getString(com.solnolix.R.string.select_your_interests)
        }

        bindingView?.pushButton?.setOnClickListener {
            // Hands over the live list itself, including every change made by the chip listeners.
            interactor?.onDoneClicked(type, selectedTags)
            dismiss()
        }

        // The progress dialog is dismissed after the fetch whatever its status, before the result
        // is handled.
        lifecycleScope.launch {
            progressDialog?.show()
            val response = when (type) {
                ViewType.SKILLS.ordinal -> viewModel.getSkills()
                else -> viewModel.getGenres()
            }
            progressDialog?.dismiss()

            when (response.status) {
                Status.SUCCESS -> {
                    allTags = response.payload as ArrayList<UserSkillsAndInterest>
                    allTags?.forEach { tag ->
                        addChipToGroup(tag, bindingView?.chipGroup)
                    }
                }

                // Statuses other than success and error are ignored, leaving the group empty.
                Status.ERROR -> showToast(response.message)
                else -> {}
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // On rotation the static interactor survives for the recreated sheet; otherwise it is
        // cleared so a later restored sheet dismisses itself in onCreate.
        if (activity?.isChangingConfigurations != true) {
            interactor = null
        }
    }

    /**
     * Returns without adding the chip if the context is gone at any of the three lookups.
     */
    private fun addChipToGroup(tag: UserSkillsAndInterest, chipGroup: ChipGroup?) {
        val chip = Chip(context)
        chip.setChipDrawable(ChipDrawable.createFromAttributes(
            context ?: return, null, 0, com.solnolix.R.style.My_Widget_MaterialComponents_Chip_Filter
        ))
        chip.text = tag.name
        chip.setTextColor(ColorResolver.getColorStateList(context ?: return, com.solnolix.R.color.chips_text_selector))
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Padding is in raw pixels, not dp.
        chip.setPaddingRelative(40, 40, 40, 40)
        chip.typeface = Typeface.create(
            FontResolver.getFont(context ?: return, com.solnolix.R.font.circular_book), Typeface.NORMAL
        )
        // Matches by id, and is set before the listener is attached so the preselected state is
        // not added to selectedTags a second time.
        chip.isChecked = selectedTags?.any { it.id == tag.id } == true
        chipGroup?.addView(chip)
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedTags?.add(tag)
            } else {
                // Removes every entry with this id into a fresh list, so duplicates of the tag go
                // too.
                selectedTags = selectedTags?.filterTo(ArrayList()) { it.id != tag.id }
            }

            // The done button is only disabled when nothing is selected and the selection matches the size of all tags
            val selected = selectedTags?.size ?: 0
            if (selected > 0 || selectedTags?.size != allTags?.size) {
                bindingView?.pushButton?.alpha = 1f
                bindingView?.pushButton?.isClickable = true
            } else {
                bindingView?.pushButton?.alpha = .5f
                bindingView?.pushButton?.isClickable = false
            }


        }

    }

    companion object {
        @JvmStatic
        var interactor: SkillsOrInterestSelectedInteractor? = null
        fun newInstance(
            interactor: SkillsOrInterestSelectedInteractor,
            selectedChips: ArrayList<UserSkillsAndInterest>,
            type: ViewType
        ): SkillsAndInterestBsFragment {

            // A single static slot: each call replaces the interactor for every open sheet.
            this.interactor = interactor

            val fragment = SkillsAndInterestBsFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("selected_tags", selectedChips)
            // Stored by ordinal, so reordering ViewType changes which list and title a sheet
            // shows.
            bundle.putInt("type", type.ordinal)
            fragment.arguments = bundle
            return fragment
        }
    }

}
