/*
 * Fills the header row of a fellowship detail list from a FellowshipResponseItem: the banner pager
 * and its dots, titles, trailer and demo-booking controls, the start and closing date lines, and
 * the main action button. Values fixed per holder (application status, live, purchased, enquiry
 * flag, accent color) combine with the item in bind, and clicks are forwarded to onAction. The
 * action label is chosen last, with purchase taking precedence over the enquiry flag, and both
 * over the application status code.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import com.network.sdk.response.unluLive.Application
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.R
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter
import com.solnolix.fellowship.newDesign.innerAdapters.BannerAdapter
import com.solnolix.utils.dp
import com.solnolix.utils.getFormattedDateMonth
import com.solnolix.utils.gone
import androidx.core.content.ContextCompat

class PDPHeaderVh(
    val view: BannerBinding,
    val onAction: FellowshipPdpAdapter.OnActionInteractor,
    val applicationStatus: Application?,
    val isLive: Boolean?,
    val isPurchased: Boolean?,
    val color: String?,
    val enquire_now: Boolean?
) : RecyclerView.ViewHolder(view.root) {

    private var bannerAdapter = BannerAdapter()
    /**
     * Maps a status code to the action label: 600 and 630 give the pending text, 620 rejected, 610
     * book slot, and 1 either the dashboard label or payment done depending on isLive. Any other
     * value gives apply now, including the 0 that bind passes when there is no application. For
     * example, 610 sets both text and tag to the book_slot string.
     */
    private fun handleApplyNowBtnAccordingToApplicationStatus(applicationStatus: Int) {
        val context = itemView.context
        when (applicationStatus) {
            600, 630 -> setTextAndTagToApplyNowBtn(
                context.getString(
                    R.string.application_pending
                )
            )

            620 -> setTextAndTagToApplyNowBtn(context.getString(R.string.rejected))
            610 -> setTextAndTagToApplyNowBtn(context.getString(R.string.book_slot))
            1 -> {
                if (isLive == true) {
                    setTextAndTagToApplyNowBtn("Go to Dashboard")
                } else {
                    setTextAndTagToApplyNowBtn(context.getString(R.string.payment_done))
                }
            }

            else -> setTextAndTagToApplyNowBtn(context.getString(R.string.apply_now))
        }
    }

    private fun setTextAndTagToApplyNowBtn(text: String) {
        view.actionButton.text = text
        view.actionButton.tag = text
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun bind(item: FellowshipResponseItem, isBookedDemo: Boolean=false) {
        // This local accent color shadows the constructor property, and a null color falls back to
        // the literal; either value must be a string Color.parseColor accepts, because both date
        // lines parse it.
        val color = this.color ?: "#D84368"
        view.rippleView.startRippleAnimation()
        view.bannerPager.adapter = bannerAdapter
        bannerAdapter.data = ArrayList()
        bannerAdapter.data = ArrayList(item.banner_image_url ?: emptyList())
        bannerAdapter.setItemList(ArrayList(item.banner_image_url ?: emptyList()))
        view.bannerPager.reset()
        view.imageView.setOnClickListener { onAction.onBack() }
        view.primaryStrokeText.text = item.fellowship_title
        view.secondaryStrokeText.text = item.fellowship_title
        view.titleText.text = item.fellowship_subtitle
        // The selected dot is an 8dp view using the gray indicator drawable at full opacity; the
        // unselected dots below use the same drawable at alpha 0.4, so only opacity marks the
        // current page.
        view.pageIndicator.setHighlighterViewDelegate {
            View(view.root.context).apply {
                layoutParams = FrameLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(com.solnolix.R.drawable.indicator_gray)
            }
        }

        view.pageIndicator.setUnselectedViewDelegate {
            View(view.root.context).apply {
                layoutParams = LinearLayout.LayoutParams(8.dp(), 8.dp())
                setBackgroundResource(com.solnolix.R.drawable.indicator_gray)
                alpha = 0.4f
            }
        }
        view.bannerPager.setOnIndicatorProgress { selectingPosition, progress ->
            view.pageIndicator.onPageScrolled(selectingPosition, progress)

        }
        // This runs after the banner items were replaced and the pager reset, so the dot count is
        // read from the current list.
        view.pageIndicator.updateIndicatorCounts(view.bannerPager.getIndicatorCount())
        view.rippleView
            .setOnClickListener {
                onAction.onClickWatchTrailer(item.fellowship_trailer_url)
            }
        // A null or empty trailer URL passes the ripple view to gone; otherwise the click listener
        // set just above hands the URL to onAction.
        if (item.fellowship_trailer_url.isNullOrEmpty()) gone(view.rippleView)
        view.actionButton.setOnClickListener { onAction.onClickApplyNow() }
        view.vibrationLayout.setOnClickListener {
            onAction.onClickBookDemo("Top")
        }
        // Visibility comes only from onAction.showDemoCta and does not depend on isBookedDemo,
        // which changes only the styling below.
        view.vibrationLayout.isVisible=onAction.showDemoCta()
        // The booked state gets a green tint, a check icon at the start of the subtitle, green
        // text and the booked string; the other branch swaps in the explore background and the
        // default text color.
        if (isBookedDemo) {
            view.vibrationLayout.backgroundTintList =
                ContextCompat.getColorStateList(view.root.context, R.color.green_50)
            view.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    view.root.context,
                    R.drawable.icon_check
                ),
                null,
                null,
                null
            )
            view.subtitleText.setTextColor(
                ContextCompat.getColor(
                    view.root.context,
                    R.color.green_500
                )
            )
            view.subtitleText.text = view.root.context.getString(R.string.demo_class_booked)
        } else {
            view.vibrationLayout.setBackgroundResource(R.drawable.new_explorenow_bg)

            view.subtitleText.setTextColor(
                ContextCompat.getColor(
                    view.root.context,
                    R.color.text_color
                )
            )
            view.subtitleText.text = view.root.context.getString(R.string.book_a_demo_class)

        }


        // A null start date leaves this null, which the branch below treats the same as an empty
        // formatted string.
        val qureyStartText = item.next_batch_starting_date?.let { getFormattedDateMonth(it) }

        // With enquire_now true, the footer shows fixed text and the start date is ignored;
        // otherwise a missing date passes footerText to gone.
        if (enquire_now == true) {
            view.footerText.text = "Coming soon"
        } else {
            // For a formatted date X, the footer reads "Starts  " (two spaces) followed by X in
            // the accent color, bold, at the 15ssp size; each span covers the whole date, from 0
            // to its length.
            val enrollmentText = SpannableStringBuilder()
            enrollmentText.append("Starts  ")
            if (!qureyStartText.isNullOrEmpty()) {
                val startDate = SpannableString(qureyStartText)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
                startDate.setSpan(foregroundColorSpan, 0, startDate.length, 0)
                val boldSpan = StyleSpan(Typeface.BOLD)
                startDate.setSpan(boldSpan, 0, startDate.length, 0)
                val absoluteSizeSpan = AbsoluteSizeSpan(
                    view.root.context.resources.getDimensionPixelSize(
                        com.solnolix.R.dimen._15ssp
                    )
                )
                // Only the size span uses SPAN_INCLUSIVE_INCLUSIVE; the color and bold spans pass
                // 0 as their flags.
                startDate.setSpan(
                    absoluteSizeSpan,
                    0,
                    startDate.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                enrollmentText.append(startDate)
                view.footerText.text = enrollmentText
            } else {
                gone(view.footerText)
            }
        }

        // The same styling as the start line is applied to the application end time and written to
        // priceText; unlike the footer, this line ignores the enquiry flag.
        val timeText = item.application_end_time?.let { getFormattedDateMonth(it) }

        val enrollmentText = SpannableStringBuilder()
        enrollmentText.append("Enrollment closes ")
        if (!timeText.isNullOrEmpty()) {
            val closingDate = SpannableString(timeText)
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
            closingDate.setSpan(foregroundColorSpan, 0, closingDate.length, 0)
            val boldSpan = StyleSpan(Typeface.BOLD)
            closingDate.setSpan(boldSpan, 0, closingDate.length, 0)
            val absoluteSizeSpan = AbsoluteSizeSpan(
                view.root.context.resources.getDimensionPixelSize(
                    com.solnolix.R.dimen._15ssp
                )
            )
            closingDate.setSpan(
                absoluteSizeSpan,
                0,
                closingDate.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            enrollmentText.append(closingDate)
            view.priceText.text = enrollmentText
        } else {
            gone(view.priceText)
        }
        // Label precedence: purchased goes through the code-1 branch, then enquire_now sets a
        // fixed label directly. Otherwise the application status is used, or 0 when the status or
        // the application is null, which yields apply now.
        if (isPurchased == true) {
            handleApplyNowBtnAccordingToApplicationStatus(1)
        } else if (enquire_now == true) {
            view.actionButton.text = "Enquire Now"
            view.actionButton.tag = "Inquire Now"
        } else {
            handleApplyNowBtnAccordingToApplicationStatus(applicationStatus?.status ?: 0)
        }
    }

    interface PDPHeaderInteractor {
        fun onBack()
        fun onClickApply(view: View)
        fun onClickApplyNow()
        fun onClickWatchTrailer(url: String?)
        fun onClickBookDemo(tag: String?)
        fun showDemoCta():Boolean
    }


}
