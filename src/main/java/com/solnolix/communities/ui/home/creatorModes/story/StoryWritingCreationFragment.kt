/*
 * Runs a story-writing screen where the user enters a title and either one short-story body or a
 * set of chapters shown as pager pages under tabs, then passes the assembled Book to a metadata
 * step. onCreate picks a mode from args.creationType and creates the adapter and a blank Book.
 * bindViews adds text watchers that copy edits into book and chapter, fills the remaining book
 * fields from args, and for creation types 2 and 3 copies args.book into the inputs or the
 * adapter. The next button (imgFilter) is enabled or dimmed as text changes and on resume, and
 * tapping it checks titles and bodies before navigating. For long stories, onTabSelected and
 * onTabUnselected restyle the custom tab views and handle chapter deletion.
 */
package com.solnolix.communities.ui.home.creatorModes.story

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.Chapter
import com.network.sdk.response.community.HasTags
import com.network.sdk.response.community.User
import com.solnolix.R
import com.solnolix.communities.ui.home.creatorModes.BaseCreatorModesFragment
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.gone
import com.solnolix.utils.safeNavigateFromNavController
import com.solnolix.utils.setPaddingToView
import com.solnolix.utils.visible
import app.binding.HomeFeedBinding
import kotlinx.coroutines.launch

class StoryWritingCreationFragment : BaseCreatorModesFragment<HomeFeedBinding>() {

    val args by navArgs<StoryWritingCreationFragmentArgs>()
    /**
     * Holds the chapters for long stories. It is created in onCreate, detached from the pager in
     * onStop, and reattached in onResume only for long stories.
     */
    var adapter: ViewPagerFragmentAdapter? = null
    /**
     * Replaced by a fresh Book in onCreate; bindViews and the watchers fill it in, and the next
     * button later reads it with book!!.
     */
    var book: Book? = null

