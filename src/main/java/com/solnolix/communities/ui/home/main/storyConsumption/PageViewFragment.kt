/*
 * Shows one page of a book inside the story pager, either as a text page or as a cover card,
 * coloured from the book's colours. newInstance stores the page and an optional book in the
 * arguments and keeps the interactor only as a field. bindViews reads the arguments back: a book
 * selects preview mode with a close icon, a page with an empty body shows the cover, and any other
 * page shows its chapter title and body. Taps and downward swipes on the root view go to the
 * interactor, and the close icon navigates up.
 */
package com.solnolix.communities.ui.home.main.storyConsumption

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.network.sdk.response.community.Book
import com.network.sdk.response.community.Page
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.SwipeTouchListener
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getTextColorForGivenBackground
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.visible
import app.binding.ChapterViewLayoutBinding
import java.io.File

class PageViewFragment : BaseFragment<ChapterViewLayoutBinding>() {

    companion object{
        /**
         * Passing a book makes bindViews show the book's preview cover, whatever the page holds.
         */
        fun newInstance(data: Page, interactor: PageViewInteractor, book: Book? = null) : PageViewFragment{
            val fragment = PageViewFragment()
            fragment.interactor = interactor
            val bundle = Bundle()
            bundle.putParcelable("data",data)
            bundle.putParcelable("book",book)
            fragment.arguments = bundle
            return fragment
        }
    }
    var page: Page? = null
    var book: Book? = null
    /**
     * Each page keeps the host that created it; a page the system makes again finds that host
     * as its parent fragment.
     */
    var interactor: PageViewInteractor? = null
        get() = field ?: parentFragment as? PageViewInteractor

    override fun bindViews() {
        page = arguments?.getParcelable("data")
        book = arguments?.getParcelable("book")
        book?.let {
            // Wraps the book in a Page so that the cover code, which reads everything through
            // page.book, can render it.
            initCoverPageView(Page(null, book!!, "", 0, null), true)
            // Preview mode takes its background from book.color and prepends a missing hash, so
            // "F4E5C7" becomes "#F4E5C7".
            book?.color?.takeIf { it.isNotEmpty() }?.let {
                bindingView.root.setBackgroundColor(Color.parseColor(if (it.startsWith("#")) it else "#$it"))
            }
        } ?: run {
            // This check is also true for a null page: the cover view is still shown, but the two
            // calls below do nothing.
            if (page?.body.isNullOrEmpty()){
                bindingView.pageView.gone()
                bindingView.bookCoverView.visible()
                initCoverPageView(page)
                page?.let { setPageBackground(it) }
            } else {
                bindingView.pageView.visible()
                bindingView.bookCoverView.gone()
                setTextColorForGivenBg(page)
                initPageView(page)
            }
        }
        bindingView.closeIcn.setOnClickListener {
            findNavControllerSafely()?.navigateUp()
        }
        // Only the root view gets this listener, and both callbacks do nothing while the
        // interactor resolves to null.
        bindingView.root.setOnTouchListener(object: SwipeTouchListener(context){
            override fun onClick() {
                interactor?.onPageClicked()
            }
            override fun onSwipeDown() {
                super.onSwipeDown()
                interactor?.swipeDown()
            }
        })
    }
    private fun initPageView(page: Page?) {
        page?.let {
            setPageBackground(page)
            bindingView.header.visibility = if (page.chapter?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (page.book.type == "short_story")bindingView.header.gone()
            bindingView.header.text = page.chapter?.title
            bindingView.body.text = page?.body
        }
    }
    /**
     * bookPreview shows or hides the preview label and the close icon together.
     */
    private fun initCoverPageView(page: Page?, bookPreview: Boolean = false) {
        page?.let {
            if (bookPreview) {
                bindingView.previewText.visible()
                bindingView.closeIcn.visible()
            } else {
                bindingView.previewText.gone()
                bindingView.closeIcn.gone()
            }
            setTextColorForGivenBg(page)
            bindingView.bookTitle.text = page.book.title?.trim()
            // The summary, or without one the first chapter body of the page's book, goes
            // between both curly quotes.
            bindingView.cover.text = "“" + (if (page.book.summary.isNullOrEmpty()) (page.book.chapters?.getOrNull(0)?.body ?: "") else "${page.book.summary}") + "”"
            bindingView.bookImage.picassoSetImageWithCorners(page.book.cover_image, 10)
            // Reading time estimated at 250 words per minute, at least one minute
            val minutes = page.book.words_count / 250
            bindingView.readingTime.text = "${if (minutes == 0) 1 else minutes} mins"
            page.book.tags.isNullOrEmpty().let {
                if (it) bindingView.tagView.gone() else bindingView.tagView.visible()
            }
            // Duplicate tags are dropped in first-seen order, and the list is written back onto
            // the book, so later readers of the same book see the shorter list.
            page.book.tags = page.book.tags?.toSet()?.toMutableList()
            bindingView.tagg.text = page.book.tags?.joinToString(" | ") { tag ->
                tag.alias
            }
        }
    }
    private fun setTextColorForGivenBg(page: Page?) {
        // The elvis chain falls through only on null, so an empty book.color is passed on as it is
        // rather than replaced by ui_info.color or the default.
        val textColor = getTextColorForGivenBackground(page?.book?.color ?: page?.book?.ui_info?.color ?: "#F4E5C7")
        bindingView.header.setTextColor(Color.parseColor(textColor))
        bindingView.body.setTextColor(Color.parseColor(textColor))
        bindingView.bookTitle.setTextColor(Color.parseColor(textColor))
        bindingView.readingTime.setTextColor(Color.parseColor(textColor))
        bindingView.tagg.setTextColor(Color.parseColor(textColor))
        bindingView.cover.setTextColor(Color.parseColor(textColor))
    }
    override fun layoutRes() = R.layout.chapter_view_layout

    override fun onDestroy() {
        super.onDestroy()
        // The page lets its host go with it.
        interactor = null
    }
    /**
     * ViewModels made through this fragment's default factory get no creation extras, such as its
     * arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Unlike preview mode, this reads only ui_info.color and leaves the background alone when that
     * value is null or empty.
     */
    fun setPageBackground(page: Page) {
        page.book.ui_info?.color?.let {
            if (it.isNotEmpty()){
                val color = if (it.startsWith("#")) it else "#$it"
                bindingView.root.setBackgroundColor(Color.parseColor(color))
            }
        }
    }

    interface PageViewInteractor {
        fun onPageClicked()
        fun swipeDown()
    }
}
