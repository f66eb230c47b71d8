/*
 * Drives the login flows end to end under Robolectric: each test opens the app shell, reaches a
 * login screen, types into that screen's binding, clicks its buttons, then checks the session that
 * the app keeps in the Koin-provided database. The private helpers are called in a fixed order.
 * loginSheet opens the home login sheet and waits for its phone form. sendOtp fills that form and
 * returns the OTP sheet's binding. confirm submits a code. signedInAs waits for the success sheet.
 * The codes the server really sent are read back from AppShell.server, so each test can first try
 * a wrong code and then the right one.
 */
package com.solnolix.login

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import app.binding.FacebookLoginBinding
import app.binding.FormInputBinding
import app.binding.FormScreenBinding
import app.binding.LoginBindingBase
import app.binding.PinVerificationBinding
import app.binding.SocialLoginFormBinding
import app.binding.SpinnerFormBinding
import app.binding.SpinnerFormBinding2
import com.facebook.internal.CallbackManagerImpl
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.home.NewHomePageComposeUI
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.login.loginBS.ForgetPasswordBS
import com.solnolix.login.loginBS.LoginSuccessBSFrag
import com.solnolix.login.loginBS.OtpBSFragment
import com.solnolix.login.loginBS.PhoneNumberLoginBsFrag
import com.solnolix.login.loginBS.UserNameBSFrag
import com.solnolix.login.usernameLogin.ChagePasswordBottomSheetFragment
import com.solnolix.login.usernameLogin.UsernamePasswordLoginFragment
import com.solnolix.repository.UnloRepository
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ways in, from Home's login sheet (and the full-screen login for a magic link), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Closes the shell after every test; a test that needs a session builds its own through
     * AppShell.signIn or a login flow.
     */
    @After
    fun stop() = AppShell.close()

    /** Home's Login button: the login sheet with its phone form. */
    private fun loginSheet(activity: MainActivity = openOnline()): MainActivity {
        (activity.shown() as NewHomePageComposeUI).openLoginPopUp("Home") {}
        // openLoginPopUp only asks for the sheet; the wait returns once the phone form has a view,
        // so callers can read its binding at once. Two tests pass in an activity opened offline
        // instead of the default online one.
        activity.await<PhoneNumberLoginBsFrag>()
        return activity
    }

    /**
     * Types the number without a country code, yet the tests look its OTP up with +91 in front:
     * 9822222222 becomes +919822222222.
     */
    private fun MainActivity.sendOtp(number: String): PinVerificationBinding {
        val form = await<PhoneNumberLoginBsFrag>().binding<SpinnerFormBinding2>()
        form.reason.setText(number)
        form.sendOtp.performClick()
        // Returns the OTP sheet's binding only once that sheet has a view, so a code can be typed
        // straight into it.
        return await<OtpBSFragment>().binding()
    }

    /**
     * Types the code and submits without waiting; callers follow with an idle wait or signedInAs.
     */
    private fun PinVerificationBinding.confirm(otp: String) {
        pinInput.setText(otp)
        confirmButton.performClick()
    }

    /** The success sheet's variant once the login has run through (token, profile). */
    private fun MainActivity.signedInAs(): String? {
        // A success sheet alone is not enough: the token must also be stored. The returned
        // message, "signup" or "login" in these tests, tells which path ran.
        AppShell.idle { find<LoginSuccessBSFrag>() != null }
        assertTrue(database.accessToken.isNotEmpty())
        return find<LoginSuccessBSFrag>()!!.arguments?.getString("message")
    }

    @Test
    fun newPhoneNumberSignsUpWithTheOtpItWasSent() {
        val activity = loginSheet()
        val pin = activity.sendOtp("9822222222")
        // A wrong code first. The test waits for its toast and checks that no token was stored.
        pin.confirm("0000")
        AppShell.idle(3000) { lastToast != null }
        assertTrue(database.accessToken.isEmpty())
        // The same OTP sheet takes the retry, so a rejected code must leave the sheet open for
        // another try.
        pin.confirm(AppShell.server.lastOtp("+919822222222")!!)
        // A number the server does not know ends on the signup variant, not the login variant.
        assertEquals("signup", activity.signedInAs())
    }

    @Test
    fun truecallerIsNotInstalledSoAKnownNumberLogsInWithItsOtp() {
        val activity = loginSheet()
        val field = activity.find<PhoneNumberLoginBsFrag>()!!.binding<SpinnerFormBinding2>().reason
        // A touch, down then up, on the number field before any typing. The test then expects the
        // ordinary OTP flow to follow unchanged.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        AppShell.idle(300)
        val pin = activity.sendOtp("9800000001")
        pin.confirm("0000")
        // The resend text showing marks that the wrong code was handled, so the retry is only
        // typed after that.
        AppShell.idle { pin.resendText.isShown }
        pin.confirm(AppShell.server.lastOtp("+919800000001")!!)
        assertEquals("login", activity.signedInAs())
        // Besides the token, the stored username must be the account that the test expects for
        // this number.
        assertEquals("asha", database.username)
    }

    @Test
    fun aLoginSheetOpenedOfflineSendsTheOtpOnceTheNetworkIsBack() {
        // The network drops before the sheet opens and comes back without reopening it, so the
        // sheet must pick up the returning network to send the OTP.
        val activity = loginSheet(AppShell.open().also { offline() })
        online()
        val pin = activity.sendOtp("9800000001")
        pin.confirm(AppShell.server.lastOtp("+919800000001")!!)
        assertEquals("login", activity.signedInAs())
    }

    @Test
    fun aWrongOtpOffersANewOneAtOnce() {
        val activity = loginSheet()
        val pin = activity.sendOtp("9800000002")
        pin.confirm("0000")
        // A wrong code shows rootLayout and hides buttonRow. Tapping secondLabel asks for a new
        // code and brings the buttons back, and the newest OTP from the server then confirms.
        AppShell.idle { pin.rootLayout.isShown }
        assertTrue(pin.rootLayout.isShown && !pin.buttonRow.isShown)
        pin.secondLabel.performClick()
        AppShell.idle { pin.buttonRow.isShown }
        pin.confirm(AppShell.server.lastOtp("+919800000002")!!)
        assertEquals("login", activity.signedInAs())
    }

    /**
     * Switches the sheet to its username form via subtitleText. As used below, passwordInput takes
     * the username and emailInput takes the masked password.
     */
    private fun MainActivity.usernameForm(): FormInputBinding {
        find<BaseLoginBSFrag>()!!.binding<FacebookLoginBinding>().subtitleText.performClick()
        return await<UserNameBSFrag>().binding()
    }

    @Test
    fun usernameAndPasswordLogIn() {
        val activity = loginSheet()
        val form = activity.usernameForm()
        form.passwordInput.setText("asha")
        form.emailInput.setText("wrong")
        // The field that takes the password must mask its text.
        assertTrue(form.emailInput.transformationMethod is PasswordTransformationMethod)
        form.submitButton.performClick()
        // A wrong password gives a toast and leaves no token.
        AppShell.idle(3000) { lastToast != null }
        assertTrue(database.accessToken.isEmpty())
        form.emailInput.setText("asha-pass")
        form.submitButton.performClick()
        assertEquals("login", activity.signedInAs())
    }

    @Test
    fun signingInLogsNeitherThePasswordNorTheToken() {
        val logged = mutableListOf<String>()
        // Collects every message logged through java.util.logging under OkHttp's client logger
        // name.
        val handler = object : java.util.logging.Handler() {
            override fun publish(record: java.util.logging.LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        val okHttpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").apply { addHandler(handler) }
        // The handler is removed in finally, so it stops collecting even if sign-in throws.
        try { AppShell.signIn() } finally { okHttpLog.removeHandler(handler) }
        assertTrue(database.accessToken.isNotEmpty())
        // The token is read after sign-in, so the check covers the exact value that was stored.
        assertTrue(logged.none { "asha-pass" in it || database.accessToken in it })
    }

    @Test
    fun aLoginSheetOpenedOfflineLogsInByAUsernameTypedWithACapital() {
        val activity = loginSheet(AppShell.open().also { offline() })
        val form = activity.usernameForm()
        online()
        // Typed as "Asha" but stored as "asha", so the capitalised username must still reach the
        // lowercase account.
        form.passwordInput.setText("Asha")
        form.emailInput.setText("asha-pass")
        form.submitButton.performClick()
        assertEquals("login", activity.signedInAs())
        assertEquals("asha", database.username)
    }

    @Test
    fun forgottenPasswordIsSentToThePhone() {
        val activity = loginSheet()
        // labelText on the username form opens the reset sheet; the number is typed without +91.
        activity.usernameForm().labelText.performClick()
        val reset = activity.await<ForgetPasswordBS>().binding<FormScreenBinding>()
        reset.nameInput.setText("9800000003")
        reset.submitButton.performClick()
        AppShell.idle { activity.find<LoginSuccessBSFrag>() != null }
        assertEquals("number_password_reset", activity.find<LoginSuccessBSFrag>()!!.arguments?.getString("message"))
        val repository = GlobalContext.get().get<CoreRepository>()
        // The old password for meera no longer works after the reset, which ties the reset to that
        // account.
        assertEquals(Status.ERROR, runBlocking { repository.getTokenWithPassword("meera", "meera-pass") }.status)
    }

    @Test
    fun theFullScreenLoginSendsAForgottenPasswordToThePhone() {
        // LoginActivity is built directly from an online MainActivity's context: the full-screen
        // path, not the home sheet.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(openOnline(), LoginActivity::class.java)).setup().get()
        login.await<LoginLandingFragment>().binding<SocialLoginFormBinding>().moreOptionsText.performClick()
        login.await<UsernamePasswordLoginFragment>().binding<LoginBindingBase>().forogtPasswordText.performClick()
        val reset = login.await<ChagePasswordBottomSheetFragment>().binding<SpinnerFormBinding>()
        reset.inputField.setText("9800000003")
        // footerLayout acts as the reset sheet's submit button.
        reset.footerLayout.performClick()
        // The expected toast is the localised message, a space, then the number with +91, e.g.
        // "... +919800000003".
        val sent = login.getString(R.string.password_sent_mobile_num) + " +919800000003"
        AppShell.idle { lastToast == sent }
        assertEquals(sent, lastToast)
    }

    @Test
    fun googleSignInThatTheUserLeavesSignsNobodyIn() {
        val activity = loginSheet()
        // socialContainer starts a social sign-in as an activity for result; the test answers it
        // with RESULT_CANCELED and no data.
        activity.find<BaseLoginBSFrag>()!!.binding<FacebookLoginBinding>().socialContainer.performClick()
        val google = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(google)
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        AppShell.idle(2000) { lastToast != null }
        // This cancel shows not_success, unlike the Facebook cancel, which shows action_cancelled.
        assertEquals(activity.getString(R.string.not_success), lastToast)
        assertTrue(database.accessToken.isEmpty())
    }

    @Test
    fun facebookLoginThatTheUserLeavesSignsNobodyIn() {
        val activity = loginSheet()
        val sheet = activity.find<BaseLoginBSFrag>()!!
        // emailContainer starts the Facebook SDK login; its result is then delivered to the sheet
        // by hand.
        sheet.binding<FacebookLoginBinding>().emailContainer.performClick()
        // Facebook's screen answers through the login request's result, here as left by the user.
        sheet.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_CANCELED, null)
        AppShell.idle(2000) { lastToast != null }
        assertEquals(activity.getString(R.string.action_cancelled), lastToast)
        assertTrue(database.accessToken.isEmpty())
    }

    @Test
    fun magicLinkLogsInWithNoTyping() {
        // A session is needed only to get a magic code from the server; the database is then
        // reset, so the link alone must sign the user in.
        AppShell.signIn()
        val code = runBlocking { GlobalContext.get().get<UnloRepository>().getMagicCode() }.payload!!.code!!
        database.reset()
        val link = Intent(openOnline(), LoginActivity::class.java)
            .putExtra("forward_uri", "https://app.example/login/magic/asha/$code")
        // setup() creates, starts and resumes the activity, so the forward_uri extra is handled at
        // launch.
        val login = Robolectric.buildActivity(LoginActivity::class.java, link).setup().get()
        // Success is LoginActivity starting MainActivity with a token stored.
        AppShell.idle { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(database.accessToken.isNotEmpty())
    }

    @Test
    fun anExpiredTokenIsRefreshedOnTheNextCall() {
        AppShell.signIn()
        val before = database.accessToken
        // Expires the current token on the server, so the next authenticated call must refresh it.
        AppShell.server.expireTokens()
        val activity = openOnline(R.id.profile)
        val settings = activity.shown().binding<app.binding.ProfileSettingsBinding>()
        // A touch down on the profile's toggle switch starts a call that needs a token, then a
        // VIEW intent whose data contains "whatsapp".
        settings.toggleSwitch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        AppShell.idle { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // A changed token shows that the refresh ran before the intent was sent.
        assertNotEquals(before, database.accessToken)
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("whatsapp"))
    }
}
