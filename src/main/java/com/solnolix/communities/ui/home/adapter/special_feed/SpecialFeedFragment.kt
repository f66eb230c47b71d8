/*
 * Hosts a two-tab screen for a group, where chips switch a child container between the group's
 * post feed and its discussion chat. Chips are built in code with view ids 1 and 2, which equal
 * the tab numbers that changeTab takes. Group and chat ids come from navigation arguments and must
 * be set before the first changeTab call. A child screen can call onChangeTabClicked to open the
 * discussion tab with a link, which goes to the new discussion fragment once and is then cleared.
 */
package com.solnolix.communities.ui.home.adapter.special_feed

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.solnolix.R
import com.solnolix.communities.CommunityBaseFragment
import com.solnolix.fellowship.unluFellowshipHome.UnluFellowshipHome

import app.binding.ChipListBinding

class SpecialFeedFragment : CommunityBaseFragment<ChipListBinding>(), SpecialFeedInteractor {

    private var groupId: String? = null
    private var chatId: String? = null
    private val args: SpecialFeedFragmentArgs by navArgs()
    /**
     * Link for the next discussion fragment. changeTab(2) sets it back to null after passing it
     * on.
     */
    var copiedLink: String? = null

    override fun layoutRes(): Int = R.layout.special_feed_layout

    override fun bindViews() {
        // Chips are added in this order, so child index 1 is the Discussion chip that
        // onChangeTabClicked checks.
        for (category in listOf(1, 2)) {
            setUpChipsForLearnCategories(category)
        }
        groupId = args.groupId
        chatId = args.chatId


        // Runs only after groupId is read; with it still null, tab 1 would change the title but
        // show no feed.
        changeTab(1)
        bindingView.iconImage.setOnClickListener {
            findNavController().navigateUp()
        }

        bindingView.subtitleText.text = args.groupName
        mainActivityContext?.hideBottomNavigation()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpChipsForLearnCategories(category: Int) {
        val chip = Chip(context)

        // Without a context the chip is dropped before it is added, leaving the group short of
        // that tab.
        val parContext = context ?: return
        chip.setChipDrawable(
            ChipDrawable.createFromAttributes(parContext,null,0,R.style.My_Widget_MaterialComponents_Chip_Filter_Special_Feed))

        chip.text = if (category == 1) {
            "Demo"
        } else "Discussion"
        chip.setTextColor(ContextCompat.getColorStateList(this.context?: return, R.color.chip_text_color_special_feed))
        // The view id doubles as the tab number, which the click handler and chipGroup.check
        // depend on.
        chip.id = category
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        chip.setPaddingRelative(40,50,40,50)
        chip.typeface = Typeface.create(
            ResourcesCompat.getFont(
                this.context?: return, R.font.nunito_sans_semi_bold
            ),Typeface.NORMAL)

        if (category == 1) {
            chip.isChecked = true
        }
        bindingView.chipGroup.addView(chip)
        chip.setOnClickListener {
            // Tapping the active chip re-checks it, so the filter chip does not toggle off while
            // its tab is still showing.
            if (currentTab!= category) {
                changeTab(category)
            }else{
                chip.isChecked = true
            }
        }
    }

    private var currentTab = 1

    @SuppressLint("SetTextI18n")
    private fun changeTab(category: Int) {
        currentTab = category
        when (category) {
            1 -> {
                bindingView.titleText.text = "Only members of this group can see the content posted here."
                // With no group id, the title still changes but the container keeps its previous
                // fragment.
                val groupId = groupId ?: return
                inflateFragmentContainer(SpecialCommunityFeedFragment.instance(this, groupId), "DEMOS")
            }

            2 -> {
                bindingView.titleText.text = "This is a private group for you to discuss, share demos, progress & receive feedback."
                val chatId = chatId ?: return
                inflateFragmentContainer(CommunityDiscussionFragment.instance(chatId, copiedLink), "DISCUSSION")
                // Cleared so that a later switch to this tab does not reuse the same link.
                copiedLink = null
            }

            else -> {
                // Any other number shows the fellowship home under the DEMOS tag.
                inflateFragmentContainer(UnluFellowshipHome(),"DEMOS")
            }
        }
    }

    private fun inflateFragmentContainer(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                com.solnolix.R.anim.enter_from_right,
                com.solnolix.R.anim.exit_from_left,
                0,
                0
            )
            // The third argument is a null tag, so the DEMOS or DISCUSSION label exists only as
            // the back-stack entry name.
            replace(R.id.frag_container, fragment, null)
            addToBackStack(tag)
            commit()

        }
    }

    override fun onChangeTabClicked(link: String) {
       copiedLink = link
        changeTab(2)
        // By now currentTab is 2, so checking the second chip only syncs the chip state and does
        // not switch tabs again.
        bindingView.chipGroup.check(bindingView.chipGroup.getChildAt(1).id)
    }
}