    /**
     * The single chapter of a short story: inputTwo writes its title, inputOne its body, and the
     * next button wraps it as book.chapters.
     */
    val chapter = Chapter()
    /**
     * One-shot flag for creationType 2. bindViews clears it after copying args.book, so the copy
     * runs only on the first bind.
     */
    var isEdit = false
    var isEdit1 = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Type 3 copies args.book through the timed loader in showShimmerLoader, while type 2
        // copies it directly in bindViews.
        if (args.creationType == 3) {
            showShimmer = true
        }
        if (args.creationType == 2) {
            isEdit = true
        }
        adapter = ViewPagerFragmentAdapter(childFragmentManager, lifecycle)
        book = Book()

    }

    override fun onStop() {
        super.onStop()
        bindingView.pager.adapter = null
    }

    override fun layoutRes(): Int = R.layout.story_creatioon_layout

    /**
     * For long stories, adds every chapter of args.book to the adapter and selects the first tab
     * so onTabSelected styles it. Otherwise fills the short-story chapter and inputs from the
     * first chapter. getOrNull leaves the values null when args.book has no chapters.
     */
    private fun copyDataForCollab() {
        bindingView.searchEdit.setText(args.book?.title)
        if (args.storyType == "long_story") {
            args.book?.let { sourceBook ->
                sourceBook.chapters?.forEach { chapter ->
                    adapter?.addChapter(chapter)
                }
            }
            val selectedTab = bindingView.tabs.getTabAt(0)

            selectedTab?.select()
            handleNextBtnVisiblity(true)
        } else {
            chapter.title = args.book?.chapters?.getOrNull(0)?.title
            chapter.body = args.book?.chapters?.getOrNull(0)?.body
            bindingView.inputTwo.setText(args.book?.title)
            bindingView.inputOne.setText(args.book?.chapters?.getOrNull(0)?.body)
        }
    }


    /**
     * Set in onCreate for type 3 and cleared on the first bindViews, so the loader sequence runs
     * only once.
     */
    var showShimmer = false

    /**
     * Copies args.book, then covers the tabs and empty layout with the shimmer container and its
     * staged messages. The sleep calls of 1000, 1000 and 2000 space the messages before the normal
     * layout is restored and the next button is enabled.
     */
    private fun showShimmerLoader() {
        lifecycleScope.launch {
            copyDataForCollab()
            bindingView.container.visible()
            bindingView.shimmerLayout.startShimmer()
            bindingView.tabContainer.gone()
            bindingView.emptyLayout.gone()
            bindingView.loader.visible()
            bindingView.imgAdd.gone()
            bindingView.titleText.text = "Duplicating the story"
            sleep(1000)
            bindingView.titleText.text = "Setting up content for your collab"
            sleep(1000)
            bindingView.loader.gone()
            bindingView.imgAdd.visible()
            bindingView.titleText.text = "Your setup is ready for collaboration"
            sleep(2000)
            bindingView.container.gone()
            bindingView.shimmerLayout.stopShimmer()
            bindingView.tabContainer.visible()
            bindingView.emptyLayout.visible()
            handleNextBtnVisiblity(true)
        }
    }


    override fun bindViews() {
        if (showShimmer) {
            showShimmer = false
            showShimmerLoader()
        } else {
            bindingView.tabContainer.visible()
            bindingView.emptyLayout.visible()
            bindingView.container.gone()
        }
        // An empty or missing cover is replaced with a default cover URL.
        if (book?.cover_image.isNullOrEmpty()) {
            book?.cover_image =
                "https://assets.cdn.example/website/images/default-book-cover.png"
        }
        setLayoutAccordingToStoryWritingType(args.storyType)
        // Text watchers are added after the layout is chosen, so later setText calls, such as the
        // edit-mode copy below, go through them.
        saveDataOfBook()
        book?.sub_type = null
        book?.type = args.storyType
        book?.color = "#F4E5C7"
        // These fields are taken from args on every bind; after that, typing a title overwrites
        // book.title through the watchers.
        book?.title = args.book?.title
        book?.tags = args.book?.tags
        book?.summary = args.book?.summary
        book?.id = args.book?.id
        // Short stories submit the one chapter; long stories submit the adapter's list. Any
        // chapter with a null or empty body, or an empty book title, blocks navigation with a
        // toast. For example, two chapters where the second has no body are rejected.
        bindingView.imgFilter.setOnClickListener {
            when (args.storyType) {
                "short_story" -> {
                    book?.chapters = listOf(chapter)
                }

                else -> {
                    book?.chapters = adapter?.chapters
                }
            }
            if (book?.chapters?.any { it.body.isNullOrEmpty() } == true || book?.title.isNullOrEmpty()) {
                showToastShort("Title or Body is empty")
                return@setOnClickListener
            }
            safeNavigateFromNavController(
                StoryWritingCreationFragmentDirections.actionStoryWritingToCreationMeta(
                    creationType = args.creationType, book = book!!,
                    postId = args.postId ?: "",
                    caption = args.caption ?: "",
                    groupId = args.groupId
                )
            )
        }
        // With a title entered this calls dismissBS; with no title it pops the back stack.
        bindingView.avatarView.setOnClickListener {
            if (book?.title.isNullOrEmpty().not()) {
                dismissBS()
            } else {
                findNavControllerSafely()?.popBackStack()
            }
        }

        // Keeps up to three pages on each side of the current one alive in the pager.
        bindingView.pager.offscreenPageLimit = 3
        if (isEdit) {
            isEdit = false
            isEdit1 = true
            copyDataForCollab()
            handleNextBtnVisiblity(true)
        }
    }

    /**
     * Sets enabled, clickable and focusable together, and dims the button to half alpha when it is
     * off.
     */
    private fun handleNextBtnVisiblity(activeBtn: Boolean) {
        with(bindingView.imgFilter) {
            isEnabled = activeBtn
            isClickable = activeBtn
            alpha = if (activeBtn) 1.0F else 0.5F
            isFocusable = activeBtn
        }
    }

    override fun onError(throwable: Throwable) {

    }


    private fun saveDataOfBook() {
        bindingView.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                book?.title = s.toString()
                // Only the title decides whether the button is on; empty bodies are caught later
                // by the next-button check.
                handleNextBtnVisiblity(s.toString().isNotEmpty())
            }

        })
        // The short-story title field writes both the book title and the chapter title.
        bindingView.inputTwo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                book?.title = s.toString()
                chapter.title = s.toString()
                handleNextBtnVisiblity(s.toString().isNotEmpty())
            }

        })
        bindingView.inputOne.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                chapter.body = s.toString()
                // book.chapters stays null until the next button is tapped, so before then the
                // safe calls make this line do nothing.
                book?.chapters?.getOrNull(0)?.body = s.toString()
            }

        })
    }

    /**
     * short_story shows the single content layout; any other type shows the header with tabs and
     * pages.
     */
    private fun setLayoutAccordingToStoryWritingType(storyType: String) {
        when (storyType) {
            "short_story" -> {
                bindingView.contentLayout.visible()
                bindingView.headerLayout.gone()
            }

            else -> {
                bindingView.headerLayout.visible()
                bindingView.contentLayout.gone()
                setUpDynamicTabLayout()
                // Logs the chapter count before the add, then adds a chapter and, after a post,
                // moves the pager to itemCount. ViewPager2 clamps that value to the last index, so
                // with three chapters it lands on index 2, the new page.
                bindingView.imgBack.setOnClickListener {
                    analytics.logAnalyticsData(
                        "Chapter_Added",
                        mapOf("chapter_number" to adapter?.itemCount.toString())
                    )
                    adapter?.addNewChapter()
                    bindingView.pager.post {
                        bindingView.pager.currentItem = adapter?.itemCount!!
                    }
                }
            }
        }
    }


    private fun setUpDynamicTabLayout() {
        bindingView.pager.adapter = adapter
        // Swiping is off, so pages change only through the tabs; isSaveEnabled false stops the
        // pager from restoring its own state.
        bindingView.pager.isUserInputEnabled = false
        bindingView.pager.isSaveEnabled = false
        // Creation types 2 and 3 take their chapters from args.book instead of starting with an empty one
        if (args.creationType != 3 && args.creationType != 2 && adapter?.itemCount == 0) {
            adapter?.addNewChapter()
        }

        bindingView.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With one tab, only that tab is styled. With more, every tab is restyled, so
                // exactly one shows the selected look.
                if (bindingView.tabs.tabCount == 1) {
                    this@StoryWritingCreationFragment.onTabSelected(tab.position)
                    return
                }
                for (i in 0 until bindingView.tabs.tabCount) {
                    if (i == tab.position) {
                        this@StoryWritingCreationFragment.onTabSelected(i)
                    } else {
                        this@StoryWritingCreationFragment.onTabUnselected(i)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting restyles the tab, which refreshes its title after edits.
            override fun onTabReselected(tab: TabLayout.Tab) {
                this@StoryWritingCreationFragment.onTabSelected(tab.position)
            }
        })
        // The mediator creates one tab per adapter item. The inflated custom view is what
        // onTabSelected and onTabUnselected cast to LinearLayoutCompat.
        TabLayoutMediator(bindingView.tabs, bindingView.pager) { tab, _ ->
            tab.customView = LayoutInflater.from(context)
                .inflate(R.layout.custom_chapter_tab_layout, null) as LinearLayoutCompat
        }.attach()
    }


    override fun onHashTagClicked(tag: HasTags) {

    }

    override fun onTagClicked(user: User) {

    }

    override fun onUploadCompleted(count: Int) {

    }


    override fun onResume() {
        super.onResume()
        if (args.storyType == "long_story") {
            bindingView.pager.adapter = adapter
            // Setting a field's text to itself fires its watcher again, so book.title and the
            // button state are brought back in line after returning to the screen.
            bindingView.searchEdit.setText(bindingView.searchEdit.text)
        } else {
            bindingView.inputTwo.setText(bindingView.inputTwo.text)
        }
        val isTwoEmpty = bindingView.inputTwo.text.isNullOrEmpty()
        val isOneEmpty = bindingView.searchEdit.text.isNullOrEmpty()
        // The button is on if either title field has text.
        val activeBtn = !isTwoEmpty || !isOneEmpty

        handleNextBtnVisiblity(activeBtn)
    }

    fun onTabSelected(position: Int) {
        val tab = bindingView.tabs.getTabAt(position)
        val tabView = tab?.customView as LinearLayoutCompat?

        tabView?.run {
            val chapterNameView = findViewById<TextView>(R.id.chapter_name)
            val deleteBtnView = findViewById<ImageView>(R.id.delete)

            // The delete icon is hidden when only one chapter is left, so the last chapter cannot
            // be removed from its tab.
            if (bindingView.tabs.tabCount > 1) {
                deleteBtnView?.visible()
            } else {
                deleteBtnView?.gone()
            }

            chapterNameView?.apply {
                text = adapter?.getChapter(position)?.title
            }

            val dp12 = 12

            this.weightSum = 1F
            this.background =
                this@StoryWritingCreationFragment.resources.getDrawable(
                    R.drawable.tab_border_layout
                )

            deleteBtnView?.setOnClickListener {
                analytics.logAnalyticsData(
                    "Chapter_Added",
                    mapOf("chapter_number" to position.toString())
                )
                // After removal, the tab at the same index is selected again, and the pager is
                // posted back one page. For example, deleting position 2 moves to page 1, while
                // deleting position 0 stays on page 0.
                adapter?.removeChapter(position)
                bindingView.tabs.post {
                    bindingView.tabs.selectTab(bindingView.tabs.getTabAt(position), true)
                }
                bindingView.pager.apply {
                    val currentPosition = when {
                        position in 1..(bindingView.tabs.tabCount + 1) -> position - 1
                        else -> 0
                    }
                    post {
                        setCurrentItem(currentPosition)
                    }
                }
            }

            // The selected tab gets 12 of padding on all four sides, while unselected tabs keep
            // only end and bottom padding.
            setPaddingToView(
                start = dp12,
                top = dp12,
                end = dp12,
                bottom = dp12
            )
        }
    }

    /**
     * Unselected tabs show only the chapter number. For example, "Chapter 4: The Storm" shows "4",
     * and a title with no match, such as "Prologue" at position 0, falls back to position + 1 and
     * shows "1".
     */
    fun onTabUnselected(position: Int) {
        val tab = bindingView.tabs.getTabAt(position)
        val tabView = tab?.customView as LinearLayoutCompat?

        tabView?.run {
            val chapterNameView = findViewById<TextView>(R.id.chapter_name)
            val deleteBtnView = findViewById<ImageView>(R.id.delete)
            // Unselected tabs show only the chapter number
            val regex = Regex("Chapter (\\d+)")
            chapterNameView?.apply {
                val chapterTitle = adapter?.getChapter(position)?.title ?: "Chapter ${position + 1}"
                val matchResult = regex.find(chapterTitle)
                val chapterNumber = matchResult?.groupValues?.get(1) ?: (position + 1).toString()
                text = chapterNumber
            }

            val dp12 = 12

            deleteBtnView?.gone()
            // weightSum 0 and the unselected background undo the selected styling from
            // onTabSelected.
            this.weightSum = 0F
            this.background =
                this@StoryWritingCreationFragment.resources.getDrawable(R.drawable.tab_unselected_bg)

            setPaddingToView(
                start = 0,
                top = 0,
                end = dp12,
                bottom = dp12
            )
        }
    }

}
