/*
 * Backs a ViewPager2 with one ChapterFragment per entry in chapters, and each list change is
 * followed by the matching notifyItem call so the pager stays in step. Pages registered through
 * addFragmentInterface are held weakly and asked to forceSave whenever getChapters hands out the
 * list. Edits come back through onItemUpdated, which copies title and body into the chapter with
 * the same id. Item ids are the hash of each chapter id, and getItemId and containsItem must agree
 * for FragmentStateAdapter to keep or drop saved fragments correctly.
 */
package com.solnolix.communities.ui.home.creatorModes.story

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.network.sdk.response.community.Chapter
import java.lang.ref.WeakReference

class ViewPagerFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle ) :
    FragmentStateAdapter(fragmentManager, lifecycle), ChapterFragment.ChapterFragmentController {
    var chapters = ArrayList<Chapter>()
    /**
     * Weak references let a registered page be garbage-collected; cleared entries stay in the list
     * and are skipped because get() returns null.
     */
    private var reverseController = ArrayList<WeakReference<ReverseController>>()
    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun createFragment(position: Int): Fragment {
        val chapterObj: Chapter = chapters.get(position)
        // The adapter passes itself as the controller, which is how a page can reach
        // addFragmentInterface and onItemUpdated.
        return ChapterFragment.newInstance(chapterObj,this)
    }

    fun addChapter(chapter: Chapter) {
        chapters.add(chapter)
        notifyItemInserted(chapters.size - 1)
    }

    fun addNewChapter() {
        // The default title counts from the size before adding, so with two chapters the new one
        // is titled "Chapter 3".
        chapters.add(
            Chapter(
                "", null, System.currentTimeMillis().toString(), null, "Chapter " + (chapters.size + 1), null,null
            )
        )
        notifyItemInserted(chapters.size - 1)
    }

    fun getChapter(position: Int): Chapter {
        return chapters.get(position)
    }

    // Lets every still attached chapter fragment save its edits before the list is handed out
    fun getChapters(): MutableList<Chapter> {
        for (ref in reverseController) {
            ref.get()?.forceSave()
        }
        return chapters
    }
    fun removeChapter(position: Int) {
        // An out-of-range position makes removeAt throw before the pager is notified.
        chapters.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun addFragmentInterface(page: ReverseController) {
        reverseController.add(WeakReference(page))
    }

    override fun removeFragmentInterface(page: ReverseController) {
        reverseController.removeAll { it.get() === page }
    }

    override fun getItemId(position: Int): Long {
        // Chapters whose ids share a hash code get the same item id.
        return chapters.get(position).id.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return chapters.any { chapter -> chapter.id.hashCode().toLong() == itemId }
    }

    override fun onItemUpdated(chapter : Chapter){
        for (existing in chapters) {
            // Only the first chapter with a matching id is changed, an unknown id is ignored, and
            // the pager is not notified.
            if (existing.id == chapter.id) {
                    existing.title = chapter.title
                    existing.body = chapter.body
                break
            }
        }
    }
}
