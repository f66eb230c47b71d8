/*
 * Lets the user edit the metadata of either a story (a book) or lyrics/poem before previewing the
 * post. onCreate copies the nav args into book and lyrics. bindViews then picks story or lyrics
 * mode depending on whether a book was passed. Each mode fills the inputs, installs a colour
 * palette adapter, loads tag chips from the view model and wires two buttons that navigate to a
 * preview screen. Listeners, the image-picker result and the palette callback all mutate the
 * shared book or lyrics object, selectedChip and selectedPosition in place, so the preview
 * receives whatever the user last changed.
 */
package com.solnolix.communities.ui.home.creatorModes

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.network.sdk.repository.Status
import com.network.sdk.requests.LyricsRequest
import com.network.sdk.response.community.AssetTags
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.LyricsMetaData
import com.network.sdk.response.community.Theme
import com.network.sdk.response.community.UiInfo
import com.network.sdk.response.community.Value
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.UriFileUtils
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImageNormal
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.visible
import app.binding.ProfileSetupBinding
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreationMetaFragment : BaseFragment<ProfileSetupBinding>(),
    ColourListRv.ColorSelectorInteractor {
    /**
     * Index of the highlighted palette entry; 0 by default, which matches the first palette colour
     * used as the default lyrics theme.
     */
    var selectedPosition: Int = 0
    var fileType: String? = null
    var book: Book? = null
    var lyrics: LyricsRequest? = null
    var selectedColor: Value? = null
    override fun layoutRes(): Int = R.layout.fragment_creation_meta
    val viewModel: CreationMetaVM by viewModel()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; openImagePicker launches it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                if (data != null) {
                    val coverURI = data.data
                    // The picked content URI is resolved to a file path and stored both in
                    // coverImage and on the book, so the later preview navigation carries the new
                    // cover.
                    val path = UriFileUtils.getFilePath(requireActivity(), coverURI)
                    coverImage = path
                    book?.cover_image = path
                    bindingView.cardView.visible()
                    bindingView.editImage.picassoSetImageNormal(File(path).path)
                }
            }

        }
    var coverImage: String? = null
    var colorAdapter: ColourListRv? = null
    val args: CreationMetaFragmentArgs by navArgs()
    /**
     * Tags the user has chosen, seeded from pre-selected tags in setUpChips and updated by each
     * chip's checked listener; read when navigating and by checkMandatoryFields.
     */
    var selectedChip: ArrayList<AssetTags> = ArrayList()
    override fun bindViews() {
        // Story mode is used only when the nav args carry a book; otherwise the screen treats its
        // input as lyrics.
        if (args.book != null)
            handleStoryMeta()
        else
            handleLyricsMeta()

        bindingView.backImage.setOnClickListener {
            val navController = findNavControllerSafely()
            navController?.navigateUp()
        }
    }

    /**
     * Fetches tags for the given type inside lifecycleScope and turns each one into a chip. On
     * error the chip group and both labels are hidden. Any other status leaves the view unchanged.
     */
    private fun getAssetTags(type: String) {
        lifecycleScope.launch {
            val response = viewModel.getAssetTags(type)
            when (response.status) {
                Status.SUCCESS -> {
                    (response.payload as List<AssetTags>?)?.let {
                        for (item in it) {
                            setUpChips(item, type)
                        }
                    }
                }
                Status.ERROR -> {
                    bindingView.chipGroup.gone()
                    bindingView.usernameText.gone()
                    bindingView.titleText.gone()
                }
                else -> {
                }
            }
        }
    }

    private fun handleLyricsMeta() {
        bindingView.rootLayout.gone()
        bindingView.headerLayout.gone()
        // Poem sub-types load "poem" tags and everything else loads "lyrics" tags; setUpChips
        // receives the same string and uses it to read lyrics._genre_ids instead of book.tags.
        getAssetTags(if (lyrics?._sub_type == "poem") "poem" else "lyrics")
        // Fall back to the first gradient when the lyrics carry no theme yet
        lyrics?.let {
            it.ui_info = it.ui_info ?: UiInfo(theme = Theme("gradient", Value("#C64472", "#AB3292")))
        }
        if (!lyrics?.title.isNullOrEmpty()) {
            bindingView.bioEdit.setText(lyrics?.title)
        }
        // The first entry equals the default theme applied above, so the default selectedPosition
        // of 0 highlights the colour the lyrics already use.
        val palette =
            arrayListOf(
                Value(
                    "#C64472",
                    "#AB3292"
                ),
                Value("#AE4AE9", "#7E62D2"),
                Value(
                    "#66A8BC",
                    "#5E7FA8"
                ),
                Value("#EB8E71", "#E45D55")
            )
        colorAdapter = ColourListRv(palette, this)
        // Reapplies the last selected index, so a rebuilt view keeps the earlier highlight.
        colorAdapter?.selectedPosition = selectedPosition
        bindingView.postList.adapter = colorAdapter
        // Copies the chip selection and title into lyrics, then wraps them as the single lyrics
        // attachment of a CommunityPosts for the lyrics preview. No title check is made on this
        // path.
        bindingView.avatarImage.setOnClickListener {
            // toSet drops entries that are equal by equals before converting back to a list,
            // keeping first-seen order.
            lyrics?._genre_ids = selectedChip.toSet().toMutableList()
            lyrics?.title = bindingView.bioEdit.text.toString()
            val navController = findNavController()
            val subType = lyrics?._sub_type
            val data = LyricsMetaData(
                body = lyrics?.body,
                tags = lyrics?._genre_ids,
                title = lyrics?.title,
                ui_info = lyrics?.ui_info
            )
            val posts = CommunityPosts(
                attachments = listOf(Attachment(lyrics_metadata = data)),
                sub_type = subType
            )
            navController.navigate(CreationMetaFragmentDirections.actionCreationMetaFragmentToLyricsPreview(posts))
        }
        // Continues to the post preview only with a non-empty title; the lyrics are passed and the
        // book slot is null.
        bindingView.nameText.setOnClickListener {
            when {
                bindingView.bioEdit.text.isNullOrEmpty() -> {
                    showToastShort("Title Empty")
                }
                else -> {
                    lyrics?._genre_ids = selectedChip.toSet().toMutableList()
                    lyrics?.title = bindingView.bioEdit.text.toString()
                    val action = CreationMetaFragmentDirections.actionCreationMetaFragmentToPostPreview(
                        args.creationType,
                        null,
                        lyrics, args.postId, args.caption ?: "", args.groupId
                    )
                    safeNavigateFromNavController(action)
                }
            }
        }
    }

    private fun handleStoryMeta() {
        // Prefills cover, title and summary from an existing book; this happens before setBookData
        // attaches its watchers, so the prefill does not re-trigger them.
        if (!book?.cover_image.isNullOrEmpty()) {
            bindingView.cardView.visible()
            bindingView.editImage.picassoSetImageNormal(
                book?.cover_image!!
            )
        }
        if (!book?.title.isNullOrEmpty()) {
            bindingView.bioEdit.setText(args.book?.title)
        }
        if (!book?.summary.isNullOrEmpty()) {
            bindingView.emailEdit.setText(args.book?.summary.toString())
        }
        // Both the cover image and the root layout open the picker, but only this path logs the
        // cover-edited event.
        bindingView.coverImage.setOnClickListener {
            analytics.logAnalyticsData(
                "Story_Cover_Edited",
                mapOf(
                    "Title" to book?.title.toString(),
                    "story_type" to book?.type.toString()
                )
            )
            openImagePicker()
        }
        bindingView.rootLayout.setOnClickListener {
            openImagePicker()
        }
        // Story colours carry only an end colour; onColorSelected receives these Value objects
        // when the user taps one.
        val palette = arrayListOf(
            Value(null, "#F4E5C7"),
            Value(null, "#E5D6FF"),
            Value(null, "#D6E1FF"),
            Value(null, "#FFD6E4")
        )
        colorAdapter = ColourListRv(palette, this)
        colorAdapter?.selectedPosition = selectedPosition

        bindingView.postList.adapter = colorAdapter
        // Passes the book to the page preview under the "book" key without running
        // checkMandatoryFields.
        bindingView.avatarImage.setOnClickListener {
            book?.tags = selectedChip.toSet().toMutableList()
            book?.title = bindingView.bioEdit.text.toString()
            book?.summary = bindingView.emailEdit.text.toString()
            val bundle = Bundle()
            bundle.putParcelable("book", book)
            val navController = findNavControllerSafely()
            navController?.navigate(R.id.action_creationMetaFragment_to_page_preview_fragment, bundle)
        }
        // book!! holds here because story mode is entered only when args.book is non-null, and
        // onCreate assigned it to book.
        bindingView.nameText.setOnClickListener {
            if (checkMandatoryFields()) {
                analytics.logAnalyticsData(
                    "Story_Summary_Entered",
                    mapOf(
                        "Title" to book?.title.toString(),
                        "story_type" to book?.type.toString()
                    )
                )
                book?.tags = selectedChip.toSet().toMutableList()
                val action = CreationMetaFragmentDirections.actionCreationMetaFragmentToPostPreview(
                    args.creationType,
                    book!!,
                    null, args.postId, args.caption ?: "", args.groupId
                )
                safeNavigateFromNavController(action)
            }
        }
        getAssetTags("story")
        setBookData()
        // A second watcher on the summary field, alongside the one added in setBookData. It shows
        // the current length, e.g. a 42-character summary shows "42/300 words".
        bindingView.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                bindingView.saveText.text = "${p0?.length ?: 0}/300 words"
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }


    /**
     * Keeps book.title and book.summary updated on every keystroke, so any navigation sees the
     * latest text even without the explicit copies in the click handlers.
     */
    private fun setBookData() {
        bindingView.bioEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // This method is called to notify you that, within s,
            // the count characters beginning at start
            // have just replaced old text that had length before
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                book?.title = s.toString()

            }

            // This method is called to notify you that, somewhere within s,
            // the text has been changed.
            override fun afterTextChanged(s: Editable?) {

            }

        })
        bindingView.emailEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // This method is called to notify you that, within s,
            // the count characters beginning at start
            // have just replaced old text that had length before
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                book?.summary = s.toString()

            }

            // This method is called to notify you that, somewhere within s,
            // the text has been changed.
            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Builds one styled filter chip per tag. Each `context ?: return` aborts without adding a chip
     * when the fragment has no context.
     */
    private fun setUpChips(genres: AssetTags, type: String) {
        val chip = Chip(context)
        val chipDrawable = ChipDrawable.createFromAttributes(
            context ?: return, null, 0,
            R.style.My_Widget_MaterialComponents_Chip_Filter_v3
        )
        chip.setChipDrawable(chipDrawable)
        chip.text = genres.alias
        chip.setTextColor(
            ContextCompat.getColorStateList(
                context ?: return,
                R.color.chip_selection_textcolor_creation_meta
            )
        )
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        chip.setPaddingRelative(50, 20, 50, 20)
        chip.typeface = Typeface.create(ResourcesCompat.getFont(context ?: return, R.font.nunito_sans_regular), Typeface.NORMAL)
        // The initial checked state is set before the change listener is attached, so pre-checked
        // tags neither log analytics nor get added twice through the listener.
        when (type) {
            "poem" -> chip.isChecked = lyrics?._genre_ids?.any { it.id == genres.id } ?: false
            "lyrics" -> chip.isChecked = lyrics?._genre_ids?.any { it.id == genres.id } ?: false
            else -> chip.isChecked = book?.tags?.any { it.id == genres.id } ?: false
        }

        when {
            (type == "poem" || type == "lyrics") &&
                    lyrics?._genre_ids?.any { it.id == genres.id } == true -> {
                // Removing by id before adding keeps a single entry per pre-selected tag if the
                // same id arrives again.
                selectedChip.removeAll { it.id == genres.id }
                selectedChip.add(genres)
            }
            // In lyrics mode book is null, so this branch matches only story tags.
            book?.tags?.any { it.id == genres.id } == true -> {
                selectedChip.removeAll { it.id == genres.id }
                selectedChip.add(genres)
            }
        }
        bindingView.chipGroup.addView(chip)
        // Checking adds the tag and logs a genre event; unchecking removes it by equals.
        chip.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                analytics.logAnalyticsData(
                    "Story_Genre_Selected",
                    mapOf(
                        "story_genre" to genres.alias.toString(),
                        "Title" to book?.title.toString(),
                        "story_type" to book?.type.toString()
                    )
                )
                selectedChip.add(genres)
            } else
                selectedChip.remove(genres)
        }
    }

    private
    /**
     * Requests one openable image from any content provider; the result arrives in resultLauncher.
     */
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        resultLauncher.launch(intent)
    }


    /**
     * Checks the title first, then requires at least one selected genre. The first failing rule
     * shows its toast and returns false; e.g. a filled title with no chips shows the genre
     * message.
     */
    fun checkMandatoryFields(): Boolean {
        return when {
            bindingView.bioEdit.text.isNullOrEmpty() -> {
                showToastShort("Please enter title")
                false
            }
            selectedChip.size == 0 -> {
                showToastShort("Please select genre for your story")
                false
            }
            else -> true
        }

    }

    /**
     * Callback from ColourListRv. Only the non-null one of book and lyrics is affected: for books
     * the start colour is stored on the book and its ui_info, and for lyrics the theme is replaced
     * with a gradient of the chosen pair. The index is kept so a rebuilt adapter restores the
     * highlight.
     */
    override fun onColorSelected(color: Value, position: Int) {
        book?.color = color.start_color
        book?.ui_info?.color = color.start_color
        lyrics?.ui_info = UiInfo(theme = Theme("gradient", color))
        analytics.logAnalyticsData(
            "Story_Theme_Selected", mapOf(
                "theme" to color.toString(),
                "Title" to book?.title.toString(),
                "story_type" to book?.type.toString()
            )
        )
        selectedPosition = position
    }

    override
    /**
     * Supplies no creation extras, so view model factories receive nothing from this fragment's
     * defaults.
     */
    val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Copies the nav args into the mutable fields before any view binding; bindViews and all
     * listeners then edit these references.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        book = args.book
        lyrics = args.lyrics
    }
}
