/*
 * Shows a bottom sheet of string options whose checked values are collected in selectedList,
 * seeded from the fragment arguments built by newInstance. The adapter reports each checkbox
 * change through onOptionSelected, which edits selectedList in place. Pressing the button either
 * sends the selection as a profile credits update first (type "Credits") or reports it at once.
 * Results go to the interactor held in the companion object, which newInstance sets and onDestroy
 * clears.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.ListHeaderBinding2 as ListHeaderBinding
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.communities.ui.profile.ProfileVM
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserInputListBs : BaseBottomSheetDialogFragment(), UserInputListAdapter.UserInputInteractor {

    var type: String? = null
    var list: List<String>? = null
    private val viewModel: ProfileVM by viewModel<ProfileVM>()
    var bindingView: ListHeaderBinding? = null
    /**
     * Built lazily on first use in onViewCreated, after onCreate has assigned selectedList, so the
     * adapter and this fragment share one list instance.
     */
    val adapter:UserInputListAdapter by lazy { UserInputListAdapter(this, selectedList) }
    var selectedList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("type")
            list = it.getStringArrayList("list")
            // A missing "selected_list" argument, which newInstance stores when selectedList is
            // null, becomes an empty selection.
            selectedList = it.getStringArrayList("selected_list") ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = ListHeaderBinding.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindingView?.list?.adapter = adapter
        bindingView?.icon?.setOnClickListener{
            dismissAllowingStateLoss()
        }
        bindingView?.label?.text = type ?: ""
        adapter.submitList(list)
        bindingView?.button?.setOnClickListener{
            // Credits are saved to the profile before being reported; every other type is reported
            // without a request.
            if (type == "Credits"){
                updateUserProfile()
            }else{
                // With a null type no callback fires, but the sheet still closes.
                type?.let { interactor?.onSuccess(selectedList, it) }
                dismiss()
            }
        }
    }

    override fun onOptionSelected(item: String, isChecked: Boolean) {
        // An unchecked option leaves the selection
        if (!isChecked) {
            // Removes the first matching entry; unchecking a value that is not in the list changes
            // nothing.
            selectedList.remove(item)
            return
        }
        // Location allows only a single selection
        if (type == "Location"){
            // For example, checking "A" and then "B" leaves only ["B"].
            selectedList.clear()
        }
        selectedList.add(item)
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the fragment is destroyed. Success
     * logs the comma-joined credits, reports and dismisses; an error shows a toast and keeps the
     * sheet open; other statuses do nothing.
     */
    fun updateUserProfile(){
        val request = ProfileUpdateRequest(credits = selectedList)
        lifecycleScope.launch{
            val result = viewModel.updateProfileRequest(request)
            when (result.status) {
                Status.SUCCESS -> {
                    analytics.logAnalyticsData(
                        "ClickSubmitInfo_Secondary_Profile",
                        mapOf(
                            "Type" to "Credits",
                            "Credit List" to "${selectedList.joinToString(",") { it }}"
                        ))
                    type?.let { interactor?.onSuccess(selectedList, it) }
                    dismiss()
                }
                Status.ERROR -> {
                    showToastShort(result.message)
                }
                else -> {}
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The interactor is shared through the companion object, so it is dropped here to stop the
        // callback outliving the sheet.
        interactor = null
    }

    companion object {
        /**
         * Kept outside the arguments Bundle, so it is only set by newInstance.
         */
        var interactor: UserInputBsInterector? = null
        fun newInstance(type: String, list:ArrayList<String>, selectedList: ArrayList<String>? = null, interactor: UserInputBsInterector
        ): UserInputListBs {
            this.interactor = interactor
            return UserInputListBs().apply {
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putStringArrayList("list", list)
                bundle.putStringArrayList("selected_list", selectedList)
                this.arguments = bundle
            }

        }
    }
    interface UserInputBsInterector {
        fun onSuccess(list: List<String>, type: String)
    }
}
