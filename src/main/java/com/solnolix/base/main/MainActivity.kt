/*
 * Hosts the main navigation graph and routes everything that opens the app to a NavController
 * navigation or a tab selection: launch and new intents, deep-link URIs, notification extras and
 * Firebase messages delivered over EventBus. Tab changes follow one path. The custom bottom bar
 * calls setSelectedNavItem, which restyles its items and sets selectedItemId on the
 * BottomNavigationView. That view's selection listener navigates, and the destination listener
 * then shows or hides the toolbar, bottom bar and download strip. onCreate must store the intent
 * data before setupBottomNavigationBar, because that method ends with handleDeepLinks. The
 * activity also shows FileDownloader progress, drives Play in-app updates, and handles logout, the
 * help email and connectivity banners.
 */
package com.solnolix.base.main

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.C
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.network.sdk.compose.MoreTab.MoreCardClickEvents
import com.network.sdk.response.community.chat.ChatMessageResponse
import com.gallalin.loginsdk.FacebookLogin
import com.gallalin.loginsdk.GoogleLogin
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.solnolix.MoreTab.MoreTabBs
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseActivity
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.chat.chat_window.ChatWindowFragment
import com.solnolix.communities.ui.downloaded_files.FileDownloader
import com.solnolix.inappupdate.InAppUpdate
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.models.LikeNotificationExtra
import com.solnolix.models.NotifJson
import com.solnolix.models.NotifJsonRaw
import com.solnolix.onboarding.OnboardingFragment
import com.solnolix.services.NotificationUtils
import com.solnolix.utils.EventBusMsg
import com.solnolix.utils.InAppComponent
import com.solnolix.utils.getDeeplinkForCommunityNotifs
import com.solnolix.utils.getFileType
import com.solnolix.utils.getUserFirstCharacter
import com.solnolix.utils.getUserProfile
import com.solnolix.utils.gone
import com.solnolix.utils.mango
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.toPrintableString
import com.solnolix.utils.visible
import app.binding.ActivityMainBinding
import java.lang.reflect.Modifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class MainActivity : FileDownloader() , BaseLoginBSFrag.LoginPopUpInteractor {

    /**
     * Resolved through Koin on first use, which is the checkFCMToken call in onCreate. NONE skips
     * locking, so every access must stay on the main thread.
     */
    private val viewModel: MainActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<MainActivityViewModel>()
    }

    /**
     * Assigned in onCreate. Nearly every access goes through ?., so view calls made before
     * inflation do nothing instead of throwing.
     */
    var bindingView: ActivityMainBinding? = null

    /**
     * Assigned only in setupBottomNavigationBar. onRestoreInstanceState, onSupportNavigateUp and
     * onBackPressed check isInitialized first. The other navigating methods assume onCreate has
     * already run.
     */
    lateinit var navigationController: NavController
    /**
     * Set to true at the end of onCreate. openLoginPopUp shows the login sheet only while this is
     * true.
     */
    private var running = false
    private var isEmailVerified = false
    /**
     * Notification extras taken from the launch intent or from setExtra.
     * makeDeeplinkForNotifExtras turns them into a destination.
     */
    private var extra: Bundle? = null
    lateinit var appBarConfiguration: AppBarConfiguration

    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Registered in onResume and removed in onDestroy. Only the DOWNLOADED status leads anywhere:
     * it asks InAppUpdate to show the restart dialog. Every other status is just logged.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                appUpdateManager?.let { InAppUpdate.launchRestartDialog(it, this) }
            }
            else -> {
                Log.e("UPDATE", getString(R.string.not_downloaded_yet))
            }
        }

    }

    /**
     * Despite the name, this is true while a "back online" banner is pending. onDisconnected sets
     * it and onConnected clears it after showing the green message.
     */
    private var isOnline = false
    /**
     * Makes the first onConnected call only arm the banner logic, so no "online" message appears
     * when the app starts with a connection. onDestroy resets it.
     */
    private var isNetworkViewFirst = false
    /**
     * Raw URI string from the forward_uri extra or setDeepLink. handleDeepLinks reads it each time
     * it runs, including after a successful login.
     */
    private var deepLink: String? = null
    private var profile: String? = null
    /**
     * Stored and returned by its accessors only; nothing in this class invokes it.
     */
    private var communityTabClicked: ((Int) -> Unit)? = null
    /**
     * When false, incoming type "1460" chat messages still reach the view model but raise no
     * system notification.
     */
    private var isNotificationsShow = true

    // Analytics names of the bottom navigation tabs, indexed by tab position
    private val navAnalyticsNames = arrayOf("home", "learn", "Community", "my_profile")

    /**
     * Decodes the "extra" string of a bundle in two passes. First it reads it as a NotifJsonRaw
     * envelope, then it decodes that envelope's own extra with T's adapter and keeps the
     * envelope's username. It returns null when the key is missing, when the envelope decodes to
     * null, or when either pass throws (logged). It returns a NotifJson with only a username when
     * the envelope has no inner extra. Being reified, it works for any concrete T at the call
     * site, unlike parseNotif, which takes a Class.
     */
    inline fun <reified T : Any> getNotifObject(extras: Bundle?): NotifJson<T>? {
        val notifExtra = extras?.getString("extra") ?: return null
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val rawAdapter = moshi.adapter(NotifJsonRaw::class.java)
        val adapter = moshi.adapter(T::class.java)
        try {
            val rawObj = rawAdapter.fromJson(notifExtra)
            if (rawObj != null) {
                val rawExtra = rawObj.extra
                return if (rawExtra != null) {
                    NotifJson(adapter.fromJson(rawExtra), rawObj.username)
                } else {
                    NotifJson(username = rawObj.username)
                }
            }
        } catch (e: Exception) {
            Log.d("Mango", "Exception is " + e.localizedMessage)
        }
        return null
    }

    /**
     * The order below matters. The intent fields are read first, the navigation setup then
     * consumes deepLink, and the notification extras are routed last, once navigationController
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bindingView?.root)
        // Lets the window shrink when the keyboard opens, so bottom-anchored inputs in child
        // screens stay visible.
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        viewModel.checkFCMToken()
        // The first matching key wins: forward_uri, then forward_extra, then profile, then any
        // other extras. For example, a notification tap carrying type and extra but no forward
        // keys ends in the fourth branch, and its whole bundle becomes extra.
        if (intent != null && intent.hasExtra("forward_uri")) {
            deepLink = intent.getStringExtra("forward_uri")
        } else if (intent.hasExtra("forward_extra")) {
            extra = intent.getBundleExtra("forward_extra")
        } else if (intent.hasExtra("profile")) {
            profile = intent.getStringExtra("profile")
        } else if (intent.extras != null) {
            extra = intent.extras
        } else {
            // Nothing to route, so select the Home tab. setHomeBottomView posts to the view's
            // queue, so the selection runs after onCreate, when the NavController and listeners
            // from setupBottomNavigationBar exist.
            setHomeBottomView()
        }

        // Must follow the intent parsing above, because this call finishes by running
        // handleDeepLinks on the stored deepLink.
        setupBottomNavigationBar()
        lifecycleScope.launch {

        }

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)

        appUpdateManager?.let {
            // The stored "in_app_update_type" picks the update flow. Any value other than
            // "flexible", the default, means an immediate update. onResume repeats the same
            // choice.
            if (database.getString("in_app_update_type", "flexible") == "flexible") {
                InAppUpdate.setFlexibleUpdate(it, this)
            } else {
                InAppUpdate.setImmediateUpdate(it, this)
            }
        }

        database.accessToken
        // Starts the profile fetch, whose success refreshes the profile tab icon through
        // setMenuIcon.
        getUserProfile()
        // Listens for KEY_DOWNLOAD_EVENT local broadcasts. This is paired with the unregister call
        // in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(downloadCompleteReceiver, IntentFilter(KEY_DOWNLOAD_EVENT))


        // The toolbar's up arrow goes through onBackPressed, so it gets the same per-destination
        // handling as the system back key.
        bindingView?.toolbar?.setNavigationOnClickListener { onBackPressed() }


        // Runs after setupBottomNavigationBar because it navigates with navigationController. A
        // null extra returns at once.
        makeDeeplinkForNotifExtras(extra)
        running = true

        // Callbacks declared on FileDownloader are filled in here, so that download UI events can
        // navigate and update this activity's download strip.
        viewDownload = {
            analytics.logAnalyticsData("View_Downloads_click")
            navigationController.navigate(R.id.downloadedFiles)
        }

        onDownloadError = {
            analytics.logAnalyticsData("Retry_Download_Click")
            bindingView?.downloadProgressView?.gone()
        }
        onFinish = {
            bindingView?.downloadProgressView?.gone()
        }
        // Cancelling a download first asks for confirmation in a bottom sheet. What happens on
        // confirm is decided by DismissBottomSheetConfirmation.
        bindingView?.cancelBtn?.setOnClickListener {
            analytics.logAnalyticsData("Cancel_Download_Click")
            val message = getString(R.string.are_you_sure_you_want_to_cancel_download)
            ConfirmationBSFragment(message, DismissBottomSheetConfirmation(this))
                .show(supportFragmentManager, "DismissBSFragment")
        }

        // The flag is cleared before showing onboarding, so it appears once per install.
        // clearDatabaseAndLogout writes it back as false after reset, so a logout does not bring
        // onboarding back.
        if (database.getBoolean("app_first_open", true)) {
            database.putBoolean("app_first_open", false)
            OnboardingFragment.display(supportFragmentManager)
        }

    }

    companion object {
        /**
         * The action string that download-complete local broadcasts must use to reach
         * downloadCompleteReceiver.
         */
        const val KEY_DOWNLOAD_EVENT = "on_download_complete"
    }

    /**
     * On a download-complete broadcast, copies fb_content_id and fb_content into a bundle (null
     * when absent) and shows the custom rating dialog. The WeakReference keeps the component from
     * holding the activity alive.
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val fbBundle = Bundle()
            fbBundle.putString("fb_content_id", intent?.getStringExtra("fb_content_id"))
            fbBundle.putString("fb_content", intent?.getStringExtra("fb_content"))
            InAppComponent(WeakReference(this@MainActivity)).show(
                InAppComponent.RateType.CUSTOM_DIALOG,
                fbBundle
            )
        }
    }

    /**
     * Logs the logout, signs out of Facebook and Google, and wipes local storage while keeping a
     * few usage counters and flags. Those values are read before reset and written back after it.
     * For example, an app_open_count of 3 is stored as 4, and an absent count (default 1) becomes
     * 2. Remote config is then reloaded, and the Home tab is selected once that finishes.
     */
    private fun clearDatabaseAndLogout() {

        analytics.logAnalyticsData(
            "LogoutPopupShown",
            mapOf("LoggedOut" to "Yes")
        ) {
            putString("LoggedOut", "Yes")
        }
        analytics.logAnalyticsData("UserLoggedOut")
        logoutFromFacebook()
        logoutFromGoogle()

        val appOpenCount: Int = database.getInt("app_open_count", 1)
        val sessionFactor: Int = database.getInt("session_factor", 5)
        val collabGuideShow: Boolean = database.getBoolean("collab_guide_show", true)
        val isFirstTimeUser = database.getBoolean("is_user_first_time", true)
        val showWhatsappPopup: Int = database.getInt("show_whatsapp_popup", 1)
        val isUserPurchaser = database.getBoolean("is_purchased", false)

        // Everything not read above is lost here, so any new key that must survive logout has to
        // be saved and restored the same way.
        database.reset()
        database.putBoolean("app_first_open", false)
        database.putInt("session_factor", sessionFactor)
        database.putInt("app_open_count", appOpenCount + 1)
        database.putBoolean("collab_guide_show", collabGuideShow)
        database.putBoolean("is_user_first_time", isFirstTimeUser)
        database.putInt("show_whatsapp_popup", showWhatsappPopup)
        database.putBoolean("is_purchased", isUserPurchaser)

        lifecycleScope.launch {
            val unloApplication = UnloApplication.instance
            unloApplication.initFirebaseRemoteConfig {
                setHomeBottomView()
            }
        }
    }

    /**
     * Requests the profile for the stored username, then observes the response with the shared
     * loader. When the result succeeds, the profile tab icon is rebuilt.
     */
    private fun getUserProfile() {
        lifecycleScope.launch {
            viewModel.getUserProfile(database.getUsername())
            val loader = findViewById<ContentLoadingProgressBar>(R.id.loader)
            this@MainActivity.processResourceLiveData(
                loader,
                viewModel.userProfileResponse
            ) { setMenuIcon() }
        }
    }

    /**
     * Classifies deepLink by host and whole path segments. Segments are compared exactly, so
     * "classes" does not match "class". Links on the first compared host open in the deep-link web
     * view. A path containing "my-classes" on the second host goes to Home. Content segments such
     * as "post" on the second host go straight to NavController.navigate(Uri). The same segments
     * on any other host match the branch but navigate nowhere. Any failure selects Home and is
     * recorded in Crashlytics.
     */
    private fun handleDeepLinks() {
        try {
            if (deepLink == null || deepLink!!.isBlank()) return
            val uri = Uri.parse(deepLink)
            if (uri.host == "i.app.example") {
                setUpWebViewForNonHandledDeepLinks(deepLink)
            } else if (uri.pathSegments.contains("my-classes") && uri.host == "app.example") {
                setHomeBottomView()
            } else if (uri.pathSegments.contains("class") ||
                uri.pathSegments.contains("user") ||
                uri.pathSegments.contains("fellowship") ||
                uri.pathSegments.contains("community") ||
                uri.pathSegments.contains("profile") ||
                uri.pathSegments.contains("message") ||
                uri.pathSegments.contains("post")
            ) {
                // A link containing verify#scope is left unhandled, with no navigation at all.
                if (deepLink?.contains("verify#scope") == true) return
                if (uri.host == "app.example") {
                    try {
                        // navigate(Uri) throws when no destination in the graph declares a
                        // matching deep link. The catch then falls back to Home.
                        navigationController.navigate(Uri.parse(deepLink))
                    } catch (e: Exception) {
                        setHomeBottomView()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            } else if (uri.pathSegments.contains("referral")) {
                // The referral check ignores the host, so any link with a "referral" segment opens
                // the referral screen.
                navigationController.navigate(R.id.referralFragment)
            } else {
                setHomeBottomView()
            }
        } catch (e: Exception) {
            setHomeBottomView()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Uses the shared BaseActivity.context and does nothing when it is null.
     */
    private fun logoutFromFacebook() {
        val activity = BaseActivity.context ?: return
        FacebookLogin(activity).logout()
    }

    /**
     * Sign-out returns a task that is not awaited, so the rest of the logout runs without waiting
     * for Google.
     */
    private fun logoutFromGoogle() {
        val googleSignInClient = GoogleLogin().getGoogleSignInClient(
            this,
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
        )
        googleSignInClient.signOut()
    }


    /**
     * Turns notification extras into a destination. Type "1700" carries a ready URI in
     * click_action. Any other type carries JSON in "extra", and an id is pulled from it. Type
     * "1460" takes the chat group id, "1402" takes collab_post_id, and every other type, including
     * a missing one, takes post_id. For example, type "1402" whose inner extra has collab_post_id
     * 7 passes ("1402", 7) to getDeeplinkForCommunityNotifs. A null or empty result selects Home.
     */
    private fun makeDeeplinkForNotifExtras(extra: Bundle?) {
        if (extra == null) return
        Log.d("Mango", "extra is ${extra.toPrintableString()}")
        val type = extra.getString("type")
        if (type == "1700") {
            val clickAction = extra.getString("click_action")
            if (clickAction != null) {
                try {
                    // If the graph has no deep link matching the URI, navigate throws, and the URI
                    // is offered to other apps through ACTION_VIEW instead.
                    navigationController.navigate(Uri.parse(clickAction))
                } catch (e: Exception) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(clickAction)
                        )
                    )
                }
            }
            return
        }
        // The two conditions are complementary, so exactly one of messageObject and likeObject is
        // parsed. The other stays null.
        val messageObject = if (type == "1460") {
            val notifExtra = extra.getString("extra")
            val notifJson = notifExtra?.let {
                parseNotif(it, ChatMessageResponse::class.java)
            }
            notifJson
        } else null

        val likeObject = if (type != "1460") {
            val notifExtra = extra.getString("extra")
            val notifJson = notifExtra?.let {
                parseNotif(it, LikeNotificationExtra::class.java)
            }
            notifJson
        } else null

        val id = when (type) {
            "1460" -> {
                (messageObject?.extra as? ChatMessageResponse)?.group?.id
            }
            "1402" -> {
                (likeObject?.extra as? LikeNotificationExtra)?.collab_post_id
            }
            else -> {
                (likeObject?.extra as? LikeNotificationExtra)?.post_id
            }
        }

        val deeplink = getDeeplinkForCommunityNotifs(type, id)
        if (deeplink.isNullOrEmpty()) {
            setHomeBottomView()
        } else {
            navigationController.navigate(Uri.parse(deeplink))
        }

    }

    /**
     * The non-reified counterpart of getNotifObject, usable from private code with a runtime
     * Class. The inner extra is typed as Any, so callers cast it with as?. It returns null when
     * decoding fails or the envelope is null, and a username-only NotifJson when there is no inner
     * extra. A new Moshi instance is built on every call.
     */
    private fun parseNotif(notif: String, tClass: Class<*>): NotifJson<*>? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val rawAdapter = moshi.adapter(NotifJsonRaw::class.java)
        val adapter = moshi.adapter(tClass)
        try {
            val rawObj = rawAdapter.fromJson(notif)
            if (rawObj != null) {
                val rawExtra = rawObj.extra
                return if (rawExtra != null) {
                    NotifJson<Any>(adapter.fromJson(rawExtra), rawObj.username)
                } else {
                    NotifJson<Any>(username = rawObj.username)
                }
            }
        } catch (e: Exception) {
            Log.d("Mango", "Exception is " + e.localizedMessage)
        }
        return null
    }

    /**
     * Sends the tab name in both the map and the bundle form that logAnalyticsData accepts. It is
     * called from the destination listener, so it fires on every arrival at a tab, including after
     * back navigation.
     */
    private fun pushBottomNavClickEvent(indexToSet: Int) {
        analytics.logAnalyticsData("BottomNavBarClicked",
            mapOf(
                "Action" to navAnalyticsNames[indexToSet],
            )) {
            putString("Action", navAnalyticsNames[indexToSet])
        }
    }

    /**
     * Posted to the view's queue, so it takes effect after the current call stack. That includes
     * onCreate, before the navigation setup finishes. The guard avoids a redundant selection,
     * which also keeps the home_compose destination listener, which calls back into this method
     * through setSelectedNavItem, from looping.
     */
    fun setHomeBottomView() {
        bindingView?.bottomNavigationView?.post {
            if (bindingView?.bottomNavigationView?.selectedItemId != R.id.home_compose) {
                bindingView?.bottomNavigationView?.selectedItemId = R.id.home_compose
            }
        }
    }

    /**
     * Wires the NavHostFragment's controller to the action bar and bottom navigation, installs the
     * tab-selection and destination listeners, then handles any pending deep link and styles the
     * custom Home tab. The cast throws if main_fragment_container holds anything other than a
     * NavHostFragment.
     */
    private fun setupBottomNavigationBar() {
        setSupportActionBar(bindingView?.toolbar)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_fragment_container) as NavHostFragment
        navigationController = navHostFragment.navController
        val topLevelDestinations = setOf(
            R.id.home_compose,
            R.id.learn_listing_page,
            R.id.work_room_listing_page,
            R.id.more_tab_compose
        )
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setFallbackOnNavigateUpListener { super.onSupportNavigateUp() }
            .build()
        appBarConfiguration = AppBarConfiguration.Builder().build()
        setupActionBarWithNavController(navigationController, appBarConfiguration)
        // setupWithNavController also adds a destination listener that keeps the checked menu item
        // in sync with the back stack. That sync remains after the selection listener is replaced
        // below.
        bindingView?.bottomNavigationView?.apply {
            setupWithNavController(
                navigationController
            )
        }

        setupCustomBottomNavigationView()
        // This replaces the selection listener installed by setupWithNavController. The profile
        // item is always handled, even when reselected: without an access token it goes to
        // profile, otherwise to unluUserProfile. Reselecting any other tab does nothing. A new tab
        // is resolved by NavigationUI. Returning true marks the item as selected.
        bindingView?.bottomNavigationView?.setOnNavigationItemSelectedListener { item ->
            if (item.itemId == bindingView?.bottomNavigationView?.selectedItemId || item.itemId == R.id.unluUserProfile) {
                if (item.itemId == R.id.unluUserProfile) {
                    val token = database.accessToken
                    if (token.isNullOrBlank()) {
                        navigationController.navigate(R.id.profile)
                    } else {
                        navigationController.navigate(R.id.unluUserProfile)
                    }
                } else if (item.itemId != bindingView?.bottomNavigationView?.selectedItemId) {
                    NavigationUI.onNavDestinationSelected(item, navigationController)
                }
                true
            } else {
                NavigationUI.onNavDestinationSelected(item, navigationController)
                true
            }
        }
        // Runs on every destination change and decides the visibility of the toolbar, bottom bar
        // and download strip. Destinations not listed hide the toolbar and download strip but
        // leave the bottom bar as the previous screen left it. For example, going from
        // home_compose to a web view keeps the bottom bar visible.
        navigationController.addOnDestinationChangedListener { _, destination, _ ->
            bindingView?.toolbar?.title = destination.label
            when (destination.id) {
                R.id.masterClass -> {
                    showDownloadProgressView()
                    hideToolbar()
                    hideBottomNavigation()
                }

                R.id.previewClassFragment -> {
                    showDownloadProgressView()
                    hideToolbar()
                    hideBottomNavigation()
                }

                R.id.homeFragment -> {
                    hideToolbar()
                    pushBottomNavClickEvent(0)
                    showDownloadProgressView()
                }

                R.id.account_settings,
                R.id.change_password,
                R.id.purchaseUnluCourseFragment,
                R.id.purchaseUnluClassFragment,
                R.id.purchaseUnluClassAllAccessFragment,
                R.id.myUnluClassesFragment -> {
                    showToolbar()
                    bindingView?.downloadProgressView?.gone()
                }

                R.id.nav_community -> {
                    hideToolbar()
                    hideBottomNavigation()
                    pushBottomNavClickEvent(2)
                    showDownloadProgressView()
                }

                R.id.unluUserProfile -> {
                    showDownloadProgressView()
                    hideBottomNavigation()
                    analytics.logAnalyticsData(
                        "My_Profile_Clicked",
                        mapOf("Version" to "v2")
                    )
                    pushBottomNavClickEvent(3)
                }

                R.id.profile -> {
                    showDownloadProgressView()
                    hideBottomNavigation()
                    hideToolbar()
                    pushBottomNavClickEvent(3)
                }

                R.id.workshop_listing_page, R.id.contest_listing_page -> {
                    hideToolbar()
                    hideBottomNavigation()
                }

                R.id.work_room_listing_page, R.id.more_tab_compose -> {
                    hideToolbar()
                    showBottomNavigation()
                }

                // setSelectedNavItem(HOME) restyles the custom bar to match a Home reached by back
                // navigation or by a deep link. Its inner setHomeBottomView sees home_compose
                // already selected and changes nothing.
                R.id.home_compose -> {
                    hideToolbar()
                    showBottomNavigation()
                    setSelectedNavItem(NavItem.HOME)
                    pushBottomNavClickEvent(0)
                    showDownloadProgressView()
                }

                R.id.learn_listing_page -> {
                    hideToolbar()
                    showBottomNavigation()
                    setSelectedNavItem(NavItem.LEARN)
                    pushBottomNavClickEvent(1)
                    showDownloadProgressView()
                }

                R.id.groupMemberListFragment,
                R.id.singlePostFragment,
                R.id.createPostFragment,
                R.id.reportPostFragment,
                R.id.myGroupMemberListFragment,
                R.id.searchFragment,
                R.id.collabThreadFragment -> {
                    hideBottomNavigation()
                    showDownloadProgressView()
                }
                R.id.downloadedFiles -> {
                    showDownloadProgressView()
                    hideBottomNavigation()
                }

                else -> {
                    bindingView?.downloadProgressView?.gone()
                    hideToolbar()
                }
            }
        }
        // The deep link is handled only after both listeners exist, so the destination it opens
        // gets the right chrome. The Home click then styles the custom bar through
        // setSelectedNavItem.
        handleDeepLinks()
        bindingView?.bottomCustomView?.home?.performClick()
    }

    /**
     * isShowBottomProgressView is set by the OnStartDownload event. Until a download has started,
     * destinations that call this keep the strip hidden.
     */
    private fun showDownloadProgressView() {
        bindingView?.downloadProgressView?.visibility =
            if (isShowBottomProgressView) View.VISIBLE else View.GONE
    }

    /**
     * Maps each custom bar button to a NavItem. Add only shows a toast and marks its icon
     * selected; it does not navigate.
     */
    private fun setupCustomBottomNavigationView() {
        val bindingBottomView = bindingView?.bottomCustomView ?: return

        bindingBottomView.learn.setOnClickListener {
            setSelectedNavItem(NavItem.LEARN)
        }
        bindingBottomView.home.setOnClickListener {
            setSelectedNavItem(NavItem.HOME)
        }
        bindingBottomView.add.setOnClickListener {
            showToast("Ruko zara sabar karo")
            setSelectedNavItem(NavItem.ADD)
        }
        bindingBottomView.work.setOnClickListener {
            setSelectedNavItem(NavItem.WORK)
        }
        bindingBottomView.more.setOnClickListener {
            setSelectedNavItem(NavItem.MORE)
        }
    }

    /**
     * The five buttons of the custom bottom bar. MORE opens a bottom sheet instead of becoming the
     * selected tab.
     */
    enum class NavItem {
        HOME,
        LEARN,
        ADD,
        WORK,
        MORE
    }

    /**
     * MORE opens the More sheet and leaves the current highlight alone. For any other item, the
     * three labelled tabs are reset to the regular font at half opacity, and the add icon is
     * cleared. Then only the chosen item is highlighted and its tab selected. The grey is the same
     * colour with alpha 0x80, which is 128 of 255. A font that fails to load gives a null
     * typeface, so the default font is used.
     */
    fun setSelectedNavItem(selectedItem: NavItem) {
        if (selectedItem == NavItem.MORE) {
            setMoreOptionsTab()
            return
        }
        val black = ResourcesCompat.getFont(this, R.font.unbounded_bold)
        val gray = ResourcesCompat.getFont(this, R.font.unbounded_regular)
        val blackColor = "#1e1e23".toColorInt()
        val grayColor = "#801e1e23".toColorInt()
        bindingView?.bottomCustomView?.apply {
            fun setSelectedNavItemResetItem(
                typeface: Typeface?,
                color: Int,
                text: TextView,
                icon: ImageView
            ) {
                text.typeface = typeface
                text.setTextColor(color)
                icon.isSelected = false
            }

            fun setSelectedNavItemSelectItem(
                typeface: Typeface?,
                color: Int,
                text: TextView,
                icon: ImageView
            ) {
                text.typeface = typeface
                text.setTextColor(color)
                icon.isSelected = true
            }
            // Resetting every item first guarantees that at most one item looks selected after the
            // when block.
            setSelectedNavItemResetItem(gray, grayColor, homeTxt, homeIcon)
            setSelectedNavItemResetItem(gray, grayColor, learnTxt, learnIcon)
            setSelectedNavItemResetItem(gray, grayColor, workTxt, workIcn)
            this.addIcon.isSelected = false
            when (selectedItem) {
                NavItem.HOME -> {
                    // Home goes through the posted setHomeBottomView. Learn and Work set
                    // selectedItemId directly, and the selection listener then navigates.
                    setHomeBottomView()
                    setSelectedNavItemSelectItem(black, blackColor, homeTxt, homeIcon)
                }
                NavItem.LEARN -> {
                    setLearnBottomView()
                    setSelectedNavItemSelectItem(black, blackColor, learnTxt, learnIcon)
                }
                NavItem.ADD -> {
                    this.addIcon.isSelected = true
                }
                NavItem.WORK -> {
                    setWorkshopBottomView()
                    setSelectedNavItemSelectItem(black, blackColor, workTxt, workIcn)
                }
                NavItem.MORE -> {
                    setMoreOptionsTab()
                }
            }
        }

    }

    /**
     * Selecting the community tab triggers the selection listener, which navigates to
     * nav_community. The guard skips the call when that tab is already selected.
     */
    fun setCommunityBottomView() {
        if (bindingView?.bottomNavigationView?.selectedItemId == R.id.nav_community) return
        bindingView?.bottomNavigationView?.selectedItemId = R.id.nav_community
    }

    /**
     * Logs on every call, then selects the profile item. The selection listener chooses between
     * the login profile screen and the user profile screen based on the access token.
     */
    fun setProfileBottomView() {
        analytics.logAnalyticsData(
            "My_Profile_Clicked", mapOf("Version" to "v2")
        )
        bindingView?.bottomNavigationView?.selectedItemId = R.id.unluUserProfile
    }

    fun setLearnBottomView() {
        if (bindingView?.bottomNavigationView?.selectedItemId == R.id.learn_listing_page) return
        bindingView?.bottomNavigationView?.selectedItemId = R.id.learn_listing_page
    }

    fun setWorkshopBottomView() {
        if (bindingView?.bottomNavigationView?.selectedItemId == R.id.work_room_listing_page) return
        bindingView?.bottomNavigationView?.selectedItemId = R.id.work_room_listing_page
    }

    /**
     * Builds the navigation once more only if onCreate did not. The isInitialized check keeps the
     * listeners from being registered twice.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (!::navigationController.isInitialized) setupBottomNavigationBar()
    }



    /**
     * Falls back to the default up behaviour until navigationController exists. After that, the
     * NavController's up navigation is tried first.
     */
    override fun onSupportNavigateUp(): Boolean {
        return if (!::navigationController.isInitialized) {
            super.onSupportNavigateUp()
        } else navigationController.navigateUp(
            appBarConfiguration
        ) || super.onSupportNavigateUp()
    }


    /**
     * Builds a support email off the main thread, because it reflects over Build.VERSION_CODES and
     * opens a MediaDrm session. The OS name is the first static field whose int equals SDK_INT;
     * for example, SDK 33 gives TIRAMISU. The DRM security level and version come from a MediaDrm
     * for WIDEVINE_UUID, or stay null when that scheme is unsupported. The session is released
     * before the intent is started on the UI thread.
     */
    private fun showHelpAndSupportAlert() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("hello@app.example"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.issue_raised_by_unlu_user))

                val fields = Build.VERSION_CODES::class.java.fields
                val codeName = fields.firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name
                val mDrm = try { MediaDrm(C.WIDEVINE_UUID) } catch (e: UnsupportedSchemeException) { null }
                val securityLevelProperty = mDrm?.getPropertyString("securityLevel")
                val oemCryptoProperty = mDrm?.getPropertyString("version")
                mDrm?.release()

                val emailBody = "${getString(R.string.please_write_down_your_issue_here)}\n\n\n\n${getString(R.string.do_not_edit_below_this)}${getString(R.string.this_information_will_help)}version:- 118.0.3\npackage:- com.solnolix\ndevice:- ${Build.MODEL}\nOS:-  $codeName\nusername:- ${database.getUsername() ?: null}\nId:- ${database.userId}" +
                        " DRM:- $oemCryptoProperty" +
                        " \nDRM security:- $securityLevelProperty \n" +
                        "emailId - ${database.getEmail()}"
                runOnUiThread {
                    try {
                        // ACTION_SENDTO with a mailto: URI only resolves to email apps. When none
                        // is installed, a short toast is shown instead.
                        startActivity(emailIntent.apply { putExtra(Intent.EXTRA_TEXT, emailBody) })
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            this@MainActivity,
                            this@MainActivity.getString(R.string.application_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: ActivityNotFoundException) {
                runOnUiThread {
                    Toast.makeText(
                        this@MainActivity,
                        this@MainActivity.getString(R.string.application_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Yes marks the user as logged out in the view model and then clears local data. No logs the
     * choice and runs the success callback supplied by the More sheet. Button colours are set
     * after show(), since the dialog's buttons exist only once it is shown.
     */
    private fun showLogoutAlert(success: () -> Unit) {
        val builder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.logout_dialog))
        builder.setIcon(R.drawable.logout)
        builder.setPositiveButton(getString(R.string.yes)) { di, _ ->
            viewModel.isLoggedIn.postValue(false)
            di.dismiss()
            clearDatabaseAndLogout()
        }
        builder.setNegativeButton(getString(R.string.no)) { di, _ ->
            analytics.logAnalyticsData(
                "LogoutPopupShown",
                mapOf("LoggedOut" to "No")
            ) {
                putString("LoggedOut", "No")
            }
            success()
            di.dismiss()
        }
        val dialog = builder.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.black))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.black))
    }


    /**
     * Picks the profile tab icon from the login state. Logged in with a profile image URL: the
     * image is loaded asynchronously and becomes the icon when ready. Logged in without an image:
     * a letter avatar is used. Logged out: the static menu drawable is used.
     */
    fun setMenuIcon() {
        val navView: BottomNavigationView? = bindingView?.bottomNavigationView
        val iconMenuItem = navView?.menu?.findItem(R.id.unluUserProfile)
        val token = database.accessToken
        if (!token.isNullOrBlank()) {
            val profileImage = database.getProfileImage()
            if (!profileImage.isNullOrBlank()) {
                val imageBitmapTarget = Glide.with(this).asBitmap().load(database.getProfileImage())
                imageBitmapTarget.into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        iconMenuItem?.icon = BitmapDrawable(resources, resource)
                    }

                    // Nothing is cleared here, so the last loaded bitmap stays on the menu item.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
            } else {
                iconMenuItem?.icon = getBitmapDrawable()
            }
        } else {
            iconMenuItem?.setIcon(R.drawable.selection_class_menu)
        }
    }

    /**
     * Results are forwarded by hand to every child fragment of the primary navigation fragment, so
     * the screens inside the nav host receive them. The !! requires a primary navigation fragment
     * to be set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageData: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageData)
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, imageData)
        }

    }

    /**
     * Calls the one-argument getUserProfile imported from utils, not this class's private
     * no-argument method. The avatar is built from the first character of the stored name.
     */
    fun getBitmapDrawable(): BitmapDrawable {
        val first =
            getUserFirstCharacter(null, database.getName())
        return BitmapDrawable(resources, getUserProfile(first))
    }

    fun showBlurView() {
        bindingView?.blurView?.visible()
    }

    fun hideBlurView() {
        bindingView?.blurView?.gone()
    }

    fun showBottomNavigation() {
        bindingView?.bottomCustomView?.root?.visible()
    }

    fun hideBottomNavigation() {
        bindingView?.bottomCustomView?.root?.gone()
    }

    fun hideToolbar() {
        // Hides the whole app bar, not just the toolbar inside it.
        bindingView?.appBar?.visibility = View.GONE
    }

    fun showToolbar() {
        bindingView?.appBar?.visibility = View.VISIBLE
    }

    fun setToolbarTitle(text: String) {
        bindingView?.toolbar!!.title = text
    }

    /**
     * Back is decided per current destination, and every branch first hides the blur view. Home
     * asks for confirmation before exiting. The Learn, Work and More tabs return to the Home tab.
     * Profile and community screens also clear the pending deepLinkingUrlData. Community goes to
     * Home when reached from masterClass, profile or refer_to_friend. The chat window lets its
     * fragment handle back. Unlisted destinations use the default activity behaviour.
     */
    override fun onBackPressed() {
        if (!::navigationController.isInitialized) {
            super.onBackPressed()
            return
        }
        val destination: NavDestination? = navigationController.currentBackStackEntry?.destination
        val currentDestinationLabel = destination?.label ?: ""
        // The destination id, or an empty string when the back stack is empty. The comparisons
        // below then use equals, and an empty string never matches an id.
        val currentDestinationProperty: Any =
            if (navigationController.currentBackStackEntry?.destination != null) {
                navigationController.currentBackStackEntry?.destination!!.id
            } else {
                ""
            }
        hideBlurView()
        if (currentDestinationLabel == "home_fragment" || currentDestinationProperty == R.id.home_compose) {
            val builder = AlertDialog.Builder(this)
                .setTitle(getString(R.string.want_exit))
            builder.setPositiveButton(getString(R.string.string_yes)) { di, _ ->
                analytics.logAnalyticsData("AppExit")
                di.dismiss()
                finishAndRemoveTask()
                System.exit(0)
                super.onBackPressed()
            }
            builder.setNegativeButton(getString(R.string.string_no)) { di, _ ->
                di.dismiss()
            }
            // Not cancelable, so only the Yes or No buttons can close the exit prompt.
            builder.setCancelable(false)
            val dialog = builder.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(resources.getColor(R.color.black))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(resources.getColor(R.color.black))
        } else if (currentDestinationProperty == R.id.profile) {
            viewModel.deepLinkingUrlData = null
            navigationController.popBackStack(R.id.profile, true)
        } else if (currentDestinationProperty == R.id.learn_listing_page) {
            setSelectedNavItem(NavItem.HOME)
        } else if (currentDestinationProperty == R.id.work_room_listing_page) {
            setSelectedNavItem(NavItem.HOME)
        } else if (currentDestinationProperty == R.id.workshop_listing_page) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.contest_listing_page) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.more_tab_compose) {
            setSelectedNavItem(NavItem.HOME)
        } else if (currentDestinationProperty == R.id.community) {
            viewModel.deepLinkingUrlData = null
            val previousDestinationId = navigationController.previousBackStackEntry?.destination?.id
            if ((previousDestinationId != null && previousDestinationId == R.id.masterClass) || (previousDestinationId != null && previousDestinationId == R.id.profile) || (previousDestinationId != null && previousDestinationId == R.id.refer_to_friend)) {
                setHomeBottomView()
            } else {
                navigationController.popBackStack()
            }
        } else if (currentDestinationProperty == R.id.nav_community) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.deepLinkWebViewFragment) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.unlu_live_pdp) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.purchaseUnluCourseFragment) {
            navigationController.navigateUp()
        } else if (currentDestinationProperty == R.id.unlu_course_home) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.purchaseUnluCourseFragment) {
            navigationController.navigateUp()
        } else if (currentDestinationProperty == R.id.downloadedFiles) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.unluUserProfile) {
            navigationController.popBackStack()
        } else if (currentDestinationProperty == R.id.chatWindowFragment) {
            // The first child of the nav host's fragment manager is taken as the visible screen,
            // so a ChatWindowFragment can run its own back handling.
            val f = supportFragmentManager.findFragmentById(R.id.main_fragment_container)
                ?.childFragmentManager?.fragments?.get(0)
            if (f is ChatWindowFragment) {
                f.onBack()
            } else {
                navigationController.popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sticky events stay cached in EventBus until removed. Removing this one stops a later
     * registration from replaying an old progress update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventBusMsg.OnProgress) {
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Shows the download strip at 0 of 100 and remembers the download in isShowBottomProgressView,
     * so later destinations keep the strip visible. Any open progress dialog is closed. The icon
     * and title come from the MIME type that getFileType reports for the link. Types are matched
     * by substring, so a result such as video/mp4 picks the video icon. Null or any other type
     * falls to the PDF icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventBusMsg.OnStartDownload) {
        isShowBottomProgressView = true
        EventBus.getDefault().removeStickyEvent(event)
        progressADialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        bindingView?.downloadProgressView?.visibility = View.VISIBLE
        bindingView?.progress?.max = 100
        bindingView?.progress?.progress = 0

        val fileType = getFileType(File(event.link))
        when {
            fileType?.contains("image/") == true -> {
                bindingView?.imgDocument?.setImageResource(R.drawable.ic_file_image)
                bindingView?.txtTitle?.text = getString(R.string.downloading_image)
            }
            fileType?.contains("video/") == true -> {
                bindingView?.imgDocument?.setImageResource(R.drawable.ic_file_video)
                bindingView?.txtTitle?.text = getString(R.string.downloading_video)
            }
            fileType?.contains("audio/") == true -> {
                bindingView?.imgDocument?.setImageResource(R.drawable.ic_file_audio)
                bindingView?.txtTitle?.text = getString(R.string.downloading_audio)
            }
            else -> {
                bindingView?.imgDocument?.setImageResource(R.drawable.ic_file_pdf)
                bindingView?.txtTitle?.text = getString(R.string.downloading_pdf)
            }
        }
    }

    /**
     * The listener is registered on every resume, and the pending update check runs again with the
     * same flexible or immediate choice made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager?.registerListener(installStateUpdatedListener)
        appUpdateManager?.let {
            if (database.getString("in_app_update_type", "flexible") == "flexible") {
                InAppUpdate.setFlexibleUpdateOnResume(it, this)
            } else {
                InAppUpdate.setImmediateUpdateOnResume(it, this)
            }
        }
    }

    /**
     * Undoes the registrations from onCreate and onResume.
     */
    override fun onDestroy() {
        isNetworkViewFirst = false
        super.onDestroy()
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadCompleteReceiver)
    }

    /**
     * Receives Firebase notifications delivered as sticky EventBus events.
     * @param event the extras and notification payload of the Firebase message
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventBusMsg.FirebaseNotification) {
        // Removed first, so the event is not replayed to a later subscriber.
        EventBus.getDefault().removeStickyEvent(event)
        // The nav host's first child fragment stands for the screen currently shown. It is used to
        // suppress notifications for the chat group that is already open.
        val f = supportFragmentManager.findFragmentById(R.id.main_fragment_container)
            ?.childFragmentManager?.fragments?.get(0)
        try {
            // Type "1460" updates any open chat through fcmMessage. It raises a notification
            // unless that group's chat window is showing, the group is muted, or
            // isNotificationsShow is false. For example, with the window open for group 12, a
            // message for group 12 is silent, while one for group 5 notifies. Type "1461" only
            // posts to fcmDeleteMessage. Any other type always notifies.
            if (event.extras["type"] == "1460") {
                val messageObject = (event.notification["extra"] as? String)?.let {
                    parseNotif(it, ChatMessageResponse::class.java)
                }

                if ((messageObject?.extra as? ChatMessageResponse)?.message != null) {
                    viewModel.fcmMessage.postValue((messageObject.extra as ChatMessageResponse).message)
                }
                if (f is ChatWindowFragment) {
                    if ((f).groupID == ((messageObject?.extra as? ChatMessageResponse)?.group?.id)) return
                }
                val mute =
                    ((messageObject?.extra as? ChatMessageResponse)?.group?.my_membership?.muted
                        ?: false)
                if (isNotificationsShow && !mute) {
                    NotificationUtils.sendNotification(
                        "unlu_community_notif",
                        event.extras,
                        event.notification,
                        this
                    )
                }
            } else if (event.extras["type"] == "1461") {
                val messageObject = (event.notification["extra"] as? String)?.let {
                    parseNotif(it, ChatMessageResponse::class.java)
                }
                if ((messageObject?.extra as? ChatMessageResponse)?.message != null) {
                    viewModel.fcmDeleteMessage
                        .postValue((messageObject.extra as ChatMessageResponse).message)
                }
            } else {
                NotificationUtils.sendNotification(
                    "unlu_community_notif",
                    event.extras,
                    event.notification,
                    this
                )
            }
        } catch (e: Exception) {
            // A payload that fails to parse still produces a system notification.
            NotificationUtils.sendNotification(
                "unlu_community_notif",
                event.extras,
                event.notification,
                this
            )
        }
    }

    /**
     * Handles intents delivered to the already running activity. A forward_uri is routed at once,
     * except for one specific value that is ignored. Otherwise the extras go through the same
     * type-based routing as makeDeeplinkForNotifExtras. A null deep link leaves the current screen
     * as it is, instead of selecting Home.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra("forward_uri")) {
            deepLink = intent.getStringExtra("forward_uri")
            if (deepLink == "https://app.example/?nav=false") return
            handleDeepLinks()
        } else {
            val type = intent?.extras?.getString("type")
            if (type == "1700") {
                val clickAction = intent?.extras?.getString("click_action")
                if (clickAction != null) {
                    try {
                        navigationController.navigate(Uri.parse(clickAction))
                    } catch (e: Exception) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(clickAction)
                            )
                        )
                    }
                }
                return
            }
            val messageObject = if (type == "1460") {
                intent?.extras?.getString("extra")?.let {
                    parseNotif(it, ChatMessageResponse::class.java)
                }
            } else null
            val likeObject = if (type != "1460") {
                intent?.extras?.getString("extra")?.let {
                    parseNotif(it, LikeNotificationExtra::class.java)
                }
            } else null
            val id = when (type) {
                "1460" -> {
                    (messageObject?.extra as? ChatMessageResponse)?.group?.id
                }
                "1402" -> {
                    (likeObject?.extra as? LikeNotificationExtra)?.collab_post_id
                }
                else -> {
                    (likeObject?.extra as? LikeNotificationExtra)?.post_id
                }
            }

            val deeplink = getDeeplinkForCommunityNotifs(type, id)
            if (deeplink != null) {
                navigationController.navigate(Uri.parse(deeplink))
            }
        }
    }

    /**
     * Called when the login sheet opened by openLoginPopUp succeeds. The stored deepLink is routed
     * again.
     */
    override fun onLoginSuccessful() {
        handleDeepLinks()
    }

    /**
     * First call: only sets isNetworkViewFirst. After onDisconnected has set isOnline, a later
     * call shows the green "online" banner and clears isOnline. The banner hides after 500 ms only
     * if the application still reports the network as available.
     */
    override fun onConnected() {
        if (isNetworkViewFirst && isOnline) {
            isOnline = false
            bindingView?.tetMessage?.visible()
            bindingView?.tetMessage?.setBackgroundResource(R.color.green)
            bindingView?.tetMessage?.text = "You are now online"
            Handler(Looper.getMainLooper()).postDelayed({
                if (UnloApplication.isNetworkAvailable.value == true) {
                    bindingView?.tetMessage?.gone()
                }
            }, 500)
        } else {
            isNetworkViewFirst = true
        }
    }

    override fun onDisconnected() {
        // Marks that a reconnect banner should follow, and shows the offline banner until
        // onConnected replaces it.
        isOnline = true
        bindingView?.tetMessage?.visible()
        bindingView?.tetMessage?.setBackgroundResource(R.color.coach_mark)
        bindingView?.tetMessage?.text = "No internet connection"
    }

    /**
     * A new More sheet is shown on each call. Simple events are matched with == and events that
     * carry a success callback with is. Each event navigates, opens a web view or dialog, or
     * switches tab. Events not listed do nothing.
     */
    fun setMoreOptionsTab() {
        MoreTabBs.newInstance {
            when {
                it == MoreCardClickEvents.SyncClicked -> openWebViewWithToken("https://web.example/sync")
                it is MoreCardClickEvents.LogoutClicked -> this@MainActivity.showLogoutAlert(it.success)
                it == MoreCardClickEvents.AccountClicked -> navigationController.navigate(R.id.account_settings)
                it == MoreCardClickEvents.HelpAndSupport -> this@MainActivity.showHelpAndSupportAlert()
                it is MoreCardClickEvents.LoginSignClicked -> openLoginPopUpForMore("More Tab", it.success)
                it == MoreCardClickEvents.CommunityClicked -> navigationController.navigate(R.id.nav_community)
                it == MoreCardClickEvents.UnluClassClicked -> navigationController.navigate(R.id.masterClass)
                it == MoreCardClickEvents.WorkshopClicked -> navigationController.navigate(R.id.workshop_listing_page)
                it == MoreCardClickEvents.CopyrightClicked -> openWebViewWithToken("https://web.example/copyright-policy")
                it == MoreCardClickEvents.BlogClicked -> openWebViewWithToken("https://web.example/blog")
                it == MoreCardClickEvents.TransactionHistoryClicked -> navigationController.navigate(
                    R.id.transaction_history_destination
                )
                it == MoreCardClickEvents.ReferralClicked -> navigationController.navigate(R.id.referralFragment)
                it == MoreCardClickEvents.LearnClicked -> {
                    setSelectedNavItem(NavItem.LEARN)
                }
                it == MoreCardClickEvents.WorkClicked -> {
                    setSelectedNavItem(NavItem.WORK)
                }
                it == MoreCardClickEvents.Contents -> {
                    navigationController.navigate(R.id.contest_listing_page)
                }
                it == MoreCardClickEvents.ArtformChanged -> {
                    setSelectedNavItem(NavItem.HOME)
                }
            }
        }.show(supportFragmentManager, "")
    }

    /**
     * These accessors only store or return routing state. Setting deepLink or extra does not route
     * anything until handleDeepLinks or makeDeeplinkForNotifExtras runs again.
     */
    fun setExtra(extra: Bundle?) {
        this@MainActivity.extra = extra
    }

    fun getExtra(): Bundle? = extra

    fun setDeepLink(deepLink: String?) {
        this@MainActivity.deepLink = deepLink
    }

    fun getDeepLink() = deepLink

    fun setProfile(profile: String?) {
        this@MainActivity.profile = profile
    }

    fun getProfile() = profile

    /**
     * Navigates to the web view destination with the URL under "submit_url". Only the URL is put
     * in the bundle.
     */
    fun openWebViewWithToken(url: String) {
        val bundle = Bundle()
        bundle.putString("submit_url", url)
        navigationController.navigate(R.id.webViewFragment, bundle)
    }

    fun setCommunityTabClicked(communityTabClicked: ((Int) -> Unit)?) {
        this.communityTabClicked = communityTabClicked
    }

    fun getCommunityTabClicked() = communityTabClicked
    fun setRunning(running: Boolean) {
        this@MainActivity.running = running
    }

    fun setEmailVerified(emailVerified: Boolean) {
        this@MainActivity.isEmailVerified = emailVerified
    }

    fun getRunning() = this@MainActivity.running

    fun isEmailVerified() = isEmailVerified
    fun isOnline(): Boolean {
        return isOnline
    }

    fun setOnline(online: Boolean) {
        isOnline = online
    }

    fun setNotificationsShow(notificationsShow: Boolean) {
        isNotificationsShow = notificationsShow
    }

    fun isNotificationsShow() = isNotificationsShow

    fun setNetworkViewFirst(networkViewFirst: Boolean) {
        isNetworkViewFirst = networkViewFirst
    }

    fun isNetworkViewFirst() = isNetworkViewFirst

    /**
     * Does nothing while running is false. Success comes back to this activity's
     * onLoginSuccessful.
     */
    fun openLoginPopUp() {
        if (running) {
            val fragment = BaseLoginBSFrag.getInstance(
                this
            )
            fragment.show(supportFragmentManager, "BaseLoginFrag")
        }
    }

    /**
     * Logs the source, where a null source is sent as the text "null". It then shows a login sheet
     * whose success returns to the Home tab, runs the caller's callback and marks the user as
     * logged in. That success path does not go through onLoginSuccessful, so no deep link is
     * routed.
     */
    fun openLoginPopUpForMore(source: String? = "Others", success: () -> Unit) {
        analytics.logAnalyticsData("LoginPopupShown", mapOf("Source" to source.toString())) {
            putString("Source", source.toString())
        }
        BaseLoginBSFrag.getInstance(
                object : BaseLoginBSFrag.LoginPopUpInteractor {
                    override fun onLoginSuccessful() {
                        setSelectedNavItem(NavItem.HOME)
                        success.invoke()
                        mango("inside MainActivity")
                        viewModel.isLoggedIn.postValue(true)
                    }
                }
            ).show(supportFragmentManager, "BaseLoginFrag")
    }

    /**
     * A null or empty URL is ignored. Otherwise the URL is passed under "webUrl" to the deep-link
     * web view.
     */
    fun setUpWebViewForNonHandledDeepLinks(url: String?) {
        if (url.isNullOrEmpty()) return
        val bundle = Bundle()
        bundle.putString("webUrl", url)
        navigationController.navigate(R.id.deepLinkWebViewFragment, bundle)
    }

}
