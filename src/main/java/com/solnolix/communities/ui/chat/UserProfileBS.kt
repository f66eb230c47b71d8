/*
 * Shows a bottom sheet with a user's profile, fetched by id, and lets the viewer open that full
 * profile or start a personal chat with the user. newInstance stores the caller's
 * ProfileInteractor in a companion field and puts the id in the arguments. onCreate reads the id
 * back, and onViewCreated starts observing the view model's profile LiveData before asking it to
 * fetch that user. Button taps pass the id, or the new chat's group id, to the shared interactor
 * and close the sheet.
 */
package com.solnolix.communities.ui.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.network.sdk.repository.Status
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.communities.ui.profile.ProfileVM
import com.solnolix.utils.gone
import com.solnolix.utils.setProfileImg
import com.solnolix.utils.setUserTags
import com.solnolix.utils.visible
import app.binding.UserProfileBindingBase as UserProfileBsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileBS : BaseBottomSheetDialogFragment() {

    private var bindingView: UserProfileBsBinding? = null
    private var userId:String? = null
    private val viewModel: ProfileVM by viewModel()

    /**
     * Captured when the instance is built, so it keeps the interactor set by the newInstance call
     * that made this sheet even if a later call replaces the companion value.
     */
    private val ownInteractor = interactor

    override fun onDestroy() {
        // The identity check leaves the field alone when a newer sheet has since stored its own
        // interactor; only this sheet's interactor is cleared.
        if (interactor === ownInteractor) {
            interactor = null
        }
        super.onDestroy()
    }

    private fun initUserData() {
        lifecycleScope.launch {
            bindingView?.loadingLayout?.visible()
            // Tied to viewLifecycleOwner, so the observer is dropped with the view. It is
            // registered in onViewCreated before the fetch is requested.
            viewModel.profileResponseLiveData.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        bindingView?.loadingLayout?.gone()
                        val payload = it.payload
                        if (payload != null) {
                            // The image call gets both the picture and the name.
                            setProfileImg(bindingView?.profileImage!!, payload.profile_pic, payload.name)
                            bindingView?.nameText?.text = payload.name
                            bindingView?.miniAboutText?.text = payload.mini_about
                            // Only the first label is shown. With no labels the tags view is
                            // hidden instead.
                            if (!payload.labels.isNullOrEmpty()) {
                                payload.labels?.get(0)?.let { tag ->
                                    setUserTags(tag, bindingView?.tagsText!!)
                                }
                            } else {
                                bindingView?.tagsText?.gone()
                            }
                            // A null or blank about falls back to a fixed greeting.
                            bindingView?.aboutText?.text =
                                if (payload.about.isNullOrBlank()) {
                                    "Let’s create something amazing together!"
                                } else payload.about

                            val skillsList = ArrayList<String>()
                            payload.skills?.let { skills ->
                                for (skill in skills) {
                                    // A skill with a null name still adds an entry. For skills
                                    // named "A" and null, the list is ["A", ""] and the text is
                                    // "A, ", not "-- --".
                                    skillsList.add(skill.name ?: "")
                                }
                            }
                            bindingView?.skillsText?.text =
                                if (skillsList.isNotEmpty()) TextUtils.join(", ", skillsList) else
                                    "-- --"


                            val interestsList = ArrayList<String>()
                            payload.interests?.let { interests ->
                                for (interest in interests) {
                                    interestsList.add(interest.name ?: "")
                                }
                            }
                            bindingView?.interestsText?.text =
                                if (interestsList.isNotEmpty()) TextUtils.join(
                                    ", ",
                                    interestsList
                                ) else
                                    "-- --"

                        }
                    }

                    // Statuses other than SUCCESS and ERROR leave the loading layout as it is.
                    Status.ERROR -> {
                        bindingView?.loadingLayout?.gone()
                        showToast(it.message)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            UserProfileBsBinding.inflate(inflater, container, false).apply {
                // The fragment, not viewLifecycleOwner, is the binding's lifecycle owner.
                lifecycleOwner = this@UserProfileBS
            }
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUserData()
        lifecycleScope.launch {
            // With no id in the arguments nothing is fetched, and the loading layout set visible
            // in initUserData stays shown.
            userId?.let { viewModel.getUserData(it) }
        }
        // The sheet closes only when an id exists, and the interactor call is skipped if the
        // interactor is null.
        bindingView?.profileButton?.setOnClickListener{
            userId?.let {
                interactor?.onViewProfile(it)
                dismiss()
            }
        }
        bindingView?.messageButton?.setOnClickListener {
            lifecycleScope.launch {
                userId?.let { id->
                    val response = viewModel.createPersonalChat(id)
                    when (response.status) {
                        Status.SUCCESS -> {
                            // A success without a group id returns from the coroutine, so the
                            // sheet stays open and onMessage is not called.
                            interactor?.onMessage(response.payload?.group?.id?:return@launch)
                            dismiss()
                        }

                        Status.ERROR -> {
                            showToastShort(response.message)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's interactor, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
        // The id is read from the bundle that newInstance filled under the "userId" key.
        arguments?.let {
            userId = it.getString("userId")
        }
    }

    interface ProfileInteractor {
        fun onMessage(groupId:String)
        fun onViewProfile(userId:String)
    }
    companion object {
        @JvmStatic
        var interactor:ProfileInteractor? = null
        /**
         * Each call overwrites the shared interactor, so the sheet created last decides where
         * callbacks go for any sheet still reading the companion field.
         */
        fun newInstance(
            interactor: ProfileInteractor,
            userId: String
        ): UserProfileBS {
            this.interactor = interactor
            val fragment = UserProfileBS()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
