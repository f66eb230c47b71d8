/*
 * RecyclerView row for a feed card that asks the user to fill in one profile field, either as free
 * text in the bio box or as items picked from a selection sheet. bind clears what the reused row
 * kept from its last post, wires the listeners and then shows the inputs that match the post's
 * nudge_sub_type. Submit calls updateProfile through onAction on its coroutine scope, passing the
 * bio text, the picked items and the post's field_name. A SUCCESS status plays the success view,
 * and when that animation ends the nudge is closed at the row's position.
 */
package com.solnolix.communities.ui.home.adapter.nudges

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextFeedNudgesBinding
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.ProfileUpdatedResponse
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.FieldData
import com.solnolix.R
import com.solnolix.communities.OnPostAction
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImageWithDefaultPlaceHolder
import com.solnolix.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextFeedNudgesVM(
    val binding: TextFeedNudgesBinding,
    val onAction: OnPostAction
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Items picked in the selection sheet. This is null until a pick is made, is reset on each
     * bind, and goes unchanged into updateProfile.
     */
    var selectedTypeList : ArrayList<FieldData>? = null

    /**
     * getProfilePicUrl and openTypeSelectionBs have default bodies, so an implementer must supply
     * only the scope and updateProfile.
     */
    interface TextFeedNudgesInteractor {

        fun getLifecycleScope(): CoroutineScope

        fun getProfilePicUrl(): String = ""

        fun openTypeSelectionBs(
            type: String, list: List<FieldData>, selectedTypes: (List<FieldData>) -> Unit
        ) {
        }

        /**
         * Update profile data
         * @param about because updated about value required
         * @param selectedTypeList for skills update before api call adding selected skills
         * @param keyName name of the key which need to update
         */
        suspend fun updateProfile(
            about: String?, selectedTypeList : ArrayList<FieldData>?, keyName : String?
        ): Response<ProfileUpdatedResponse>?
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView attaches the row
         * view itself.
         */
        fun create(parent: ViewGroup, onAction: OnPostAction) = TextFeedNudgesVM(
            TextFeedNudgesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onAction
        )
    }

    /**
     * The reset happens before setScreenData so a recycled row never shows or submits the previous
     * post's picks.
     */
    fun bind(post: CommunityPosts) {
        val postDetails = post.details
        binding.txtTitle.text = postDetails?.nudge_title
        binding.submit.text = postDetails?.nudge_cta_text
        binding.imgProfile.picassoSetImageWithDefaultPlaceHolder(onAction.getProfilePicUrl())
        selectedTypeList = null
        binding.etName.setText("")
        setClickListeners(post)
        setScreenData(post)
    }

    private fun TextFeedNudgesVM.setScreenData(post: CommunityPosts) {
        val postDetails = post.details
        // Any other nudge_sub_type changes no visibility, so a recycled view keeps whatever the
        // previous post left.
        when (post.nudge_sub_type) {
            "profile_update:about" -> {
                binding.etBio.visible()
                binding.etName.gone()
                binding.spinnerBox.gone()
                binding.etBio.hint = postDetails?.field_placeholder_text
            }

            "profile_update:location", "profile_update:skill_ids", "profile_update:interest_ids" -> {
                binding.etBio.gone()
                binding.etName.visible()
                binding.spinnerBox.gone()
                binding.etName.hint = postDetails?.field_placeholder_text

                // The listener returns true for every event, so the EditText never handles the
                // touch itself and the sheet takes the place of typing. Only ACTION_UP opens the
                // sheet, and nothing opens when field_data is null. All three sub-types open the
                // sheet with the same "skills" type.
                binding.etName.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        post.details?.field_data?.let {
                            onAction.openTypeSelectionBs("skills", it) { selectedItems ->
                                this.selectedTypeList = ArrayList(selectedItems)
                                binding.etName.setText("")
                                selectedItems.forEach {
                                    // Names are appended to the cleared text, so picking A then B
                                    // gives "A, B, ", and reopening the sheet replaces them.
                                    binding.etName.setText(binding.etName.text?.append(it.name)?.append(", "))
                                    binding.etName.setTypeface(null, Typeface.BOLD)
                                }
                            }
                        }
                    }
                    true // Return true to indicate the touch event is consumed
                }
                // The spinner is filled even though spinnerBox stays hidden here. It is opened
                // only through the down arrow.
                setSkillsListSpinner(binding.selectSkills, post)
            }

            "profile_update:name" -> {
                binding.etBio.visible()
                binding.etName.gone()
                binding.spinnerBox.gone()
                binding.etBio.hint = postDetails?.field_placeholder_text
            }
        }
    }

    /**
     * Names that are null are skipped, so spinner positions can drift from field_data positions.
     * For example, field_data [A, no name, C] gives spinner entries [A, C], and C sits at index 1
     * instead of 2.
     */
    private fun setSkillsListSpinner(spinner: AppCompatSpinner, post: CommunityPosts) {
        val skills = ArrayList<String>()
        post.details?.field_data?.forEach { it.name?.let { name -> skills.add(name) } }

        val adapter = ArrayAdapter(binding.root.context, R.layout.spinner_skills_item, skills)
        spinner.adapter = adapter
    }

    private fun TextFeedNudgesVM.setClickListeners(post: CommunityPosts) {
        binding.downArrow.setOnClickListener {
            binding.selectSkills.performClick()
        }

        // Gaining focus sends false and losing it sends true, so the bottom view is hidden only
        // while neither input is being edited.
        binding.etBio.setOnFocusChangeListener { _, hasFocus ->
            onAction.onBottomViewHide(!hasFocus)
        }

        binding.etBio.setOnClickListener {
            onAction.onBottomViewHide(false)
        }

        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            onAction.onBottomViewHide(!hasFocus)
        }

        binding.etBio.onBackPressListener = {
            onAction.onBottomViewHide(true)
        }
        binding.etName.onBackPressListener = {
            onAction.onBottomViewHide(true)
        }

        // The row's position is read when the animation ends, not when bind ran.
        binding.successView.onEndAnimation = {
            onAction.onNudgeClose(this@TextFeedNudgesVM.position)
        }

        binding.submit.setOnClickListener {
            // Nothing to submit while both inputs are empty
            if (binding.etBio.text.isNullOrEmpty() && binding.etName.text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            onAction.getLifecycleScope().launch {
                binding.progressLoader.visible()
                // When field_name is null, updateProfile is skipped and the response stays null,
                // so no success is shown. The bio text is sent for every sub-type, even when the
                // selection field was used.
                val response = post.details?.field_name?.let {
                    onAction.updateProfile(binding.etBio.text.toString(), selectedTypeList, it)
                }

                // The loader is hidden once the request finishes or is skipped.
                binding.progressLoader.gone()
                // Any other status, or a null response, leaves the card in place with only the
                // loader hidden.
                if (response?.status == Status.SUCCESS) {
                    binding.progressLoader.gone()
                    binding.successView.visible()
                    binding.successView.onStartAnimation("", "", binding.successView)
                }
            }
        }

        // Closing uses the row's current position, just as the post-animation close does.
        binding.closeBtn.setOnClickListener {
            onAction.onNudgeClose(position)
        }

        binding.etName.setOnClickListener {
            onAction.onBottomViewHide(false)
        }
    }
}
