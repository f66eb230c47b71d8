/*
 * Lets the user enter a title and body for lyrics or a poem, optionally prefilled from the first
 * attachment of a passed community, and forwards them as a LyricsRequest to the metadata step.
 * bindViews wires the back button, prefills the inputs depending on creationType and attaches text
 * watchers that toggle the next button. The lyrics field is shared state: bindViews may seed it
 * from the community's metadata, and saveDataAndPassForMeta then overwrites its title, body and
 * sub type from the inputs before navigating.
 */
package com.solnolix.communities.ui.home.creatorModes.lyricsAndPoem

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentLyricsCreationBinding
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.ui.home.creatorModes.BaseCreatorModesFragment
import com.solnolix.utils.gone
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.visible
import kotlinx.coroutines.launch

class LyricsCreationFragment :
    BaseCreatorModesFragment<FragmentLyricsCreationBinding>() {
    /**
     * Navigation arguments: community, creationType, creationMode and groupId drive the prefill,
     * the wording and the outgoing action.
     */
    val args: LyricsCreationFragmentArgs by navArgs()
    /**
     * Request handed to the next screen; it is replaced in bindViews for creationType 2 or 3 so
     * the source tags and ui_info carry over.
     */
    var lyrics = LyricsRequest()

    /**
     * Fills both inputs from the first attachment's lyrics metadata, where a null anywhere in the
     * chain passes null to setText, and enables next even when that metadata is absent.
     */
    private fun copyDataForCollab() {
        bindingView.lyricsTitle.setText(args.community?.attachments?.getOrNull(0)?.lyrics_metadata?.title)
        bindingView.lyricsText.setText(args.community?.attachments?.getOrNull(0)?.lyrics_metadata?.body)
        handleNextBtnVisiblity(true)
    }


    override fun onHashTagClicked(tag: HasTags) {}
    override fun onTagClicked(user: User) {}
    override fun onUploadCompleted(count: Int) {}
    override fun onError(throwable: Throwable) {}
    /**
     * Setting the enabled, clickable and focusable flags together with half opacity keeps the
     * disabled look in step with the button ignoring taps.
     */
    private fun handleNextBtnVisiblity(isActive: Boolean) {
        bindingView.nextBtn.isEnabled = isActive
        bindingView.nextBtn.isClickable = isActive
        bindingView.nextBtn.alpha = if (isActive) 1f else 0.5f
        bindingView.nextBtn.isFocusable = isActive
    }

    private fun saveDataAndPassForMeta() {
        // Both fields are checked because each watcher looks only at its own field, so the button
        // can be enabled while one of them is empty.
        if (bindingView.lyricsTitle.text.isNullOrEmpty() || bindingView.lyricsText.text.isNullOrEmpty()) {
            showToastShort("Title or body missing")
            return
        }
        // Only title, body and sub type are written here, so the tags and ui_info copied in
        // bindViews survive.
        lyrics.title = bindingView.lyricsTitle.text.toString()
        lyrics.body = bindingView.lyricsText.text.toString()
        lyrics._sub_type = args.creationMode
        // A missing community id or body becomes an empty string.
        safeNavigateFromNavController(
            ActionLyricsPoemCreationToCreationMetaFragment(
                args.creationType,
                lyrics,
                args.community?.id ?: "",
                args.community?.body ?: "",
                args.groupId
            )
        )
    }

    /**
     * Copies the content first, hides the editor behind the shimmer overlay, shows three status
     * messages with pauses of 1000, 1000 and 2000, then removes the overlay.
     */
    private fun showShimmerLoader() {
        lifecycleScope.launch {
            copyDataForCollab()
            bindingView.collabLoadingView.visible()
            bindingView.shimmerLayout.startShimmer()
            bindingView.topView.gone()
            bindingView.lyricsView.gone()
            bindingView.loader.visible()
            bindingView.doneImg.gone()
            // Any creationMode other than exactly "lyrics" is worded as a poem; the title hint
            // uses the same rule.
            bindingView.loadingStatusText.text =
                "Duplicating the ${if (args.creationMode != "lyrics") "poem" else "lyrics"}"
            sleep(1000)
            bindingView.loadingStatusText.text =
                "Setting up content for your collab"
            sleep(1000)
            bindingView.loader.gone()
            bindingView.doneImg.visible()
            bindingView.loadingStatusText.text =
                "Your setup is ready for collaboration"
            sleep(2000)
            bindingView.collabLoadingView.gone()
            bindingView.shimmerLayout.stopShimmer()
            bindingView.topView.visible()
            bindingView.lyricsView.visible()
        }
    }

    override fun bindViews() {
       mainActivityContext?.hideBottomNavigation()
        bindingView.backBtn.setOnClickListener {
            // With text in either field, a back tap goes to dismissBS instead of leaving directly.
            if (!bindingView.lyricsTitle.text.isNullOrEmpty() || !bindingView.lyricsText.text.isNullOrEmpty()) {
                dismissBS()
            } else {
                findNavController().navigateUp()
            }
        }

        // For creationType 3 the animated prefill runs and for 2 the fields are filled at once;
        // any other value starts empty with the default request.
        if (args.creationType == 3) {
            showShimmerLoader()
            val lyricsMetadata = args.community?.attachments?.getOrNull(0)?.lyrics_metadata
            // Built from the same metadata as the inputs, keeping tags and ui_info that the inputs
            // never show.
            lyrics = LyricsRequest(
                body = lyricsMetadata?.body,
                _genre_ids = lyricsMetadata?.tags,
                title = lyricsMetadata?.title,
                _sub_type = args.creationMode,
                ui_info = lyricsMetadata?.ui_info
            )
        } else if(args.creationType == 2){
            copyDataForCollab()
            val lyricsMetadata = args.community?.attachments?.getOrNull(0)?.lyrics_metadata
            lyrics = LyricsRequest(
                body = lyricsMetadata?.body,
                _genre_ids = lyricsMetadata?.tags,
                title = lyricsMetadata?.title,
                _sub_type = args.creationMode,
                ui_info = lyricsMetadata?.ui_info
            )
        }

        bindingView.nextBtn.setOnClickListener {
            saveDataAndPassForMeta()
        }
        bindingView.lyricsTitle.hint =
            "Enter ${if (args.creationMode != "lyrics") "poem" else "lyrics"} title"
        bindingView.lyricsTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The button follows only the field that just changed; for example, clearing the title
            // disables it even while the body still has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isActive = !s.isNullOrEmpty()
                handleNextBtnVisiblity(isActive)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        bindingView.lyricsText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Same rule for the body, so the last edited field decides the button state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isActive = !s.isNullOrEmpty()
                handleNextBtnVisiblity(isActive)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_lyrics_creation
    }


}
