/*
 * Provides a bottom sheet that adds or edits one profile entry: an offering (type 2), a goal (type
 * 4) or a work highlight (type 5), chosen by the "type" argument. newInstance packs the type, edit
 * flag, edit position and current lists into arguments, and stores the callback in a static
 * interactor. onCreate unpacks them and onViewCreated shows the matching input section. The post
 * button validates input, changes the shared list in place, then sends it through the view model.
 * On success the interactor gets the updated list and the sheet closes; on error the list is
 * restored from a snapshot. For work highlights the sheet also loads art-form and skill chips, and
 * the checked skills go into the new highlight.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.requests.Value
import com.network.sdk.requests.WorkHighlightRequest
import com.network.sdk.response.Offering
import com.network.sdk.response.WorkHighlight
import com.network.sdk.response.community.UserSkillsAndInterest
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import app.binding.CreatePostBinding
import androidx.core.content.ContextCompat as ColorResolver
import androidx.core.content.res.ResourcesCompat as FontResolver
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddInfoBs : BaseBottomSheetDialogFragment() {
    val viewModel: AddInfoViewModel by viewModel()
    /**
     * Section selector from the arguments; stays null when no arguments were set, in which case no
     * section is shown and posting does nothing.
     */
    var type: Int? = null
    var bindingView: CreatePostBinding? = null
    /**
     * Skills whose chips are currently checked; filled by the skill chip listeners and cleared
     * whenever the art form changes.
     */
    val selectedSkills = arrayListOf<UserSkillsAndInterest>()
    var isEdit: Boolean = false
    /**
     * Index into whichever list matches type; only read when isEdit is true.
     */
    var editPositionElement = 0
    var offeringList: ArrayList<Offering>? = null
    var workHighlightList: ArrayList<WorkHighlight>? = null
    var goalList: ArrayList<Requirements>? = null
    /**
     * Captures the static interactor at construction so onDestroy can tell whether a later
     * newInstance call has replaced it.
     */
    private val ownInteractor = interactor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            type = bundle.getInt("type")
            isEdit = bundle.getBoolean("edit")
            editPositionElement = bundle.getInt("editPosition")
            offeringList = bundle.getParcelableArrayList("offerings")
            workHighlightList = bundle.getParcelableArrayList("work_highlight")
            goalList = bundle.getParcelableArrayList("goals")
        }
    }

    override fun onDestroy() {
        // Clears the static callback only if it is still the one this sheet was created with, so a
        // newer sheet's interactor survives this one being destroyed.
        if (interactor === ownInteractor) interactor = null
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because the base dialog fragment is expected to build a
        // BottomSheetDialog; the expansion runs on each show, after the sheet view exists.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                // Open the sheet fully expanded
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = CreatePostBinding.inflate(inflater, container, false).also {
            // Lets data-bound expressions in the layout observe LiveData with this fragment's
            // lifecycle.
            it.lifecycleOwner = this
        }
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        when (type) {
            4 -> {

                bindingView?.headerContainer?.visible()

                if (isEdit) {
                    // getOrNull leaves the field empty rather than throwing when the position is
                    // outside the goal list.
                    bindingView?.bodyInput?.setText(goalList?.getOrNull(editPositionElement)?.name)
                }
            }

            2 -> {
                bindingView?.bodyContainer?.visible()

                if (isEdit) {
                    // Offering title goes into linkInput and its desc into titleInput;
                    // updateUserProfile reads them back the same way.
                    bindingView?.linkInput?.setText(
                        offeringList?.getOrNull(
                            editPositionElement
                        )?.title
                    )
                    bindingView?.titleInput?.setText(
                        offeringList?.getOrNull(
                            editPositionElement
                        )?.desc
                    )
                }
            }

            5 -> {
                bindingView?.footerContainer?.visible()
                // Work highlights need art form and skill chips, so loading starts as soon as the
                // section is shown.
                getArtFormChips()

                if (isEdit) {
                    bindingView?.locationInput?.setText(workHighlightList?.getOrNull(editPositionElement)?.title)
                    bindingView?.tagInput?.setText(workHighlightList?.getOrNull(editPositionElement)?.work_reference)
                }
            }
        }

        // attachImage acts as the close control here and dismisses without saving.
        bindingView?.attachImage?.setOnClickListener { dismiss() }
        bindingView?.postButton?.setOnClickListener {
            when (type) {
                5 -> updateWorkHighlights()
                4, 2 -> updateUserProfile()
            }
        }
    }

    private fun updateUserProfile() {
        // Snapshots taken before the list is changed in place, so an ERROR response can put the
        // caller's list back exactly as it was.
        val offeringsBefore = offeringList?.toList()
        val goalsBefore = goalList?.toList()
        val requestBody = when (type) {
            2 -> {
                // Returning from inside the when exits the whole method, so no progress dialog is
                // shown and no request is sent.
                if (bindingView?.linkInput?.text?.isEmpty() == true) {
                    showToast("Enter your offering")
                    return
                }
                if (bindingView?.titleInput?.text?.isEmpty() == true) {
                    showToast("Enter your offering")
                    return
                }

                progressDialog?.show()
                // Editing removes the old entry and appends the new one, so the edited item moves
                // to the end: [A,B,C] editing position 1 becomes [A,C,B'].
                if (isEdit) offeringList?.removeAt(editPositionElement)
                offeringList?.add(
                    Offering(
                        title = bindingView?.linkInput?.text.toString(),
                        desc = bindingView?.titleInput?.text.toString()
                    )
                )
                analytics.logAnalyticsData(
                    "ClickSubmitInfo_Secondary_Profile",
                    mapOf("Type" to "Offerings")
                )

                ProfileUpdateRequest(
                    offerings = offeringList?.toSet()?.toList()
                )
            }
            4 -> {
                if (bindingView?.bodyInput?.text?.isEmpty() == true) {
                    showToast("Enter your Requirement")
                    return
                }

                progressDialog?.show()
                if (isEdit) goalList?.removeAt(editPositionElement)
                goalList?.add(Requirements(name = bindingView?.bodyInput?.text.toString()))
                analytics.logAnalyticsData(
                    "ClickSubmitInfo_Secondary_Profile",
                    mapOf("Type" to "Goals")
                )
                ProfileUpdateRequest(
                    goals = goalList?.toSet()?.toList()?.map { it.name ?: "" }
                )
            }
            else -> ProfileUpdateRequest()
        }

        lifecycleScope.launch {
            val res = viewModel.updateProfile(requestBody)
            progressDialog?.dismiss()
            when (res.status) {
                Status.SUCCESS -> {
                    // type ?: return@launch skips both the callback and the dismiss if type is
                    // null; otherwise only the list matching type is passed back.
                    interactor?.onItemAdded(
                        type ?: return@launch,
                        if (type == 2) offeringList else null,
                        null,
                        if (type == 4) goalList else null
                    )
                    dismiss()
                }
                Status.ERROR -> {
                    // Restores the same list object the caller passed in, so references held
                    // elsewhere see the rollback too.
                    offeringsBefore?.let { offeringList?.clear(); offeringList?.addAll(it) }
                    goalsBefore?.let { goalList?.clear(); goalList?.addAll(it) }
                    showToastShort(res.message)
                }
                else -> Unit
            }
        }
    }

    private fun updateWorkHighlights() {
        // locationInput holds the highlight title and tagInput its link; both must be non-empty
        // before the URL check runs.
        if (bindingView?.locationInput?.text?.isEmpty() == true ||
            bindingView?.tagInput?.text?.isEmpty() == true
        ) {
            showToast("Title or link missing")
            return
        }

        // Patterns.WEB_URL must match the whole text, so a link with leading or trailing extra
        // words is rejected.
        if (!Patterns.WEB_URL.matcher(bindingView?.tagInput?.text.toString()).matches()) {
            showToast("Invalid Url")
            return
        }

        val value = arrayListOf<Value>()

        // In edit mode the existing entry's id is reused so the request targets it; new entries
        // carry a null id.
        val id = if (isEdit) workHighlightList?.get(editPositionElement)?.id else null

        // The skill ids and the full skill objects both come from the chips that are checked at
        // the moment of posting.
        val workHighlight = WorkHighlight(
            id,
            selectedSkills.map { it.id ?: "" },
            selectedSkills,
            title = bindingView?.locationInput?.text.toString(),
            work_reference = bindingView?.tagInput?.text.toString(),
        )

        val highlightsBefore = workHighlightList?.toList()

        if (isEdit) workHighlightList?.removeAt(editPositionElement)

        // The request carries only this one highlight, with "link" as a fixed kind, not the whole
        // list.
        value.add(
            Value(
                workHighlight.id,
                selectedSkills.map { it.id ?: "" },
                bindingView?.locationInput?.text.toString(),
                "link",
                bindingView?.tagInput?.text.toString()
            )
        )

        if (isEdit) {
            // Unlike offerings and goals, an edited highlight goes back at its old index: [X,Y,Z]
            // editing position 1 becomes [X,Y',Z].
            workHighlightList?.add(editPositionElement, workHighlight)
        } else {
            workHighlightList?.add(workHighlight)
        }

        progressDialog?.show()

        val requestBody = WorkHighlightRequest("work_highlights", value)

        lifecycleScope.launch {
            val res = viewModel.updateWorkHighlight(requestBody)
            progressDialog?.dismiss()
            when (res.status) {
                Status.SUCCESS -> {
                    analytics.logAnalyticsData(
                        "ClickSubmitInfo_Secondary_Profile",
                        mapOf("Type" to "Work Highlights")
                    )
                    // The whole updated list is handed back so the caller can redraw every
                    // highlight.
                    interactor?.onItemAdded(
                        type ?: return@launch,
                        null,
                        workHighlightList,
                        null
                    )
                    dismiss()
                }
                Status.ERROR -> {
                    // Undoes the remove/insert above when the server rejects the change.
                    highlightsBefore?.let { workHighlightList?.clear(); workHighlightList?.addAll(it) }
                    showToastShort(res.message)
                }
                else -> Unit
            }
        }
    }


    private fun getArtFormChips() {
        // The progress dialog stays up until setSkillsChips receives the skill response, or the
        // art form fetch fails.
        progressDialog?.show()

        // Art form chips are built only when no art form is cached; otherwise the art form picker
        // and its counter are hidden and only skills load.
        if (database.getArtForm().isNullOrEmpty()) {
            lifecycleScope.launch {
                val res = viewModel.getArtform()
                when (res.status) {
                    Status.SUCCESS -> {
                        // Skill loading starts before the art form chips are built; both run on
                        // the main thread, so the chips appear in one pass.
                        setSkillsChips()
                        res.payload?.forEach { artform ->
                            initArtFormChip(artform)
                        }
                    }
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        showToastShort(res.message)
                    }
                    else -> {}
                }
            }
        } else {
            bindingView?.tagGroup?.gone()
            bindingView?.counterText?.gone()
            setSkillsChips()
        }
    }

    private fun initArtFormChip(artform: UserSkillsAndInterest) {
        // Each return on a null context exits initArtFormChip without adding the chip, so a
        // detached fragment adds nothing.
        val chip = Chip(context).apply {
            setChipDrawable(ChipDrawable.createFromAttributes(
                this@AddInfoBs.context ?: return,
                null,
                0,
                R.style.My_Widget_MaterialComponents_Chip_Filter
            ))
            text = artform.name
            setTextColor(
                ColorResolver.getColorStateList(
                    this@AddInfoBs.context ?: return,
                    R.color.chips_text_selector
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Padding is in raw pixels, not dp, so its visual size changes with screen density.
            setPaddingRelative(40, 40, 40, 40)
            typeface = Typeface.create(
                FontResolver.getFont(this@AddInfoBs.context ?: return, R.font.nunito_sans_regular),
                Typeface.NORMAL
            )
        }
        bindingView?.tagGroup?.addView(chip)

        // An art form chip cannot be unchecked; picking another one replaces it
        chip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // An id of null is sent as an empty string.
                setArtform(artform.id ?: "")
            } else {
                // Re-checking on uncheck stops a tap on the selected chip from clearing the
                // choice; single selection among chips depends on tagGroup's own settings.
                button.isChecked = true
            }
        }
    }

    private fun setArtform(id: String) {
        // Dismissed only by setSkillsChips after a success; on error the sheet is dismissed, which
        // takes the dialog with it.
        progressDialog?.show()

        lifecycleScope.launch {
            val res = viewModel.updateProfile(
                ProfileUpdateRequest(
                    artform_id = id
                )
            )
            when (res.status) {
                Status.SUCCESS -> {
                    analytics.logAnalyticsData(
                        "Profile_Art_Entered",
                        mapOf("Source" to "edit_profile", "artform" to id.toString())
                    )
                    // Skills depend on the art form, so the old chips and selections are discarded
                    // before the new skill list loads.
                    bindingView?.mentionGroup?.removeAllViews()
                    selectedSkills.clear()
                    setSkillsChips()
                }
                Status.ERROR -> {
                    showToast(res.message)
                    dismiss()
                }
                else -> Unit
            }
        }
    }

    private fun setSkillsChips() {
        lifecycleScope.launch {
            val res = viewModel.getSkill()
            // Dismissed here whatever the status, which also ends the progress started in
            // getArtFormChips and setArtform.
            progressDialog?.dismiss()
            when (res.status) {
                Status.SUCCESS -> {
                    res.payload?.forEach { skill ->
                        initSkillsChip(skill)
                    }
                }
                Status.ERROR -> {
                    showToastShort(res.message)
                }
                else -> {}
            }
        }
    }

    private fun initSkillsChip(skill: UserSkillsAndInterest) {
        val chip = Chip(context).apply {
            setChipDrawable(ChipDrawable.createFromAttributes(
                this@AddInfoBs.context ?: return,
                null,
                0,
                R.style.My_Widget_MaterialComponents_Chip_Filter
            ))
            text = skill.name
            setTextColor(
                ColorResolver.getColorStateList(
                    this@AddInfoBs.context ?: return,
                    R.color.chips_text_selector
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPaddingRelative(40, 40, 40, 40)
            typeface = Typeface.create(
                FontResolver.getFont(this@AddInfoBs.context ?: return, R.font.nunito_sans_regular),
                Typeface.NORMAL
            )
        }
        bindingView?.mentionGroup?.addView(chip)

        chip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                // Removal relies on equals, so the same skill object added from this chip is the
                // one removed.
                selectedSkills.add(skill)
            } else {
                selectedSkills.remove(skill)
            }
        }
    }


    companion object {
        /**
         * Shared across all instances and kept outside the arguments bundle, so it is lost if the
         * process restarts and the fragment is recreated from its saved arguments.
         */
        var interactor: AddInfoInteractor? = null

        fun newInstance(
            type: Int,
            isEdit: Boolean,
            editPositionElement: Int = 0,
            interactor: AddInfoInteractor,
            offeringList: ArrayList<Offering>? = null,
            workHighlightList: ArrayList<WorkHighlight>? = null,
            goalsList: ArrayList<Requirements>? = null,
        ): AddInfoBs {
            // Set before the fragment is built, so ownInteractor in the new instance captures this
            // value.
            this@Companion.interactor = interactor
            Log.d("Mango", "type $type, workHighlights $workHighlightList, editPosition $editPositionElement")

            val fragment = AddInfoBs()
            val bundle = Bundle().apply {
                putInt("type", type)
                putBoolean("edit", isEdit)
                putInt("editPosition", editPositionElement)
                // The lists go into the bundle as parcelables; the fragment's later in-place
                // changes reach the caller through the interactor callback, not through these
                // arguments.
                putParcelableArrayList("offerings", offeringList)
                putParcelableArrayList("work_highlight", workHighlightList)
                putParcelableArrayList("goals", goalsList)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
