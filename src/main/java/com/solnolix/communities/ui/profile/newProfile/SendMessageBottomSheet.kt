/*
 * Shows a fully expanded bottom sheet where the user edits a prefilled connection message and
 * sends it to a group through SendMessageBSViewModel. newInstance packs the group id, message,
 * section and name into the arguments. onCreate reads them back into fields, and onViewCreated
 * fills the editable text, title and hint from those fields. Tapping send runs sendMessageToUser
 * in lifecycleScope: it shows the progress dialog and posts a MessageRequest whose attachment
 * carries the message as its title. It then closes the sheet on success or shows a toast on error.
 * The section value picks both the default greeting and the attachment type.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.SearchBarBinding3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.network.sdk.repository.Status
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.AttachmentExtra
import com.network.sdk.response.community.chat.MessageRequest
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.communities.ui.home.main.storyConsumption.ChaptersAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendMessageBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates the layout, so every view access goes through safe calls.
     */
    var bindingView: SearchBarBinding3? = null
    var message: String? = null
    var groupId: String? = null
    /**
     * Only the value 2 is tested: it selects the offering greeting and the "user_offering"
     * attachment, and any other value selects the goal variant.
     */
    var section: Int? = null
    var name: String? = null
    val viewModel: SendMessageBSViewModel by viewModel()

    companion object {
        // Held in the companion object, so it is shared by all instances instead of travelling in
        // the arguments.
        var interactor: ChaptersAdapter.ChapterListInteractor? = null

        fun newInstance(
            groupId: String,
            message: String,
            section: Int,
            name: String,
        ): SendMessageBottomSheet {
            this.interactor = Companion.interactor
            return SendMessageBottomSheet().apply {
                // These keys must match the ones read in onCreate; arguments are restored when the
                // fragment is recreated, while the plain fields are not.
                arguments = Bundle().apply {
                    putString("message", message)
                    putString("group_id", groupId)
                    putString("name", name)
                    putInt("section", section)
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            message = bundle.getString("message")
            groupId = bundle.getString("group_id")
            // getInt yields 0 when the key is absent, which falls through to the goal variant.
            section = bundle.getInt("section")
            name = bundle.getString("name")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Open the sheet fully expanded once it is shown
        bottomSheetDialog.setOnShowListener { di ->
            val view = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            // The cast expects the sheet container to be a FrameLayout, as in the standard
            // BottomSheetDialog layout.
            val behaviour = BottomSheetBehavior.from(view as FrameLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingView = DataBindingUtil.inflate(
            inflater,
            R.layout.send_custom_message_bs_layout,
            container,
            false
        )
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The field stays editable, and whatever text it holds when send is tapped becomes the
        // message body.
        bindingView?.searchInput?.setText(
            if (section == 2) "Hey $name! \ud83d\udc4b \nSaw your offering and found it suitable to connect with you"
            else "Hey $name! \ud83d\udc4b \nI think I can help. Let's connect"
        )
        bindingView?.titleText?.text = message
        bindingView?.hintText?.text = "Connect with $name"

        // iconImage is the close icon (close_btn) and clearButton the send button (send_message)
        bindingView?.iconImage?.setOnClickListener { dismiss() }
        bindingView?.clearButton?.setOnClickListener { sendMessageToUser() }
    }

    private fun sendMessageToUser() {
        val progressDialog = this.progressDialog
        progressDialog?.show()

        // Because the request runs in lifecycleScope, it is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            viewModel.sendMessage(
                groupId = groupId?:return@launch,
                body = MessageRequest(
                    body = bindingView?.searchInput?.text.toString(),
                    attachment = Attachment(
                        type = if (section==2) "user_offering" else "user_goal",
                        extra = AttachmentExtra(
                            title = message
                        )
                    )
                )
            ).apply {
                // Closing the progress dialog before the status branch hides it for every returned
                // status.
                progressDialog?.dismiss()
                when(status) {
                    Status.SUCCESS -> {
                        showToast("Message sent")
                        // dismissAllowingStateLoss lets the sheet close even if its state was
                        // saved while the request was pending.
                        dismissAllowingStateLoss()
                    }
                    Status.ERROR -> showToastShort(message)
                    else -> {}
                }
            }
        }
    }

}
