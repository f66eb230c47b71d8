/*
 * Hosts a two-page pager, Fellowship and unluclass, kept in step with a row of filter chips and a
 * title and description pair. Chips are added in list order, so chip index matches page index. A
 * chip tap goes through changeTab(String), which updates currentTab and the texts and then moves
 * the pager; a swipe comes back through the page callback to the same method and checks the
 * matching chip. Chat and notifications open a login prompt when no access token is stored, and
 * otherwise navigate.
 */
package com.solnolix.home

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import app.binding.LearnHomeBaseBinding

class LearnFragment() : BaseFragment<LearnHomeBaseBinding>() {


    override fun layoutRes() =
        R.layout.learn_fragment_layout

    private var adapter: LearnPagerAdapter? = null
    /**
     * The category of the page on screen; chip taps compare against it to decide whether to switch
     * tabs.
     */
    private var currentTab = "Fellowship"

    override fun bindViews() {
        // The order matters: chip 0 must be Fellowship and chip 1 unluclass, because
        // onPageSelected looks chips up by position.
        listOf("Fellowship", "unluclass").forEach {
            setUpChipsForLearnCategories(it)
        }
        // Runs before the pager has an adapter; the pager is already at item 0, so only the texts
        // change here.
        changeTab("Fellowship")
        bindingView.myClassButton.setOnClickListener {
            openMyClass(fragment = this, v = it)
        }
        // The notification view is shown only when a non-empty access token is stored.
        if (database.accessToken
                .isNullOrEmpty()
        ) {
            bindingView.notificationView.gone()
        } else {
            bindingView.notificationView.visible()
        }
        bindingView.chatButton.setOnClickListener {
            openChat(fragment = this, v = it)
        }

        bindingView.notificationButton.setOnClickListener {
            openNotifications(fragment = this, v = it)
        }

        adapter = LearnPagerAdapter(childFragmentManager, lifecycle)
        bindingView.viewPager.adapter = adapter

        bindingView.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than 1 maps to Fellowship. The changeTab(0 or 1) that follows
                // returns early, because the pager is already on that page.
                changeTab(if (position == 1) "unluclass" else "Fellowship")
                (bindingView.chipGroup.getChildAt(position) as? Chip)?.isChecked = true
            }
        })
    }

    fun openMyClass(@Suppress("UNUSED_PARAMETER") fragment: LearnFragment, @Suppress("UNUSED_PARAMETER") v: View) {
        openMyClassBs()

    }

    private fun openChat(@Suppress("UNUSED_PARAMETER") fragment: LearnFragment, @Suppress("UNUSED_PARAMETER") v: View) {
        if (database.accessToken
                .isNullOrBlank()
        ) openLoginPopUp()
        else {
            analytics.logAnalyticsData(
                "Chat_Visited", mapOf(
                    "Source" to "Home"
                )
            )
            findNavController().navigate(R.id.chatroomFragment,null,null)
        }
    }

    fun openNotifications(@Suppress("UNUSED_PARAMETER") fragment: LearnFragment, @Suppress("UNUSED_PARAMETER") v: View) {
        if (database.accessToken
                .isNullOrEmpty()
        ){
            openLoginPopUp()
        }
        else{
          findNavController().navigate(R.id.notificationFragment,null,null)
        }
    }

    private fun setUpChipsForLearnCategories(category: String) {
        // If the fragment has no context at any of the steps below, the method returns and the
        // chip is never added.
        val chip = Chip(context)
        chip.setChipDrawable(
            ChipDrawable.createFromAttributes(
                context ?: return,
                null,
                0,
                R.style.My_Widget_MaterialComponents_Chip_Filter_Learn_Category
            )
        )
        chip.text = category
        chip.setTextColor(
            androidx.core.content.ContextCompat.getColorStateList(
                context ?: return,
                R.color.chips_text_selector_learn
            )
        )
        chip.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        chip.setPaddingRelative(
            40,
            50,
            40,
            50
        )
        chip.typeface = Typeface.create(
            ResourcesCompat.getFont(context ?: return, R.font.nunito_sans_semi_bold),
            Typeface.NORMAL
        )
        // Fellowship starts checked to match the initial page.
        if (category == "Fellowship") {
            chip.isChecked = true
        }

        bindingView.chipGroup.addView(chip)
        chip.setOnClickListener {
            selectCategoryChip(this, category, chip, it)
        }
    }

    private fun selectCategoryChip(
        @Suppress("UNUSED_PARAMETER") fragment: LearnFragment,
        category: String,
        chip: Chip,
        @Suppress("UNUSED_PARAMETER") v: View
    ) {

        // Tapping the current tab's chip only forces it back to checked, so one chip stays
        // selected; any other chip switches tabs.
        if (currentTab != category) {
             changeTab(chip.text.toString())
        } else {
            chip.isChecked = true
        }
    }

    private fun changeTab(position: Int) {
        // Returns early when the pager already shows that page, so calls that come from
        // onPageSelected leave the pager where it is.
        if (bindingView.viewPager.currentItem == position) return
        bindingView.viewPager.setCurrentItem(position)
    }

    private fun changeTab(category: String) {
        currentTab = category
        when (category) {
            "Fellowship" -> {
                bindingView.titleText.text =
                    getString(R.string.fellowship_long_name)
                bindingView.descriptionText.text =
                    getString(R.string.fellowship_desc)
                changeTab(0)

            }
            "unluclass" -> {
                bindingView.titleText.text =
                    getString(R.string.unluclass)
                bindingView.descriptionText.text =
                    getString(R.string.unluclass_desc)
                changeTab(1)
            }
            else -> {
                // An unknown category still becomes currentTab, but it leaves the texts as they
                // were and shows page 0.
                changeTab(0)
            }
        }
    }
}
