/*
 * Shows one assignment, fetched by id through the view model, and sends the user to a creation
 * screen that suits its first question. bindViews shows the progress dialog and starts the fetch.
 * getAssignment dismisses the dialog when the response arrives, whatever its status, and on
 * success fills the texts and wires the start button. A button press logs an analytics event, then
 * handleNavigationToParticularCreatorMode picks a destination from the first question's first
 * attachment type and passes on the navigation arguments.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ItemBinding
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.safeNavigateFromNavController
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssignmentFragment  : BaseFragment<ItemBinding>() {

    override fun layoutRes(): Int {
       return R.layout.assignment_fragment
    }

    val viewModel: AssignmentFragmentViewModel by viewModel()
    val args: AssignmentFragmentArgs by navArgs()

    /**
     * The work runs in lifecycleScope, so it is cancelled when the fragment's lifecycle is
     * destroyed. Only the first question is read, and getOrNull leaves caption and subtitle empty
     * when the list is empty or null.
     */
    private fun getAssignment(id: String) {
        lifecycleScope.launch {
            val responseDto = viewModel.getAssignment(id)
            progressDialog?.dismiss()
            when (responseDto.status) {
                Status.SUCCESS -> {
                    bindingView.captionText.text =
                        responseDto.payload?.questions?.getOrNull(0)?.title
                    bindingView.subtitleText.text =
                        responseDto.payload?.questions?.getOrNull(0)?.desc
                    bindingView.titleText.text = responseDto.payload?.title
                    // Linkify scans the text already in the view, so it must run after the
                    // description is set. The "link" branch later searches this same text for an
                    // address.
                    Linkify.addLinks(bindingView.subtitleText, Linkify.WEB_URLS)
                    bindingView.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                    // Without a context the start button is left without a listener
                    val context = context ?: return@launch
                    bindingView.subtitleText.setLinkTextColor(
                        ContextCompat.getColor(context, android.R.color.holo_blue_light)
                    )
                    // The listener captures this response, so a click uses this response's type
                    // and question id and does not fetch again.
                    bindingView.actionButton.setOnClickListener {
                        analytics.logAnalyticsData(
                            "Start_Assignment_Clicked",
                            mapOf(
                                "Assignment_Id" to args.id.toString(),
                                "Course_Name" to args.unluclass.slug.toString(),
                                "Course_Id" to args.unluclass._id.toString(),
                            )
                        )
                        handleNavigationToParticularCreatorMode(
                            type = responseDto.payload
                                ?.questions?.getOrNull(0)?.attachment_types?.getOrNull(
                                    0
                                ),
                            questionId = responseDto.payload?.questions?.getOrNull(
                                0
                            )?.id
                        )
                    }
                }
                // On error only a toast appears; any other status leaves the screen as it is.
                Status.ERROR -> {
                    showToastShort(responseDto.message)
                }
                else -> {

                }
            }
        }
    }

    private fun handleNavigationToParticularCreatorMode(type: String?, questionId: String?) {
        // Without a question id a click does nothing, even for "story", which does not pass the id
        // on.
        questionId ?: return
        // A null type gets the same toast as an unknown type, so the message reads "Unhandled type
        // null".
        if (type == null) {
            showToastShort("Unhandled type $type")
            return
        }
        when (type) {
            in arrayOf("lyrics", "poem") -> {
                // "lyrics" and "poem" share one branch, and the mode repeats the matched word, so
                // type "poem" gives mode "poem".
                val mode = if (type == "poem") "poem" else "lyrics"
                safeNavigateFromNavController(
                    AssignmentMediaDirections(
                        mode, args.id, questionId, args.unluclass
                    )
                )
            }
            "story" -> {
                // Story creation takes only the assignment id, unlike the media directions, which
                // also take the question id and the class.
                safeNavigateFromNavController(
                    ActionAssignmentFragmentToStoryCreationFragment(
                        args.id
                    )
                )
            }
            "image" -> {
                safeNavigateFromNavController(
                    AssignmentMediaDirections(
                        "image", args.id, questionId, args.unluclass
                    )
                )
            }
            "video" -> {
                safeNavigateFromNavController(
                    AssignmentMediaDirections(
                        "video", args.id, questionId, args.unluclass
                    )
                )
            }
            "audio" -> {
                safeNavigateFromNavController(
                    AssignmentMediaDirections(
                        "audio", args.id, questionId, args.unluclass
                    )
                )
            }
            "document" -> {
                safeNavigateFromNavController(
                    AssignmentMediaDirections(
                        "document", args.id, questionId, args.unluclass
                    )
                )
            }
            "link" -> {
                // Opens the first web address found in the question description
                val urlRegex = Regex("https?://\\S+")
                // Only the first match is used, and it runs up to the next whitespace. With no
                // match nothing opens and no message is shown.
                val matchResult = urlRegex.find(bindingView.subtitleText.text)
                matchResult?.value?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(intent)
                }
            }
            else -> showToastShort("Unhandled type $type")
        }
    }

    override fun bindViews() {
        // The dialog is shown before the fetch starts, and getAssignment dismisses it once the
        // response arrives.
        progressDialog?.show()
        getAssignment(args.id)
        bindingView.icon.setOnClickListener {
            findNavController().navigateUp()
        }
    }

}
