/*
 * Lets the user edit a chat group's title and description and submit the change. Navigation
 * arguments prefill both fields, one shared text watcher enables the submit button only while the
 * title is non-empty, and the button calls updateGroup. That method shows the progress dialog,
 * asks the view model to update the group, and on success hands the payload back to the previous
 * screen before popping; on error it shows the message.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.UpdateGroupData
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.checkForTokenExpireCondition
import app.binding.EditTextFormBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditGroupDetails : BaseFragment<EditTextFormBinding>() {

    val args: EditGroupDetailsArgs by navArgs()

    private val viewModel: ChatWindowVM by viewModel()

    private fun updateGroup() {
        progressDialog?.show()
        // Runs in the fragment's lifecycle scope, so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            val updateResult = viewModel.updateGroup(
                args.groupId,
                UpdateGroupData(
                    title = bindingView.secondInput.text.toString(),
                    description = bindingView.firstInput.text.toString()
                )
            )

            val code = updateResult.code
            val message = updateResult.message
            // With no attached activity the coroutine ends here, so neither the token check nor
            // any status handling runs.
            val currentActivity = activity ?: return@launch
            checkForTokenExpireCondition(code, message, currentActivity, this@EditGroupDetails)

            // Any status other than SUCCESS or ERROR does nothing, leaving the progress dialog
            // showing.
            when (updateResult.status) {
                Status.SUCCESS -> {
                    dismissLoadingDialog()
                    findNavController().apply {
                        // Set before popBackStack, while previousBackStackEntry still refers to
                        // the screen being returned to, which reads this key.
                        previousBackStackEntry?.savedStateHandle?.set("isGroupInfoCHanged", updateResult.payload)
                        popBackStack()
                    }
                }

                Status.ERROR -> {
                    dismissLoadingDialog()
                    showErrorMeg(updateResult.message, updateResult.code, false)
                }
                else -> {}
            }
        }
    }

    override fun bindViews() {
        bindingView.logoImage.setOnClickListener {
            onBack()
        }
        // The watcher is added before the fields are filled, so the setText calls below run it and
        // give the button its starting state.
        bindingView.secondInput.addTextChangedListener(textWatcher)
        bindingView.firstInput.addTextChangedListener(textWatcher)
        bindingView.secondInput.setText(args.groupName)
        bindingView.firstInput.setText(args.description)
        bindingView.submitButton.setOnClickListener {
            updateGroup()
        }
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        // The title field is checked whichever field changed, so the button's state always
        // follows the title.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            if (bindingView.secondInput.text.isNullOrEmpty()) {
                bindingView.submitButton.alpha = 0.7f
                bindingView.submitButton.isEnabled = false
            } else {
                bindingView.submitButton.alpha = 1f
                bindingView.submitButton.isEnabled = true
            }
        }

        override fun afterTextChanged(p0: Editable?) = Unit

    }

    override fun layoutRes(): Int = R.layout.fragment_edit_group_details
}
