/*
 * Hosts a Compose assignment screen inside a Fragment, giving it the injected repository and the
 * assignment id from the navigation arguments. The screen's callbacks become navigation or toasts.
 * The creator callback picks a media type from the loaded assignment and routes to a matching
 * destination. A web-view callback passes a submit URL in a bundle.
 */
package com.solnolix.fellowship.pdp.frgaments.assignments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.network.sdk.compose.AssignmentScreenCompose
import com.network.sdk.repository.CoreRepository
import com.solnolix.utils.compose.NetworkSDKTheme
import com.solnolix.utils.safeNavigateFromNavController
import org.koin.android.ext.android.inject

class AssignmentCompose : Fragment() {

    val repo: CoreRepository by inject()
    /**
     * Resolved lazily from the fragment's arguments on first access, so it is only read once the
     * screen's callbacks or composition run.
     */
    val args: AssignmentComposeArgs by navArgs()

    companion object {
        @JvmStatic
        fun newInstance() = AssignmentCompose()
    }

    private fun handleNavigationToParticularCreatorMode(type: String?, questionId: String?) {
        // A missing question id ends here silently, with neither navigation nor a toast; a null
        // type with an id present falls to the else branch and shows "Unhandled type null".
        if (questionId == null) return
        when (type) {
            "audio" -> {
                safeNavigateFromNavController(AssignmentMediaDirections("audio", args.id, questionId, args.unluclass))
            }
            "lyrics", "poem" -> {
                // Only "poem" or "lyrics" reach this branch, so typeMedia always equals type.
                val typeMedia = if (type == "poem") "poem" else "lyrics"
                safeNavigateFromNavController(AssignmentMediaDirections(typeMedia, args.id, questionId, args.unluclass))
            }
            "image" -> {
                safeNavigateFromNavController(AssignmentMediaDirections("image", args.id, questionId, args.unluclass))
            }
            "story" -> {
                // Unlike the other branches, this one uses neither the question id nor
                // args.unluclass.
                safeNavigateFromNavController(ActionAssignmentFragmentToStoryCreationFragment(args.id))
            }
            "video" -> {
                safeNavigateFromNavController(AssignmentMediaDirections("video", args.id, questionId, args.unluclass))
            }
            "document" -> {
                safeNavigateFromNavController(AssignmentMediaDirections("document", args.id, questionId, args.unluclass))
            }
            else -> {
                Toast.makeText(context, "Unhandled type $type", Toast.LENGTH_LONG).show()
            }
        }
    }

    @Composable
    fun GetAssignmentScreen() {
        // In goToCreator, only the first question and its first attachment type count; for
        // questions [{id "q1", attachment_types ["video","image"]}], type is "video" and
        // questionId is "q1". Empty or null lists give null and stop at the guard.
        AssignmentScreenCompose(
            repo = repo,
            onFailure = { message ->
                Toast.makeText(context,message, Toast.LENGTH_LONG).show()
            },
            id = args.id,
            backPressed = { findNavController().navigateUp() },
            goToCreator = { assignmentResponse ->
                val type = assignmentResponse.questions?.firstOrNull()?.attachment_types?.firstOrNull()
                val questionId = assignmentResponse.questions?.firstOrNull()?.id
                handleNavigationToParticularCreatorMode(type, questionId)
            },
            openWebViewUrl = { url->
                val bundle = bundleOf(
                    "submit_url" to url
                )
                findNavController().navigate(com.solnolix.R.id.webViewFragment, bundle)
            }

        )
    }

    /**
     * Builds a new ComposeView each time, with no layout inflation; the theme and the full-size
     * background Surface wrap the screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            NetworkSDKTheme {
                Surface(modifier = Modifier
                    .fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    GetAssignmentScreen()
                }
            }
        }
    }
}
