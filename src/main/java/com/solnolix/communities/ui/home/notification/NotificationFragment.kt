/*
 * Shows a paged list of notifications and sends a tapped notification to the matching screen.
 * onCreate asks the view model to load the list, and bindViews streams the view model's paging
 * data into the adapter. bindViews also watches the adapter's load states to drive the progress
 * dialog, the swipe-refresh spinner and the empty-result view. The adapter reports taps back
 * through onNotificationClick, which parses the item's extra payload and navigates according to
 * the notification's type code.
 */
package com.solnolix.communities.ui.home.notification

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.gson.Gson
import com.network.sdk.response.community.NotificationData
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.DefaultLoadStateAdapter
import com.solnolix.models.LikeNotificationExtra
import com.solnolix.models.NotifJson
import com.solnolix.models.NotifJsonRaw
import app.binding.FeedRefreshBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class NotificationFragment : BaseFragment<FeedRefreshBinding>(),
    NotificationVH.NotificationInteractor {
    private val viewModel: NotificationVM by viewModel()
    /**
     * Created lazily and owned by the fragment, so it outlives each view; passing this fragment as
     * the interactor routes item taps to onNotificationClick.
     */
    private val adapter: NotificationAdapter by lazy {
        NotificationAdapter( this@NotificationFragment)
    }

    /**
     *  Called on creation of the fragment.
     *  Logs the visit and fetches data from api
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logAnalyticsData("Notifications_Visited")
        // Runs once per fragment instance, so coming back to this screen from the back stack
        // rebuilds the view without requesting the list again.
        fetchApiData()
    }
    /**
     *  Called On Notification item click
     *  Redirection of different type of activities
     */
    override fun onNotificationClick(item: NotificationData?)
    {
        val gson = Gson()
        // Round-trips extra through Gson into a JSON string so Moshi can read it into the typed
        // NotifJsonRaw, whatever runtime type extra has. A null item or extra becomes the JSON
        // literal null, which leaves jsonData null.
        val bodyInStringFormat: String = gson.toJson(item?.extra)
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())
        val moshi = builder.build()
        val jsonAdapter: JsonAdapter<NotifJsonRaw> = moshi.adapter(NotifJsonRaw::class.java)
        val extraAdapter: JsonAdapter<LikeNotificationExtra> = moshi.adapter(LikeNotificationExtra::class.java)
        var jsonData: NotifJson<LikeNotificationExtra>? = null
        try {

            val rawData = jsonAdapter.fromJson(bodyInStringFormat)
            jsonData = if (rawData != null) {
                val extra = rawData.extra
                if (extra != null) {
                    // The raw extra is parsed a second time, into LikeNotificationExtra, which
                    // carries the ids and links used for navigation below.
                    val likeExtra = extraAdapter.fromJson(extra)
                    NotifJson(likeExtra, rawData.username)
                } else {
                    NotifJson(username = rawData.username)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            // Any parse failure leaves jsonData null. After that, the type 1402 and default
            // branches do nothing, and type 1700 shows the toast.
            Log.e("Mango", "Exception is ${e.localizedMessage}")
            jsonData = null
        }
        // The type is compared as text. A null item yields the text "null" and falls through to
        // the default branch.
        if(item?.type.toString()=="1402")
        {
            jsonData?.extra?.let {
                  // Navigates only when collab_post_id is present; otherwise the tap does nothing.
                  it.collab_post_id?.let {
                        it1 ->
                    findNavController().navigate(ActionNotificationFragmentToCollabPostFragment(it1))
                }
            }

        }
       else if(item?.type.toString()=="1700")
       {
           // Needs at least one of deeplink or click_action to be non-empty before navigating.
           if(jsonData?.extra?.deeplink.isNullOrEmpty() && jsonData?.extra?.click_action.isNullOrEmpty() )
           {
               showToastShort("No redirection Url")
               return
           }
           try {
               // Uses deeplink when it is non-empty and otherwise click_action. For example, an
               // empty deeplink with a click_action of "x" navigates to "x". navigate throws when
               // no destination matches the URI.
               findNavController().navigate(Uri.parse(jsonData?.extra?.deeplink?.takeIf { it.isNotEmpty() }?:jsonData?.extra?.click_action ?:"https://app.example/"))
           }catch (e:Exception){
               FirebaseCrashlytics.getInstance().recordException(e)
               // The web-view fallback uses only deeplink, so a failure that came from
               // click_action opens nothing.
               jsonData?.extra?.deeplink?.let { openWebViewWithToken(it) }
           }

       }
        else {
            // All other types open the single-post screen when post_id is present.
            jsonData?.extra?.let {
                if (it.post_id != null)
                    it.post_id?.let { post_id ->
                        if (item?.type.toString() == "1402")
                            findNavController().navigate(
                                ActionNotificationFragmentToCollabPostFragment(post_id)
                            )
                        else
                            findNavController().navigate(
                                ActionNotificationFragmentToSinglePostFragment(
                                    post_id
                                )
                            )
                    }
            }

        }

        // Logs every opened notification; getNotificationMessage turns the type code into the
        // label sent to analytics.
        item?.type?.toInt()?.let {
            analytics.logAnalyticsData("Notifications_Opened") {
                putString("Type", getNotificationMessage(it.toString()))
            }
        }
    }

    private fun getNotificationMessage(activityType: String): String {
        // Codes 1400 to 1404 get their own labels, and any other code, including 1700, is logged
        // as "show activity".
        return when (activityType) {
            "1400" -> {
                "Post Like"
            }
            "1401" -> {
                "Comment"
            }
            "1402" -> {
                "Collab"
            }
            "1403" -> {
                "Comment Mention"
            }
            "1404" -> {
                "Post Mention"
            }
            else -> {
                "show activity"
            }
        }
    }

    private fun fetchApiData() {
        viewModel.getNotificationList()
    }
    /**
     * Called On SwipeRefresh of fragment:
     * refresh recycler view
     */
    @SuppressLint("RestrictedApi")
    private fun onRefresh() {
        // Reloads the paged list from its first page.
        adapter.refresh()
        adapter.loadStateFlow.distinctUntilChangedBy {
            it.refresh
        }

        // Runs in the view's lifecycle scope, so it stops when the view is destroyed. Each
        // emission updates the spinner 500 ms later, using the refresh state captured at that
        // emission.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                bindingView.swipeRefresh.postDelayed({
                    bindingView.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                }, 500)

            }
        }
    }

    /**
     * Method to bindViewComponents to the views
     */
    override fun bindViews() {
        mainActivityContext?.hideBottomNavigation()
        bindingView.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        // The footer shows the append load state below the list items.
        bindingView.recyclerView.adapter = adapter.withLoadStateFooter(
            footer = DefaultLoadStateAdapter()
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // If feedPosts is null, nothing is submitted. collectLatest cancels a pending
            // submitData when newer paging data arrives.
            viewModel.feedPosts?.collectLatest {
                adapter.submitData(it)
            }
        }
        bindingView.swipeRefresh.setOnRefreshListener { onRefresh() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Example: the first load finishes with 0 items, the tag is null, so it is set to true
            // and the dialog is shown. Later items arrive, the tag true differs from false, so the
            // dialog is dismissed. Repeated emissions with the same empty state change nothing.
            val listener: (CombinedLoadStates) -> Unit = { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading || loadStates.append is LoadState.NotLoading) {
                    val hasItems = adapter.itemCount > 0
                    // The tag keeps the last empty state so the dialog is only toggled on a change
                    if (bindingView.recyclerView.getTag(R.id.old_state_value) == null || bindingView.recyclerView.getTag(
                            R.id.old_state_value
                        ) != !hasItems
                    ) {
                        bindingView.recyclerView.setTag(
                            R.id.old_state_value,
                            !hasItems
                        )
                        if (!hasItems) {
                            progressDialog?.show()
                        } else {
                            dismissLoadingDialog()
                        }
                    }
                }
            }
            adapter.addLoadStateListener(listener)
            try {
                // Keeps the coroutine suspended until the view's lifecycle ends. The finally block
                // then removes the listener, so the longer-lived adapter stops calling into a
                // destroyed view.
                awaitCancellation()
            } finally {
                adapter.removeLoadStateListener(listener)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty-result view changes only once appending has reached the end of pagination.
            // It is shown when no items exist, and in that case the loading dialog opened by the
            // listener above is also dismissed.
            adapter.loadStateFlow.collect { loadStates ->
                if (loadStates.append is LoadState.NotLoading) {
                    if (loadStates.append.endOfPaginationReached) {
                        bindingView.noResultView.visibility =
                            if (adapter.itemCount < 1) View.VISIBLE else View.GONE
                        if (adapter.itemCount < 1) {
                            dismissLoadingDialog()
                        }
                    }
                }
            }
        }

    }


    /**
     * Supplies an empty set of creation extras in place of the fragment's default ones when view
     * models are created.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun layoutRes(): Int = R.layout.fragment_notification


}
