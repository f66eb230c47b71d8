/*
 * Shows a full-screen onboarding dialog that pages through three fixed banners, each with an image
 * URL, a title and a text. The banner list goes into OnboardingBannerAdapter, and the pager drives
 * a dot indicator and the button row. Skip and Done each log an analytics event and close the
 * dialog. Screen positions reported through onBoardingScreenPosition log a per-screen event.
 * bindViews must attach the adapter to the pager before setBanners fills it.
 */
package com.solnolix.onboarding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.binding.OnboardingBase
import com.solnolix.R
import com.solnolix.base.BaseDialogFragment
import com.solnolix.communities.ui.profile.EditProfileDialogInteractor
import com.solnolix.utils.dp
import com.solnolix.utils.gone
import com.solnolix.utils.visible

class OnboardingFragment : BaseDialogFragment<OnboardingBase>(), OnboardingBannerAdapter.OnBoardingInteractor {
  /**
   * Built lazily on first use in bindViews, with this fragment passed in as the adapter's
   * interactor.
   */
  private val bannerAdapter: OnboardingBannerAdapter by lazy { OnboardingBannerAdapter(this) }
  companion object {
    const val TAG = "edt_fragment_dialog"
    var interactor: EditProfileDialogInteractor? = null
    /**
     * Each call creates a new instance and shows it under TAG.
     */
    fun display(fragmentManager: FragmentManager) {
      OnboardingFragment().show(fragmentManager, TAG) }
  }

  private fun getList(): List<OnboardingData> {
    val list: ArrayList<OnboardingData> = ArrayList()
    list.add(OnboardingData("https://media-bucket.example/onboarding/learn.png",
      "learn",
      "Learn from industry professionals, in fully exhaustive 2 or 3 month courses, hone your skills and build your career"))
    list.add(OnboardingData(
      "https://media-bucket.example/onboarding/create.png",
      "create",
      "Share your work with a community of 10,000+ artists, get feedback and keep improving"))
    list.add(OnboardingData("https://media-bucket.example/onboarding/collab.png",
      "collab", "Find the fellow artists you love, help and collab with each other to create your best work"))
    return list
  }

  override fun layoutRes(): Int {
    return R.layout.onboarding_screens
  }

  override fun onStart() {
    super.onStart()
    // Sizing is done in onStart, where the dialog's window is available, so the dialog fills the
    // whole screen instead of wrapping its content.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun bindViews() {
    bindingView.bannerPager.adapter = bannerAdapter
    setBanners()
  }

  private fun setBanners() {
    val list = getList()
    // The items are set before the indicator count is read below, so the number of dots matches
    // the pages.
    bannerAdapter.setItemList(ArrayList(list))
    bindingView.bannerPager.reset()
    bindingView.pageIndicator.apply {
      // The highlighted dot is 8dp and white, and the unselected dots are the same but at 40%
      // alpha.
      setHighlighterViewDelegate {
        View(requireContext()).apply {
          layoutParams = FrameLayout.LayoutParams(8.dp(), 8.dp())
          setBackgroundResource(R.drawable.indicator)
          backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        }
      }
      setUnselectedViewDelegate {
        View(requireContext()).apply {
          layoutParams = LinearLayout.LayoutParams(8.dp(), 8.dp())
          setBackgroundResource(R.drawable.indicator)
          backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
          alpha = 0.4f
        }
      }
    }
    bindingView.bannerPager.setOnIndicatorProgress { selectedPosition, progress ->
      // On the last page only the done button is shown
      if (bannerAdapter.count == selectedPosition+1) {
        visible(bindingView.btnDone)
        gone(bindingView.btSkip)
        gone(bindingView.btnNext)
      } else {
        gone(bindingView.btnDone)
        visible(bindingView.btSkip)
        visible(bindingView.btnNext)
      }
      // Forwards the same position and progress so the dots follow the swipe.
      bindingView.pageIndicator.onPageScrolled(selectedPosition, progress)
    }
    bindingView.pageIndicator.updateIndicatorCounts(bindingView.bannerPager.getIndicatorCount())
    bindingView.btnNext.setOnClickListener {
      val currentPage = bindingView.bannerPager.getCurrentItem()
      // Next moves one page forward with animation, and it is hidden on the last page.
      if (bannerAdapter.count.let { it }.let { it != currentPage }) bindingView.bannerPager.setCurrentItem(
        currentPage + 1,
        true)
    }
    bindingView.btSkip.setOnClickListener {
      analytics.logAnalyticsData("Welcome_Skipped")
      dismissAllowingStateLoss()
    }
    bindingView.btnDone.setOnClickListener {
      analytics.logAnalyticsData("Welcome_Complete")
      dismissAllowingStateLoss()
    }
  }

  override fun onBoardingScreenPosition(position: Int) {
    // Only positions 1, 2 and 3 log an event, and any other value, such as 0, logs nothing.
    when(position){
      1 -> { analytics.logAnalyticsData("Welcome_Screen_1") }
      2 -> { analytics.logAnalyticsData("Welcome_Screen_2") }
      3 -> { analytics.logAnalyticsData("Welcome_Screen_3") }
    }
  }
}
