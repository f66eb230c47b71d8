/*
 * Feeds a ViewPager2 one PageViewFragment for each page of the current book. setBook stores the
 * book, has it split itself into pages for the given stringSize, and then refreshes the pager.
 * Until setBook runs the count is zero, so createFragment is not reached with no book.
 */
package com.solnolix.communities.ui.home.main.storyConsumption

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.network.sdk.response.community.Book
import com.solnolix.communities.ui.home.main.storyConsumption.PageViewFragment.PageViewInteractor

class StoryViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val interactor: PageViewInteractor): FragmentStateAdapter(fragmentManager,lifecycle) {

    private var book: Book? = null

    /**
     * The fragment gets no book argument, so it renders in page mode, and the !! assumes that
     * getPage returns a page for every position below getPageCount.
     */
    override fun createFragment(position: Int): Fragment = PageViewFragment.newInstance(book?.getPage(position)!!, interactor)

    override fun getItemCount() = book?.getPageCount() ?: 0
    fun setBook(book: Book, stringSize: Int) {
        this.book = book
        // Pages must be generated before the notify call, so that getItemCount reports the new
        // page count.
        book.generatePages(stringSize)
        this.notifyDataSetChanged()
    }
}
