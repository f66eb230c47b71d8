/*
 * Shows the referral screen: the wallet balance, copying or sharing a referral message built from
 * the username, and asking for a wallet payout. initView either opens a login popup or, when an
 * access token exists, starts a profile fetch, starts observing the redeem response, fills the
 * views and wires clicks to companion functions that take the fragment as an argument. The profile
 * fetch copies payload fields into the shared database object and then refreshes the earnings
 * text. A redeem request goes from a bottom sheet callback into the view model, and
 * getResponseForRedeem stores the returned flag and shows a dialog.
 */
package com.solnolix.profile

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.termsConditions.TermsAndConditionsBSF
import com.solnolix.utils.gone
import com.solnolix.utils.ifNotNull
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.renderToRupees
import com.solnolix.utils.toast
import app.binding.BaseReferralBinding
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralFragment : BaseFragment<BaseReferralBinding>() {

    /**
     * The same instance is used for the profile fetch, the redeem request and both observers, so
     * the requests and their results meet here.
     */
    val viewModel: MainActivityViewModel by viewModel()

    var navigateTo: String? = null
    /**
     * Rebuilt on every read, so it picks up the current username. For username "ravi" the format
     * arguments are "\"RAVI\"" and "60%". A null username turns into two bare quote marks.
     */
    private val content
        get() = getString(
            R.string.share_unlu_coupon_code_sub_title,
            "\"${
                database.username?.uppercase(Locale.getDefault()).orEmpty()
            }\"", "60%"
        )

    companion object {
        // Companion handlers take the fragment as an argument and reach its members through it;
        // the view argument is not used.
        fun onInfoClick(referralFragment: ReferralFragment, view: View) {
            ReferralInfoBottomSheetFragment().show(
                referralFragment.requireActivity()
                    .supportFragmentManager, "referralInfoBottomSheetFragment"
            )
        }

        fun onDismissDialogClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        fun onRetryClick(referralFragment: ReferralFragment, view: View) {
            // Hides the retry control's rootView before initView repeats the whole setup,
            // including the profile fetch.
            referralFragment.bindingView.retryBtnMasterclass.rootView.gone()
            referralFragment.initView()
        }

        fun onTermsClick(referralFragment: ReferralFragment, view: View) {
            (referralFragment.activity as MainActivity).openBottomSheetFragment(
                TermsAndConditionsBSF.getInstance("terms_and_condition_referral"),
                "terms&Condition"
            )
        }

        fun onCopyCodeClick(referralFragment: ReferralFragment, view: View) {
            referralFragment.analytics.logAnalyticsData("ClickedCopyCode")
            // Does nothing when the fragment has no context, so nothing is copied and no toast
            // appears.
            referralFragment.context?.run {
                referralFragment.copyTextToClipBoard(this, referralFragment.content)
            }
        }

        fun onShareClick(referralFragment: ReferralFragment, view: View) {
            referralFragment.analytics.logAnalyticsData("ClickedShareCode")
            ShareCompat.IntentBuilder(referralFragment.requireActivity())
                .setType("text/plain")
                .setChooserTitle(
                    referralFragment.getString(R.string.share_unlu_coupon_code_title)
                )
                .setText(referralFragment.content)
                .startChooser()
        }

        fun onRedeemClick(referralFragment: ReferralFragment, view: View) {
            // A stored pending request blocks a second one; the alert keeps the default title
            // colour.
            if (referralFragment.database.walletRedemptionRequested) {
                referralFragment.launchExitDialog(
                    referralFragment.getString(R.string.alert),
                    "You have already apply for redeem wallet money.", false
                )
            } else {
                // The balance must be over 99: 100 opens the redeem sheet, while 99 shows the
                // minimum-amount alert.
                if (referralFragment.database.userWalletValue > 99) {
                    RedeemBottomSheetFragment(object : onCallBack {
                        override fun onCallBack(
                            name: String,
                            email: String?,
                            phoneNo: String?
                        ) {
                            // The spinner shown here is hidden by the observer in
                            // getResponseForRedeem once a result arrives.
                            referralFragment.bindingView.progressBar.visibility = View.VISIBLE
                            // Positional constructor: only name, email, phone and one false flag
                            // are set, and every other field is null.
                            val request =
                                ProfileUpdateRequest(
                                    name, null, null, email, phoneNo, null, null, null,
                                    null, null, null, null, null, null, false, null
                                )
                            // The result is not returned here; it reaches redeemRequestResponse,
                            // which initView has already begun observing.
                            referralFragment.viewModel.getReferralRedeem(request)
                        }
                    }).show(
                        referralFragment.requireActivity()
                            .supportFragmentManager, "redeemBottomSheetFragment"
                    )
                } else {
                    referralFragment.launchExitDialog(
                        referralFragment.getString(R.string.alert),
                        referralFragment.getString(
                            R.string.withdrawal_amount_cannot_be_less_than
                        ), false
                    )
                }
            }

        }
    }

    override fun bindViews() {
        // Sends the page name both as a map and through the bundle lambda below.
        analytics.logAnalyticsData(
            "PageViewed",
            mapOf("PageName" to "User Referral Page")
        ) {
            putString("PageName", "User Referral Page")
        }
        (activity as MainActivity).hideBottomNavigation()
        initView()
        bindingView.retryBtnMasterclass.rootView.setOnClickListener { onRetryClick(this, it) }
    }

    private fun getResponseForRedeem() {
        // The lambda gets the response resource as its receiver, which supplies status and
        // message.
        processResourceLiveData(
            bindingView.progressBar,
            viewModel.redeemRequestResponse
        ) {
            bindingView.progressBar.visibility = View.GONE
            if (status == Status.SUCCESS) {
                this.ifNotNull { response ->
                    response.payload?.wallet_redemption_requested?.let { referral ->
                        database.walletRedemptionRequested = referral
                    }
                    // Shown for every successful response with a body, whether or not the payload
                    // carries the redemption flag; true turns the title green.
                    launchExitDialog(
                        getString(R.string.success),
                        getString(
                            R.string.unlu_team_will_get_back_to_you_soon
                        ), true
                    )
                }
            } else {
                // On any non-success status, the resource's message is shown as a toast.
                showToast(message)
            }
        }
    }

    private fun getUserProfile() {
        lifecycleScope.launch {
            // The request is started before the observer is attached, and the result is read from
            // userProfileResponse.
            viewModel.getUserProfile(
                database.userId
            )
            processResourceLiveData(
                bindingView.progressBar,
                viewModel.userProfileResponse
            ) {
                if (status == Status.SUCCESS) {
                    this.ifNotNull { response ->

                        response.payload?.password_secured?.let { password ->
                            database.putBoolean(
                                "set_password",
                                password
                            )
                        }
                        // Unlike the guarded fields, name is set even when the payload is null,
                        // which stores null.
                        database.name = response.payload?.name
                        response.payload?.id?.let { database.setUserId(it) }
                        response.payload?.all_access_pass?.let {
                            database.allAccessPurchased = it
                        }
                        response.payload?.e_verified?.let {
                            database.putBoolean(
                                "email_verified",
                                it
                            )
                        }
                        response.payload?.phone_number?.let { database.phoneNumber = it }
                        response.payload?.temp_phone_number?.let { database.tempPhoneNumber = it }
                        response.payload?.email?.let { database.email = it }
                        response.payload?.wallet?.let {
                            // Stored as an Int after toInt; both onRedeemClick and
                            // setReferralAmount read this value.
                            database.userWalletValue = it.toInt()
                        }
                        response.payload?.wallet_redemption_requested?.let {
                            database.walletRedemptionRequested = it
                        }
                        // Redraws the earnings text with the new wallet value. The earlier call in
                        // initView showed the cached value.
                        setReferralAmount()
                        response.payload?.has_class?.let { database.putBoolean("is_purchased", it) }
                    }
                }
            }
        }
    }


    private fun initView() {
        // With a blank token the screen only asks for login; onLoginSuccessful then runs initView
        // again.
        if (database.accessToken.isNotBlank()) {
            getUserProfile()
            // Starts observing the redeem result before any request can be sent from the sheet.
            getResponseForRedeem()
            bindingView.username.text = database.username
            setReferralAmount()
            bindingView.codeCopyTv.setOnClickListener { onCopyCodeClick(this, it) }
            bindingView.btnShareCode.setOnClickListener { onShareClick(this, it) }
            bindingView.infoBtn.setOnClickListener { onInfoClick(this, it) }
            // This branch runs only with a non-blank token, so the button ends up VISIBLE here.
            bindingView.myReferralEarning.visibility =
                if (database.accessToken.isNullOrEmpty()) View.GONE else View.VISIBLE
            bindingView.myReferralEarning.setOnClickListener { onRedeemClick(this, it) }
            bindingView.termsTv.setOnClickListener { onTermsClick(this, it) }
            // Tied to the fragment's lifecycle, so back presses move up the navigation graph only
            // while this fragment is active.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigateUp()
                    }
                })
        } else {
            openLoginPopUp("Referral")
        }
    }

    /**
     * Gives the Koin viewModel delegate empty creation extras and not the fragment's default ones.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Copies the referral message under the label "Copied Text". If the clipboard service is
     * missing, the copy is skipped but the toast still shows.
     */
    private fun copyTextToClipBoard(context: Context, text: String) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData: ClipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager?.setPrimaryClip(clipData)
        getString(R.string.referral_code_Copied_to_the_Clipboard).toast(context)
    }

    override fun layoutRes(): Int {
        return R.layout.referral_layout
    }

    /**
     * Runs initView again so that a login started from the popup fills the screen and starts both
     * observers.
     */
    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        initView()
    }

    /**
     * RedeemBottomSheetFragment calls this to return the name, email and phone entered in the
     * sheet; onRedeemClick turns them into a redeem request.
     */
    interface onCallBack {
        fun onCallBack(
            name: String,
            email: String?,
            phoneNo: String?
        )
    }

    /**
     * Does nothing without a context. Builds a titleless dialog from common_dialog_layout, and
     * true makes the title green.
     */
    fun launchExitDialog(title: String, subTitle: String, isTitleColor: Boolean) {
        context?.let {
            val exitDialog: Dialog = Dialog(it, android.R.style.Theme_Dialog)
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            exitDialog.setContentView(R.layout.common_dialog_layout)
            // The setting at 285 replaces this one, so the dialog ends up not cancelable.
            exitDialog.setCanceledOnTouchOutside(true)
            exitDialog.findViewById<AppCompatTextView>(R.id.bt_done)
                .run { text = getString(R.string.okay) }
            val titleTv = exitDialog.findViewById<AppCompatTextView>(R.id.tv_title)
            val subTitleTv = exitDialog.findViewById<AppCompatTextView>(R.id.tv_sub_title)
            if (isTitleColor) {
                titleTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.green_color))
            }
            titleTv.text = title
            subTitleTv.text = subTitle
            // The OK button is the only way to close the dialog, because back presses and outside
            // touches are turned off below.
            exitDialog.findViewById<AppCompatTextView>(R.id.bt_done).setOnClickListener {
                onDismissDialogClick(
                    exitDialog,
                    it
                )
            }
            exitDialog.setCanceledOnTouchOutside(false)
            exitDialog.setCancelable(false)
            // A transparent window background lets the layout's own background show on its own.
            exitDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            exitDialog.show()
        }
    }

    /**
     * Shows the cached wallet value as rupees; the value changes only through the profile fetch in
     * getUserProfile.
     */
    fun setReferralAmount() {
       bindingView.myReferralEarning.text = getString(
            R.string.my_referral_amount,
            renderToRupees(database.userWalletValue)
        )
    }

}
