/*
 * Drives the payment flows end to end under Robolectric: each test opens the app at a checkout,
 * coupon, referral or transactions screen, presses its controls and waits through AppShell.idle
 * until the screen or the server's data changes. checkout and programCheckout reach the two kinds
 * of checkout, and pay and assertOpensGatewayPage then build PaymentActivity from the very intent
 * the screen started, so the extras passed between them are the real ones. Gateway screens are
 * answered with RESULT_CANCELED, so orders stay unpaid. The repository is read from Koin to set up
 * or check server state, and signIn and stop bracket every test.
 */
package com.solnolix.payment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.browser.customtabs.CustomTabsService
import androidx.core.os.bundleOf
import app.binding.AbstractProfileBinding
import app.binding.FormBindingBase
import app.binding.ListItemBinding
import com.network.sdk.repository.CoreRepository
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.Item
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.response.PurchaseRequestResponse
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.fellowship.newDesign.CompletePurchaseBS
import com.solnolix.fellowship.newDesign.UpdataNoOrEmailBS
import com.solnolix.fellowship.newDesign.viewHolders.PDPHeaderVh
import com.solnolix.login.await
import com.solnolix.login.binding
import com.solnolix.login.signIn
import com.solnolix.login.signUp
import com.solnolix.payment.transactions.TransactionHistoryFragment
import com.solnolix.paymentRequests.fragment.PaymentCancelBS
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassAllAccessFragment
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassFragment
import com.solnolix.profile.RedeemBottomSheetFragment
import com.solnolix.profile.ReferralFragment
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import com.solnolix.unluclass.at
import com.solnolix.unluclass.awaitStarted
import com.solnolix.unluclass.awaitText
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment
import com.solnolix.unluclass.openOnline
import com.solnolix.unluclass.signInAsAsha
import com.solnolix.unluclass.row
import com.solnolix.unluclass.sheet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The payment jobs from the app's start, signed in as asha; no gateway ever confirms a payment. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * A getter, so each use resolves CoreRepository from whatever Koin context is running at that
     * moment rather than holding one instance.
     */
    private val repository get() = GlobalContext.get().get<CoreRepository>()

    /**
     * Runs before every test, and tests that need another buyer call signUp or signIn again on top
     * of it.
     */
    @Before
    fun signIn() = signInAsAsha()

    /**
     * Destroys the activities AppShell.open started and stops Koin, so one test's screens and view
     * models leave nothing running into the next.
     */
    @After
    fun stop() = AppShell.close()

    /** The checkout that a catalogue card's Buy opens, for c2. */
    private fun checkout(): Pair<MainActivity, PurchaseUnluClassFragment> {
        val activity = openOnline(R.id.masterClass)
        // Finds the card by its visible text, climbs to its list row with row(), and presses that
        // row's own buy button.
        activity.shown().requireView().awaitText("Ravi Menon").row().findViewById<View>(R.id.buy_now_btn).performClick()
        // The move to the purchase screen may wait on the network, so the clock runs for up to 2
        // seconds. idle returns false on timeout and that is ignored here, so a missed navigation
        // shows up as a failed cast on the next line.
        AppShell.idle(2_000) { activity.at == R.id.purchaseUnluClassFragment }
        return activity to activity.shown() as PurchaseUnluClassFragment
    }

    /** PaymentActivity as the app starts it for a result, run to its end; its result intent. No browser offers Custom Tabs here. */
    private fun pay(request: Intent, caller: Activity, gateway: (Activity) -> Unit = {}): Intent {
        // This is declared before setup(), because setup() runs the activity's create, start and
        // resume in one call.
        shadowOf(caller.application).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val controller = Robolectric.buildActivity(PaymentActivity::class.java, request)
        // This is set on the shadow before setup(), so getCallingActivity already names the caller
        // while PaymentActivity is created. The foreign-caller test shows that another package is
        // turned away, so this line is what lets these payments go on.
        shadowOf(controller.get()).setCallingActivity(caller.componentName)
        val payment = controller.setup().get()
        // The lambda plays the external screen that PaymentActivity opened, and by default it
        // answers nothing.
        gateway(payment)
        // Runs the looper until PaymentActivity calls finish, capped by idle's default of 10
        // seconds.
        AppShell.idle { payment.isFinishing }
        // This is the intent PaymentActivity passed to setResult. Callers read its "status" extra
        // and pass it back to the starting screen through receiveResult, as Android would.
        return shadowOf(payment).resultIntent
    }

    @Test
    fun checkoutShowsThePriceAndAPaymentClosedAtTheGatewayEndsCancelled() {
        val (activity, buy) = checkout()
        // This is c2's price before any coupon, and the coupon test below starts from the same
        // figure.
        assertEquals("₹1499", buy.bindingView.hintText.text.toString())
        buy.bindingView.pushLayout.performClick()
        // awaitStarted waits for the intent the pay press started, which is PaymentActivity's and
        // carries the order.
        val request = activity.awaitStarted()
        val result = pay(request, activity) { payment ->
            val razorpay = payment.awaitStarted()
            assertEquals("com.razorpay.CheckoutActivity", razorpay.component!!.className)
            // RESULT_CANCELED with no data is what the gateway's checkout returns when the buyer
            // closes it. PaymentActivity must turn that into the status "Cancelled".
            shadowOf(payment).receiveResult(razorpay, Activity.RESULT_CANCELED, null)
        }
        assertEquals("Cancelled", result.getStringExtra("status"))
        // This delivers the result to the caller as onActivityResult would, keyed by the intent it
        // started, and the cancel sheet must then open.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, result)
        activity.sheet<PaymentCancelBS>()
    }

    @Test
    fun anUnpaidAllAccessPassToastsAndBothPayButtonsPressAgain() {
        // Opens c2's preview directly, with the "classID" argument, instead of browsing to it.
        val activity = openOnline(R.id.previewClassFragment, bundleOf("classID" to "c2"))
        val card = (activity.shown() as PreviewClassFragment).bindingView.allaccessLayout
        // The discounted price arrives from the server, so the card is pressed only once that text
        // is filled in.
        AppShell.idle { card.afterDiscount.text.isNotEmpty() }
        card.allAccesscard.performClick()
        AppShell.idle(2_000) { activity.at == R.id.purchaseUnluClassAllAccessFragment }
        val pass = (activity.shown() as PurchaseUnluClassAllAccessFragment).bindingView
        pass.btnRazorpay.performClick()
        val request = activity.awaitStarted()
        // The gateway is closed at once with no data.
        val result = pay(request, activity) { shadowOf(it).receiveResult(it.awaitStarted(), Activity.RESULT_CANCELED, null) }
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, result)
        AppShell.idle { ShadowToast.getTextOfLatestToast() == "Payment unsuccessful, please retry" }
        assertEquals("Payment unsuccessful, please retry", ShadowToast.getTextOfLatestToast())
        // After a failed payment, both pay buttons must be enabled and clickable again, so the
        // buyer can retry with either one.
        assertTrue(pass.btnRazorpay.isEnabled && pass.btnRazorpay.isClickable && pass.btnPaypal.isEnabled && pass.btnPaypal.isClickable)
    }

    @Test
    fun anOrderTheServerDoesNotConfirmIsReportedCancelled() {
        // Builds an order straight through the repository and skips the screens. addToCart runs
        // before generateOrder, and payload!! fails the test if the server returns no order.
        val order = runBlocking {
            repository.addToCart(AddToCartRequest(Item("c2", 430, 310), false))
            // "coupon" goes where the other orders here pass a gateway method such as "razorpay".
            repository.generateOrder(PurchaseRequestV2("INR", "coupon")).payload!!
        }
        // With no destination, open just launches MainActivity, which serves only as the calling
        // activity.
        val caller = AppShell.open()
        // The order travels in the "video_request" extra, the same key the screens' intents carry.
        val result = pay(Intent(caller, PaymentActivity::class.java).putExtra("video_request", order), caller)
        assertEquals("Cancelled", result.getStringExtra("status"))
    }

    @Test
    fun anotherAppsCallerIsTurnedAwayBeforeTheGatewayOpens() {
        val order = runBlocking {
            repository.addToCart(AddToCartRequest(Item("c2", 430, 310), false))
            repository.generateOrder(PurchaseRequestV2("INR", "razorpay")).payload!!
        }
        val caller = AppShell.open()
        shadowOf(caller.application).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val controller = Robolectric.buildActivity(PaymentActivity::class.java, Intent(caller, PaymentActivity::class.java).putExtra("video_request", order))
        // The caller's component belongs to another package. PaymentActivity must finish without
        // starting any activity.
        shadowOf(controller.get()).setCallingActivity(ComponentName("com.example.other", "com.example.other.MainActivity"))
        val payment = controller.setup().get()
        var opened: Intent? = null
        // Polls for one second for anything PaymentActivity started. opened stays null if nothing
        // was started.
        AppShell.idle(1_000) { opened = shadowOf(payment).nextStartedActivity; opened != null }
        assertTrue(payment.isFinishing)
        assertEquals(null, opened)
    }

    @Test
    fun aValidCouponLowersThePriceAndABadOneShowsTheServersError() {
        val (_, buy) = checkout()
        // Opens the coupon dialog, whose binding the fragment keeps in couponViewBining.
        buy.bindingView.txtCouponClass.performClick()
        val coupon = buy.couponViewBining!!
        coupon.couponEdit.setText("NOPE")
        coupon.layoutApply.performClick()
        AppShell.idle { ShadowToast.getTextOfLatestToast() == "This coupon is not valid" }
        assertEquals("This coupon is not valid", ShadowToast.getTextOfLatestToast())
        coupon.couponEdit.setText("WELCOME10")
        coupon.layoutApply.performClick()
        // 1349.1 is 1499 less 149.9. The price text keeps the decimal as it is.
        AppShell.idle { buy.bindingView.hintText.text.toString() == "₹1349.1" }
        assertEquals("₹1349.1", buy.bindingView.hintText.text.toString())
    }

    @Test
    fun aCouponThatFailedIsNotSentWithTheOrder() {
        val (activity, buy) = checkout()
        buy.bindingView.txtCouponClass.performClick()
        buy.couponViewBining!!.couponEdit.setText("NOPE")
        buy.couponViewBining!!.layoutApply.performClick()
        AppShell.idle { ShadowToast.getTextOfLatestToast() == "This coupon is not valid" }
        // The dialog is closed after the refused code so the pay press below reaches the checkout.
        buy.dialog!!.dismiss()
        buy.bindingView.pushLayout.performClick()
        val order = activity.awaitStarted().getParcelableExtra<PurchaseRequestResponse>("video_request")!!
        // The order must carry the full 1499, which shows the refused code was not sent.
        assertEquals(1499f, order.transaction!!.amount)
    }

    @Test
    fun aProgramsCheckoutTakesACouponAndItsPaymentEndsCancelledWithTheOrderUnpaid() {
        // This is a fresh account, so the transaction list checked at the end holds this test's
        // order alone, and single() throws otherwise.
        signUp("+919833333333")
        val (activity, sheet) = programCheckout()
        assertEquals("₹24999", sheet.countText.text.toString())
        sheet.inputField.setText("NOPE")
        sheet.badgeText.performClick()
        // After a refused code the sheet changes the field's hint, so the test waits on the hint
        // and then checks the toast.
        AppShell.idle { sheet.inputField.hint == "Enter valid discount code" }
        assertEquals("This coupon is not valid", ShadowToast.getTextOfLatestToast())
        sheet.inputField.setText("WELCOME10")
        sheet.badgeText.performClick()
        AppShell.idle { sheet.countText.text.toString() == "₹22499" }
        assertEquals("₹22499", sheet.countText.text.toString())
        // linkText is the sheet's pay button, and it starts PaymentActivity for a result.
        sheet.linkText.performClick()
        val request = activity.awaitStarted()
        val result = pay(request, activity) { shadowOf(it).receiveResult(it.awaitStarted(), Activity.RESULT_CANCELED, null) }
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, result)
        activity.sheet<PaymentCancelBS>()
        // The first page of this buyer's transactions must hold exactly one order, and its
        // payment_status must still be 0 after the cancel.
        assertEquals(0, runBlocking { repository.getTransactions(1) }.payload!!.single().payment_status)
    }

    /** The program's checkout sheet (f1) as the program page's button opens it. */
    private fun programCheckout(): Pair<MainActivity, AbstractProfileBinding> {
        // Opens program f1's page with the "workshopId" argument.
        val activity = openOnline(R.id.unlu_live_pdp, bundleOf("workshopId" to "f1"))
        val list = activity.shown().binding<ListItemBinding>().itemList
        // The header is adapter position 0 and exists only once the list is bound, so the test
        // waits for that view holder's type before pressing its button.
        AppShell.idle { list.findViewHolderForAdapterPosition(0) is PDPHeaderVh }
        (list.findViewHolderForAdapterPosition(0) as PDPHeaderVh).view.actionButton.performClick()
        // await waits for the sheet to show, and binding() hands back its views typed as
        // AbstractProfileBinding.
        return activity to activity.await<CompletePurchaseBS>().binding()
    }

    /** Runs PaymentActivity as [caller] starts it: its order goes by [method], and the browser opens that gateway's page for the order. */
    private fun assertOpensGatewayPage(caller: Activity, method: String) {
        val request = caller.awaitStarted()
        shadowOf(caller.application).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        // Unlike pay, no calling activity is set here, so getCallingActivity is null for this run.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, request).setup().get()
        var page: Intent? = null
        // Polls, for up to 10 seconds, for the first activity PaymentActivity starts, which is the
        // browser's view intent.
        AppShell.idle { page = shadowOf(payment).nextStartedActivity; page != null }
        val transaction = request.getParcelableExtra<PurchaseRequestResponse>("video_request")!!.transaction!!
        assertEquals(method, transaction.method)
        // For example, method "paypal" with pg_order_id "X" expects the path "/gateway/paypal/X".
        assertEquals("/gateway/$method/${transaction.pg_order_id}", page!!.data!!.path)
    }

    @Test
    fun noCostEmiAsksABuyerWithNoNumberForOneThenOpensBharatXsPage() {
        // Signs in as ravi, the buyer this test needs without a phone number.
        signIn("ravi", "ravi-pass")
        val (activity, sheet) = programCheckout()
        // rightPanel chooses no-cost EMI before the pay press.
        sheet.rightPanel.performClick()
        sheet.linkText.performClick()
        // Because the buyer has no number, the pay press opens the number sheet instead of
        // starting the payment.
        val phone = activity.await<UpdataNoOrEmailBS>().binding<FormBindingBase>()
        // Once the number is saved, the same press goes on and starts PaymentActivity.
        phone.fieldPhoneNumberPhone.setText("9812121212")
        phone.updateButton.performClick()
        assertOpensGatewayPage(activity, "bharatx")
    }

    @Test
    fun aCouponAppliedAfterChoosingNoCostEmiPaysInFull() {
        signIn("ravi", "ravi-pass")
        val (activity, sheet) = programCheckout()
        sheet.rightPanel.performClick()
        sheet.inputField.setText("WELCOME10")
        sheet.badgeText.performClick()
        AppShell.idle { sheet.countText.text.toString() == "₹22499" }
        // The text is compared exactly, including its trailing space. The coupon has switched the
        // choice back to paying in full.
        assertEquals("Full payment ", sheet.hintText.text.toString())
        sheet.linkText.performClick()
        val order = activity.awaitStarted().getParcelableExtra<PurchaseRequestResponse>("video_request")!!
        // The order therefore goes by "razorpay" and not by the EMI method.
        assertEquals("razorpay", order.transaction!!.method)
    }

    @Test
    fun payPalOpensTheOrdersApprovalPage() {
        signUp("+919891919191")
        val (activity, sheet) = programCheckout()
        // One press on pushContainer starts PaymentActivity, and the helper checks that the
        // order's method is "paypal".
        sheet.pushContainer.performClick()
        assertOpensGatewayPage(activity, "paypal")
    }

    @Test
    fun myTransactionsListTheOrders() {
        // Places an unpaid order through the repository so the history has something to list.
        runBlocking {
            repository.addToCart(AddToCartRequest(Item("c2", 430, 310), false))
            repository.generateOrder(PurchaseRequestV2("INR", "razorpay"))
        }
        // The history list is then waited on for the title "Composing for Film".
        val activity = openOnline(R.id.transaction_history_destination)
        (activity.shown() as TransactionHistoryFragment).bindingView.rvTransactions.awaitText("Composing for Film")
    }

    @Test
    fun referralShowsTheCodeAndWalletAndARedeemRequestReachesTheServer() {
        val activity = openOnline(R.id.referralFragment)
        val referral = activity.shown() as ReferralFragment
        // The earnings come from asha's profile, so the test waits until the text contains "150".
        AppShell.idle { "150" in referral.bindingView.myReferralEarning.text }
        assertEquals("asha", referral.bindingView.username.text.toString())
        // Pressing the earnings opens the redeem sheet.
        referral.bindingView.myReferralEarning.performClick()
        activity.sheet<RedeemBottomSheetFragment>()
        // recreated (as a rotation does) with the sheet open: the sheet, its callback gone, closes; the new screen opens it
        val again = AppShell.recreate()
        // idle's result is asserted: it is true only if, within 10 seconds, no
        // RedeemBottomSheetFragment is left in the new activity.
        assertTrue(AppShell.idle { again.supportFragmentManager.fragments.none { it is RedeemBottomSheetFragment } })
        (again.shown() as ReferralFragment).bindingView.myReferralEarning.performClick()
        // The redeem press is made on the sheet the recreated screen opened.
        again.sheet<RedeemBottomSheetFragment>().requireView().findViewById<View>(R.id.redeem_referral_cashback).performClick()
        // Reads the flag fresh from the server on every call, so the wait below sees the request
        // land.
        val requested = { runBlocking { repository.getUserProfile("asha").payload?.wallet_redemption_requested } }
        AppShell.idle { requested() == true }
        assertEquals(true, requested())
    }
}
