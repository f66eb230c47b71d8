/*
 * Shows the splash screen, records app-open counters and open analytics, and keeps any deep-link
 * URI or extras from the launching intent. onStart starts a Branch session. Its result arrives in
 * onInitFinished, which may replace forwardURI with the decoded desktop URL and then calls
 * waitAndMove. After a delay and the remote-config callback, waitAndMove chooses between the main
 * and login screens. forwardURI and forwardExtras are set in onCreate and onInitFinished and read
 * only when the next activity is opened; both open methods finish the splash.
 */
package com.solnolix.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.gallalin.loginsdk.LoginSDK
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseActivity
import com.solnolix.base.main.MainActivity
import com.solnolix.login.LoginActivity
import com.solnolix.utils.Utils
import app.binding.SplashLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject
import org.koin.android.ext.android.inject
import androidx.viewbinding.ViewBindings
import java.net.URLDecoder

class SplashActivity : BaseActivity(), Branch.BranchReferralInitListener {
    /**
     * Set from the intent's data URI in onCreate, then overwritten by the Branch desktop URL when
     * that decodes; passed on as "forward_uri".
     */
    private var forwardURI: String? = null
    /**
     * Kept only when the launching intent has no data URI.
     */
    private var forwardExtras: Bundle? = null
    private val loginSdk: LoginSDK by inject()
    private var bindingView: SplashLayoutBinding? = null

    // On the main thread, as Branch's lifecycle callbacks are: from another thread the session could queue after
    // onResume had released its wait for the intent, and never start.
    private fun initSessionBuilder() {
        Branch.sessionBuilder(this@SplashActivity).withCallback(this@SplashActivity)
            .withData(intent?.data).init()
    }

    internal fun navigateTo() {
        // A missing or empty token goes to login whatever the stored flow is.
        if (database?.accessToken.isNullOrEmpty()) {
            openLoginActivity()
        } else {
            // The stored flow picks which provider's session must still be live; a null or unknown
            // flow goes to login.
            when (database?.getLoginFlow()) {
                "password" -> openMainActivity()

                "facebook" -> if (loginSdk.loginByFB().getCurrentAccessToken() == null) {
                    loginSdk.loginByFB().logout()
                    database?.reset()
                    openLoginActivity()
                } else {
                    openMainActivity()
                }
                "google" -> {
                    if (loginSdk.loginByGoogle().getLastSignedInUser(this) == null) {
                        // Sign-out errors are swallowed so the reset and the move to login still
                        // happen.
                        try {
                            loginSdk.loginByGoogle()
                                .getGoogleSignInClient(this, "<google-web-client-id>.apps.googleusercontent.com").signOut()
                        } catch (e: Exception) {
                        }
                        database?.reset()
                        openLoginActivity()
                    } else {
                        openMainActivity()
                    }
                }
                else -> openLoginActivity()
            }
        }
    }

    private fun openLoginActivity() {
        Intent(this, LoginActivity::class.java).apply {
            if (forwardURI != null) putExtra("forward_uri", forwardURI)
        }.also {
            startActivity(it)
            // Finishing means back from the next screen does not return to the splash.
            finish()
        }
    }

    internal fun openMainActivity() {
        Intent(this, MainActivity::class.java).apply {
            if (forwardURI != null) putExtra("forward_uri", forwardURI)
            // Both extras can be sent: onCreate keeps extras when there is no data URI, then a
            // Branch success can still set forwardURI.
            if (forwardExtras != null) putExtra("forward_extra", forwardExtras)
        }.also {
            startActivity(it)
            finish()
        }
    }

    private fun waitAndMove(millisecond: Long) {
        // Branch error waits 2000 ms and success waits 500 ms; the delay runs off the main thread.
        CoroutineScope(Dispatchers.Default).launch {
            delay(millisecond)
            // Navigation happens only inside this callback, moved back to Main to start
            // activities.
            UnloApplication.instance.initFirebaseRemoteConfig {
                CoroutineScope(Dispatchers.Main).launch {
                    val referrerLink: String? = database?.getString("referrer_link", null)
                    // with a referrer link the login state is checked first
                    if (!referrerLink.isNullOrEmpty()) {
                        navigateTo()
                    } else {
                        // Without a referrer link, the main screen opens with no token check.
                        openMainActivity()
                    }
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        initSessionBuilder()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.apply {
            // Only an explicit true value re-initialises; reInit reports again through
            // onInitFinished, which schedules another waitAndMove.
            if(hasExtra("branch_force_new_session") &&
                getBooleanExtra("branch_force_new_session",false)) {
                // Main.immediate runs the block at once when already on the main thread.
                CoroutineScope(Dispatchers.Main.immediate).launch {
                    Branch.sessionBuilder(this@SplashActivity).withCallback(this@SplashActivity)
                        .withData(data).reInit()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.splash_layout, null, false)
        // the layout must contain both lottie views
        val missingId = when {
            (ViewBindings.findChildViewById(view, R.id.bottom_lottie) as LottieAnimationView?) == null -> R.id.bottom_lottie
            (ViewBindings.findChildViewById(view, R.id.bottom_lottie_1) as LottieAnimationView?) == null -> R.id.bottom_lottie_1
            else -> null
        }
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        val layout = view as ConstraintLayout
        bindingView = SplashLayoutBinding(layout)
        setContentView(layout)
        supportActionBar?.hide()

        // An absent key reads as 0, so the first launch stores 1.
        var appOpenCount = database?.getInt("app_open_count", 0) ?: 0
        appOpenCount++
        database?.putInt("app_open_count", appOpenCount)
        database?.putBoolean("show_free_workbook_coachmark", true)

        val appLinkData: Uri? = intent.data

        val intentExtras: Bundle? = intent.extras
        // A data URI wins over extras; an intent with both keeps only the URI.
        if (intent != null && appLinkData != null) {
            forwardURI = appLinkData.toString()
        } else if (intentExtras != null) {
            forwardExtras = intentExtras
        }
        // An absent key counts as a first open.
        val firstOpen: Boolean = database?.getBoolean("app_first_open", true) ?: true
        if (firstOpen) {
            analytics.logAnalyticsData(
                "AppFirstOpen", mapOf(
                    "Source" to "Android App"
                )
            )
        } else {
            analytics.logAnalyticsData("AppOpen")
        }
    }

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error != null) {
            // The error path still navigates after the longer delay, so the splash does not stay
            // open.
            Utils.printLogs("Mango", "Branch Error -> $error")
            waitAndMove(2000L)
        } else {
            try {
                // A null params object or a missing "$desktop_url" key throws here; the catch
                // keeps the URI from onCreate. The backslash makes the key begin with a literal
                // dollar sign.
                val url = URLDecoder.decode(referringParams?.getString("\$desktop_url"), "UTF-8")
                Log.d("Mango", "Branch Success url -> $url")
                forwardURI = url
            } catch (e: Exception) {
                Utils.printLogs(
                    "Mango",
                    getString(R.string.couldnt_get_desktop_url) + e
                )
            }
            waitAndMove(500L)
        }
    }
}
