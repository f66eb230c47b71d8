/*
 * Shows a bottom sheet that lists users passed in as a parcelable list and forwards a tap on a
 * user's picture to a listener held in the companion object. newInstance stores that listener in
 * the companion and puts the list into the fragment arguments. onCreate reads the list back,
 * onViewCreated builds the adapter and submits the list, and onDestroy clears the listener. All
 * instances share the one listener field, so newInstance must run before the sheet is shown.
 */
package com.solnolix.communities.ui.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.ui.bottom_sheet.adapter.CreditsCollabAdapter
import app.binding.VideoListBinding
import kotlinx.coroutines.launch

class CreditsBSFragment : BottomSheetDialogFragment() {
    /**
     * Null until onCreate reads it from the "userList" argument, and it stays null if no arguments
     * were set.
     */
    var userList: ArrayList<User>? = null
    private var bindingView: VideoListBinding? = null

    lateinit var adapter: CreditsCollabAdapter

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's interactor, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
        val args = arguments
        if (args != null) {
            userList = args.getParcelableArrayList("userList")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate<VideoListBinding>(
            inflater,
            R.layout.credits_bt_sheet,
            container,
            false,
            null
        )
        if (bindingView != null) {
            // Data-bound views in the layout observe LiveData only while a lifecycle owner is
            // attached.
            bindingView!!.lifecycleOwner = this
        }
        return if (bindingView != null) bindingView!!.root else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CreditsCollabAdapter(object : CreditsCollabAdapter.OnDpClick {
            override fun onUserDpClick(userId: String?) {
                // The listener runs first and the sheet closes after it; once onDestroy has
                // cleared the listener, a tap only dismisses.
                interactor?.onUserDpClick(userId)
                dismiss()
            }
        })
        bindingView?.recyclerView?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitList(userList)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener so the caller is not held after the sheet is gone; the next
        // newInstance call sets a new one.
        interactor = null
    }


    companion object {
        @JvmStatic
        var interactor: CreditsCollabAdapter.OnDpClick? = null

        fun newInstance(interactor: CreditsCollabAdapter.OnDpClick, userList: ArrayList<User>): CreditsBSFragment {
            // Replaces any listener set by an earlier call, because every instance reads this
            // single companion field.
            this.interactor = interactor
            val fragment = CreditsBSFragment()
            val bundle = Bundle()
            // Stored under the same key that onCreate reads back.
            bundle.putParcelableArrayList("userList", userList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
