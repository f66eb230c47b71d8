/*
 * Renders the footer row of a RecyclerView list, showing either a "more classes" list, an
 * all-access-pass offer, or neither. The choice depends on two flags passed to bind and a purchase
 * flag read from the database. The pass section either uses the pass given to create, or fetches
 * banner data on the interactor's coroutineScope and writes prices back through mainThread. The
 * more-classes section loads a list on lifecycleScope into one adapter that the holder keeps. Taps
 * are forwarded to the two optional callback interfaces.
 */
package com.solnolix.unluclass.holders

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.solnolix.R
import com.solnolix.unluclass.adapters.MoreClassesAdapter
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.loadBackGroundLargeImage
import com.solnolix.utils.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FooterTextViewHolder(
    view: View,
    private val allAccessPass: AllAccessPass?,
    private val interactor: FooterTextInteractor?, private val tcInteractor: TermsAndConditions?
) : RecyclerView.ViewHolder(view) {
    private val moreClassesLayout: View = itemView.findViewById(R.id.more_classes_layout)
    private val allAccessPassLayout: View = itemView.findViewById(R.id.allaccess_layout)
    private val moreClassesRV: RecyclerView = itemView.findViewById(R.id.rv_more_classes)
    private val moreClassContainer: ConstraintLayout = itemView.findViewById(R.id.more_unlu_class_container)
    private val termsCondition: AppCompatTextView = itemView.findViewById(R.id.terms_conditions_text)
    private val moreClasses: AppCompatTextView? = itemView.findViewById(R.id.more_classes_likethis)
    val newPrice: AppCompatTextView = itemView.findViewById(R.id.after_discount)
    val oldPrice: AppCompatTextView = itemView.findViewById(R.id.before_dicount)
    private val allAccesscard: ConstraintLayout? = itemView.findViewById(R.id.allAccesscard)
    private val meta1: AppCompatImageView? = itemView.findViewById(R.id.meta_1)
    /**
     * The adapter exists only when an interactor is given; without one the list gets a null
     * adapter and nothing is loaded.
     */
    private val adapter: MoreClassesAdapter? = interactor?.let { MoreClassesAdapter(it) }

    // Resolved eagerly through a short-lived Koin component
    val database: CoreDatabase = object : KoinComponent {
        // Because .value is read straight away, get runs once while the holder is being
        // constructed, not on first use.
        val value: CoreDatabase by lazy(LazyThreadSafetyMode.NONE) { get<CoreDatabase>() }
    }.value

    /**
     * moreClasses takes priority over allAccessPass, so bind(true, true) shows the list whatever
     * the purchase state. With bind(false, true) and the pass already purchased, the list is shown
     * instead of the offer.
     */
    fun bind(moreClasses: Boolean, allAccessPass: Boolean) {
        allAccesscard?.loadBackGroundLargeImage(R.drawable.unluclass_banner)
        // The container is hidden on every bind so a recycled row shows no old list until the new
        // load reports a non-empty result.
        moreClassContainer.gone()
        termsCondition.setOnClickListener {
            tcInteractor?.termsAndConditionClicked()
            interactor?.termsAndConditionClicked()
        }
        try {
            meta1?.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context ?: return, R.drawable.unlu_new_logo_white_bg
                )
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (moreClasses) {
            moreClassesLayout.visible()
            setupMoreClassesSection()
        } else if (allAccessPass) {
            if (!database.allAccessPurchased) {
                allAccessPassLayout.visible()
                moreClassesLayout.gone()
                setupAllAccessPassSection()
            } else {
                allAccessPassLayout.gone()
                moreClassesLayout.visible()
                setupMoreClassesSection()
            }
        } else {
            allAccessPassLayout.gone()
            moreClassesLayout.gone()
        }
    }

    private fun setupAllAccessPassSection() {
        // Both the fetch coroutine and the click listener capture this variable. A tap before the
        // fetch succeeds passes null to allAccessPassClicked.
        var bannerResponse: AllAccessPass? = null
        if (allAccessPass == null) {
            // The prices stay hidden until a successful fetch. On error only a log line is
            // written, so they remain hidden.
            oldPrice.gone();newPrice.gone()
            interactor?.coroutineScope?.launch {
                val response = interactor.getClassBanner()
                when (response.status) {
                    Status.SUCCESS -> {
                        bannerResponse = response.payload?.all_access_pass
                        // The views are updated through the mainThread scope rather than in the
                        // context of the coroutine that did the fetch.
                        interactor.mainThread.launch {
                            oldPrice.visible();newPrice.visible()
                            // For example, a price of 999 and a discounted price of 499 show
                            // "₹999/year" struck through above "₹499/year".
                            oldPrice.text =
                                "${"\u20B9"}${response.payload?.all_access_pass?.global_all_access_pass_price}" + "/year"
                            newPrice.text =
                                "${"\u20B9"}${response.payload?.all_access_pass?.global_all_access_pass_discounted_price}" + "/year"
                            // The flag is OR-ed into the existing flags, so repeated binds keep
                            // the strike-through set, and nothing here clears it.
                            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    }

                    Status.ERROR -> {
                        Utils.printLogs("Mango", "Banner response error ->${response.message}")
                    }

                    else -> {}
                }
            }
        } else {
            oldPrice.text = "${"\u20B9"}${allAccessPass.global_all_access_pass_price}" + "/year"
            newPrice.text = "${"\u20B9"}${allAccessPass.global_all_access_pass_discounted_price}" + "/year"
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        allAccessPassLayout.setOnClickListener {
            // A pass given to create is used in preference to the fetched one.
            if (allAccessPass != null)
                interactor?.allAccessPassClicked(allAccessPass)
            else interactor?.allAccessPassClicked(bannerResponse)
        }
    }

    private fun setupMoreClassesSection() {
        moreClassesRV.adapter = adapter
        // A null result leaves the container hidden, as bind left it. An empty list hides it. A
        // non-empty list shows it and replaces the adapter data.
        interactor?.lifecycleScope?.launch {
            val moreClasses = interactor.getExploreMoreUnluClass()
            if (moreClasses != null) {
                if (moreClasses.isNotEmpty()) {
                    moreClassContainer.visible()
                    adapter?.data = moreClasses
                    // The new data is followed by a full refresh so the new list is drawn.
                    adapter?.notifyDataSetChanged()
                } else {
                    moreClassContainer.gone()
                }
            }
        }
        // This moreClasses is the nullable view property, not the bind flag or the loaded list. If
        // the layout lacks that view, no listener is set.
        moreClasses?.setOnClickListener {
            interactor?.onMoreClassesClicked()
        }
    }

    companion object {
        /**
         * All optional arguments default to null. With nulls, no data is loaded and taps do
         * nothing beyond their null-safe calls.
         */
        fun create(
            parent: ViewGroup,
            allAccessPass: AllAccessPass? = null,
            interactor: FooterTextInteractor? = null, tcInteractor: TermsAndConditions? = null
        ): FooterTextViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.footer_layout, parent, false)
            return FooterTextViewHolder(view, allAccessPass, interactor, tcInteractor)
        }
    }

    interface TermsAndConditions {
        fun termsAndConditionClicked()
    }

    /**
     * The three scopes split the work: coroutineScope runs the banner fetch, mainThread applies
     * its results to views, and lifecycleScope loads the class list. A null scope skips its load.
     */
    interface FooterTextInteractor : MoreClassesViewHolder.MoreClassesInteractor {
        suspend fun getExploreMoreUnluClass(): List<UnluClass>?
        fun onMoreClassesClicked()
        /**
         * A terms tap calls this and TermsAndConditions.termsAndConditionClicked. An object passed
         * as both gets two calls per tap.
         */
        fun termsAndConditionClicked()
        fun allAccessPassClicked(allAccessPass: AllAccessPass?)
        suspend fun getClassBanner(): Response<UnluClassBannerResponse>
        override fun onClassClicked(unluClass: UnluClass)
        val coroutineScope: CoroutineScope?
        val mainThread: CoroutineScope
        val lifecycleScope: CoroutineScope?
    }
}
