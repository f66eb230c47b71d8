/*
 * Shows a bottom-sheet dialog that asks for a star rating of a class and reports it to analytics.
 * The name and id read from the arguments in onCreate go into every rating event built by
 * logRateEvent. The binding created in onCreateView must exist before onViewCreated hides the
 * feedback views and wires the rating bar. Ratings of 4 or less reveal the feedback card, whose
 * root layout acts as the submit button. Higher ratings log the event, close the dialog and open
 * the store listing. Both paths store "4" under "key_max_popups" in database.
 */
package com.solnolix.unluclass.fragments.masterclass

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RatingCardBinding
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.gone
import com.solnolix.utils.visible

class RateUsFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every access uses safe calls, so a null binding turns each step into a
     * no-op.
     */
    private var bindingView: RatingCardBinding? = null
    private var celebName: String? = null
    private var classId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both values stay null and go into the event bundle as null strings.
        arguments?.let { bundle ->
            celebName = bundle.getString("fb_content")
            classId= bundle.getString("fb_content_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = RatingCardBinding.inflate(inflater, container, false)
        bindingView?.setHandler(this)
        return bindingView?.root
    }

    /**
     * Every event uses content type "Course" and a maximum rating of 5; the rating itself goes in
     * as text.
     */
    private fun logRateEvent(rating: String) {
        val parameters = Bundle()
        parameters.putString("fb_content_type", "Course")
        parameters.putString("fb_content", celebName)
        parameters.putString("fb_content_id", classId)
        parameters.putInt("fb_max_rating_value", 5)
        analytics.logFacebookEvent("fb_mobile_rate", parameters, rating, null, false, true)
    }


    fun onSubmitButtonClick(view: View) {
        database.putString("key_max_popups","4")
        // A rating of 3.5 is sent as "3.5"; with no binding, the nullable toString yields "null".
        logRateEvent(bindingView?.ratingBar?.rating.toString())
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The feedback views start hidden and only a rating of 4 or less shows them.
        bindingView?.cardView?.gone()
        bindingView?.rootLayout?.gone()
        bindingView?.coverImage?.setOnClickListener {
            dismissAllowingStateLoss()}
        // Low ratings reveal the feedback section, high ratings go to the store listing
        bindingView?.ratingBar?.setOnRatingBarChangeListener { ratingBar, rating, _ ->
            if (rating <= 4) {
                bindingView?.cardView?.visible()
                bindingView?.rootLayout?.visible()
            } else {
                logRateEvent(ratingBar.rating.toString())
                // The views are hidden through the binding even after dismiss has been called.
                dismiss()
                bindingView?.cardView?.gone()
                bindingView?.rootLayout?.gone()
                openAppInPlayStore()
                database.putString("key_max_popups","4")
            }}
        // The method reference fits View.OnClickListener because onSubmitButtonClick takes a
        // single View.
        bindingView?.rootLayout?.setOnClickListener(::onSubmitButtonClick)
    }

    fun openAppInPlayStore() {
        // The play_store_path resource is formatted with the app's package name as its only
        // argument.
        val uri = Uri.parse(String.format(getString(com.solnolix.R.string.play_store_path), context?.packageName))
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context?.let {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            String.format(
                                getString(com.solnolix.R.string.market_play_store_path),
                                context?.packageName
                            )
                        )
                    )
                )
            }
        }

    }


}
