/*
 * Runs the class listing screen. A paged class list flows from the view model into a
 * MasterClassAdapter, and the adapter calls back into this fragment, its interactor, for enrolled
 * and recent classes, the banner, button labels, profile progress and every click. bindViews sets
 * up the adapter, observers, decoration and pull-to-refresh, and subscribeEvents starts collecting
 * data only when the network is reported available. One PlayerUtils instance is shared with the
 * adapter: players pause while scrolling down and are released in onDestroy. Most click handlers
 * log an analytics event, then either open the login popup (no access token) or navigate.
 */
package com.solnolix.unluclass.fragments.masterclass

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.repository.Response
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.solnolix.R
import com.solnolix.application.UnloApplication
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.unluclass.HeaderItemDecoration
import com.solnolix.unluclass.adapters.MasterClassAdapter
import com.solnolix.utils.Constants
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.getSafeLifeCycleOwner
import com.solnolix.utils.navigateToAllAccessPurchase
import com.solnolix.utils.navigateToCourseDashBoard
import com.solnolix.utils.navigateToPreviewClassFragment
import com.solnolix.utils.navigateToUnluClassPurchase
import com.solnolix.utils.navigateToUnluCourse
import com.solnolix.utils.navigateToVideoFragment
import com.solnolix.utils.visible
import app.binding.MasterclassHomeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("NotifyDataSetChanged")
class MasterClassFragment : BaseFragment<MasterclassHomeBinding>(), MasterClassAdapter.MasterClassAdapterInteractor {
    private val vm: MasterClassViewModel by viewModel()
    var layoutManager: LinearLayoutManager? = null
    var masterClassAdapter: MasterClassAdapter? = null
    private var allAccessPass: AllAccessPass? = null
    /**
     * Last vertical offset of scrollView. saveScrollPosition writes it on every scroll change, and
     * restoreScrollPosition reapplies it after every layout pass.
     */
    var scrollY: Int = 0
    /**
     * The same instance is handed to the adapter, so pausing or releasing here reaches the players
     * the rows create.
     */
    val playerUtils = PlayerUtils()

    override fun layoutRes(): Int = R.layout.fragment_master_class

    /**
     * Bound to the view lifecycle, so coroutines launched through it stop in onDestroyView.
     * Reading it while the fragment has no view throws, as viewLifecycleOwner does.
     */
    override val lifecycleScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope
    override fun getViewLifeCycle(): LifecycleOwner = viewLifecycleOwner

    override suspend fun getEnrolledClasses(): Flow<PagingData<UnluClassAndEpisodes>> {
        return vm.enrolledClasses
    }

    override fun getRecentClasses(): MutableLiveData<List<UnluClass>> = vm.recentClass
    /**
     * Returns whatever the LiveData holds at this moment, so the first read yields null while the
     * request runs. The request uses the fragment's own lifecycle scope, not the view's.
     */
    override val classBanner: Response<UnluClassBannerResponse>?
        get() {
            // Requested on the first read; the observer in bindViews rebinds the rows once it lands.
            if (vm.unluBanner.value == null) lifecycle.coroutineScope.launch {
                vm.getUnlubanner()
            }
            return vm.unluBanner.value
        }
    override val exploreNowTextFromRemoteConfig: String
        get() = when (database.getString("explore_now_text", null).isNullOrEmpty()) {
            true -> "Explore"
            else -> database.getString("explore_now_text","Explore") ?: "Explore"
        }
    override val buyNowTextFromRemoteConfig: String
        get() = when (database.getString("buy_now_text", null).isNullOrEmpty()) {
            true -> "BuyNow"
            else -> database.getString("buy_now_text","BuyNow") ?: "BuyNow"
        }

    override fun getProfileProgress(): Int = database.profileCompletionPercentage

    /**
     * Records the network state that subscribeEvents saw: true, or false when the flag was false
     * or not yet set.
     */
    private val isConnected = MutableLiveData<Boolean?>()
    /**
     * Gives view-model factories empty extras instead of the fragment's defaults, so no arguments
     * reach them through CreationExtras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * The adapter is built first because initViews attaches it and subscribeEvents submits data to
     * it. The observers and listeners are then registered against this view's lifecycle.
     */
    override fun bindViews() {
        masterClassAdapter = MasterClassAdapter(this, playerUtils)
        vm.bannerShownLogged = false
        bindingView.referNowButton.setOnClickListener{
            findNavController().navigateUp()
        }
        initViews()
        subscribeEvents()
        // Rebinds every row so that rows reading classBanner see the value that has just arrived.
        vm.unluBanner.observe(viewLifecycleOwner) { masterClassAdapter?.notifyDataSetChanged() }
        vm.isListEmpty.observe(viewLifecycleOwner){ isListEmpty->
            if(!bindingView.swipeRefresh.isRefreshing) {
                if (isListEmpty) gone(bindingView.progress)
                else visible(bindingView.progress)
            }
        }
        getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            // Runs when either refresh or append is NotLoading. The RecyclerView tag holds the
            // last showEmpty, so the progress view changes only on a transition. For example, the
            // tag starts null, and null != true stores true and shows progress. A second empty
            // state matches the tag and does nothing.
            masterClassAdapter?.addLoadStateListener{ loadState->
                if(loadState.refresh is LoadState.NotLoading || loadState.append is LoadState.NotLoading){
                    val showEmpty = (masterClassAdapter?.itemCount ?: 0) <= 0
                    if(bindingView.recyclerView.getTag(R.id.old_state_value) != showEmpty){
                        bindingView.recyclerView.setTag(R.id.old_state_value,showEmpty)
                        if(showEmpty) visible(bindingView.progress)
                        else gone(bindingView.progress)
                    }
                }
            }
        }
        bindingView.recyclerView.addItemDecoration(
            HeaderItemDecoration(bindingView.recyclerView,true) { position ->
                position == 2
            }
        )

        bindingView.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun initViews() {
        layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        bindingView.recyclerView.layoutManager = layoutManager
        // With no item animator, notifyDataSetChanged rebinds rows at once instead of animating
        // each change.
        bindingView.recyclerView.itemAnimator = null
        bindingView.recyclerView.adapter = masterClassAdapter
    }

    private fun onBottomBannerClick(it: View) {
        allAccessPass?.let { it1 -> navigateToAllAccessPurchase(it1) }
    }
    @SuppressLint("StringFormatInvalid")

    private fun onRefresh() {
        bindingView.swipeRefresh.isRefreshing = true
        masterClassAdapter?.refresh()
        vm.refreshEnrolledClasses()
        vm.unluCLasses = null
        vm.getClasses(database)

        val refreshStates = masterClassAdapter?.loadStateFlow
            ?.distinctUntilChangedBy { it.refresh }
        getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            refreshStates?.collectLatest { loadStates ->
                bindingView.swipeRefresh.postDelayed({
                    bindingView.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                },500)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so vm.unluCLasses is already
        // set when fetchUIDataFromServer collects it.
        vm.getClasses(database)
        analytics.logAnalyticsData("PageViewed", mapOf("PageName" to "UnluClass"))
        {
            putString("PageName", "UnluClass")
        }
    }
    @SuppressLint("FragmentLiveDataObserve")
    private fun subscribeEvents() {
        // Only an explicit true counts as online. A null flag is treated as offline: the error
        // view shows and nothing is fetched.
        if(UnloApplication.isNetworkAvailable.value == true) {
            isConnected.value = true
            bindingView.noInternet.networkErrorView.visibility = View.GONE
            fetchUIDataFromServer()
        }
        else {
            isConnected.value = false
            bindingView.noInternet.networkErrorView.visibility = View.VISIBLE
        }
    }

    private fun fetchUIDataFromServer() {
        visible(bindingView.progress)
        getSafeLifeCycleOwner()?.lifecycleScope?.launch {
            // If the flow is null, the safe call skips collection and nothing is submitted.
            // collectLatest cancels a pending submitData when newer PagingData arrives.
            vm.unluCLasses?.collectLatest {
                masterClassAdapter?.submitData(it)
            }
        }
        bindingView.scrollView.viewTreeObserver?.addOnScrollChangedListener {
            saveScrollPosition()
        }
        bindingView.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            // Pause all players while the user scrolls down.
            if (v.getChildAt(v.childCount - 1) != null) {
                // Only downward movement pauses. For example, scrolling from 120 to 300 pauses all
                // players, while 300 to 120 does not.
                if ( scrollY > oldScrollY) {
                    playerUtils.pauseAllPlayer()
                }
            }
        })

        // Global layout fires after every layout pass, including ones caused by new list content.
        // Reapplying the saved offset here keeps the page from jumping back to the top.
        bindingView.scrollView.viewTreeObserver?.addOnGlobalLayoutListener {
            // Restore the saved position after layout changes
            restoreScrollPosition()
        }
    }

    private fun saveScrollPosition() {
        scrollY = bindingView.scrollView.scrollY
    }

    private fun restoreScrollPosition() {
        // An offset of 0 is never written back, so an unscrolled page is left where layout puts
        // it.
        if (scrollY > 0) {
            bindingView.scrollView.scrollY = scrollY
        }
    }

    /**
     * Hides the progress and reloads everything, so data that depends on the login state is
     * fetched again.
     */
    override fun onLoginSuccessful() {
        super.onLoginSuccessful()
        gone(bindingView.progress)
        onRefresh()
    }

    /**
     * Ids of classes whose "show more" is toggled on. showMoreClicked adds an id that is absent
     * and removes one that is present.
     */
    private val showMoreList = ArrayList<String>()

    override fun onDestroyView() {
        super.onDestroyView()
        gone(bindingView.progress)
    }

    override fun termsAndConditionClicked() {
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.open_browser))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            Utils.navigateToBrowser(requireContext(),getString(R.string.terms_and_conditions_url))
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }


    /**
     * Players belong to the fragment rather than the view, so they are released only when the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        playerUtils.releaseAllPlayers()
        super.onDestroy()
    }

    override fun onPassClick(allAccessPass: AllAccessPass?) {
        // A null pass logs nothing and does not navigate.
        allAccessPass?.let{
            analytics.logAnalyticsData("ClickedAllAccess",
                mapOf("Source" to "PLP")
            )
            {
                putString("Source", "PLP")
            }
            navigateToAllAccessPurchase(it)
        }
    }


    override fun onEnrolledClassClicked(unluClass: UnluClass) {
        // Class types other than these two are ignored. A course with a null _id does nothing.
        when(unluClass.class_type){
            Constants.TYPE_UNLU_CLASS -> {
                navigateToPreviewClassFragment(unluClass._id, false, allAccessPass, false)
            }

            Constants.TYPE_UNLU_COURSE -> {
                unluClass._id?.let { navigateToCourseDashBoard(it)
                }
            }
        }

    }

    /**
     * The host activity is cast to MainActivity to open NotifyMeFragment with the tag "NotifyMe".
     * The clicked class is not used here.
     */
    override fun onNotifymeClicked(unluClass: UnluClass) {
        // Open the notify-me bottom sheet
        val activity = activity as MainActivity
        activity.openBottomSheetFragment(NotifyMeFragment(), "NotifyMe")
    }

    /**
     * Logs with Source "PLP" and goes straight to purchase, with no access-token check.
     */
    override fun purchaseCourse(unluClass: UnluClass) {
        analytics.logAnalyticsData("ClickedBuyNow",mapOf("CourseName" to unluClass.slug.toString(),"CoursePrice" to unluClass.discounted_price.toString(),"CourseType" to "unluclass")
        ){
            putString("CourseName",unluClass.slug.toString())
            putString("CoursePrice",unluClass.discounted_price.toString())
            putString("CourseType","unluClass")
            putString("Source","PLP")
        }
        navigateToUnluClassPurchase(unluClass, false)
    }


    override fun onViewAllClicked() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_unlu_class_frag))
    }

    /**
     * Each read creates a new IO-dispatcher scope that is not tied to any lifecycle. Work launched
     * on it is not cancelled with the fragment.
     */
    override val coroutineScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.IO)

    override fun onNudgeClicked() {
        // With no access token the login popup opens. Otherwise profile onboarding starts.
        analytics.logAnalyticsData("Complete_Profile_Nudge_Clicked", mapOf("Source" to "Home"))

        if (database.accessToken.isNullOrEmpty()) {
            openLoginPopUp()
        } else {
            onboardingProfile()
        }
    }

    override fun onUnluCourseBannerClicked() {
        navigateToUnluCourse()
    }

    override fun showMoreClicked(unluClass: UnluClass) {
        // A class with a null _id is never added to the list.
        unluClass._id?.let { id ->
            if (showMoreList.contains(id)) {
                showMoreList.remove(id)
            } else {
                showMoreList.add(id)
            }
        }
    }

    /**
     * The time is narrowed to Int for trailerTime. When preview_url is null, only the analytics
     * event is logged.
     */
    override fun onPreviewImgClicked(unluClass: UnluClass,time :Long) {
        analytics.logAnalyticsData("WatchTrailerClicked",mapOf<String, String>("Source" to "PLP","CourseName" to unluClass.celeb_name.toString())
        ){
            putString("Source","PLP")
            putString("CourseName",unluClass.celeb_name.toString())
        }
        unluClass.preview_url?.let { url ->
            navigateToVideoFragment(
                url,
                0,
                unluClass, false, 1f,trailerTime = time.toInt()
            )
        }
    }
    /**
     * Logs with Source "PLP". Without an access token it opens the login popup instead of the
     * class preview.
     */
    override fun onClassImageClicked(unluClass: UnluClass) {
        analytics.logAnalyticsData("ClickedExplore", mapOf("CourseName" to unluClass.slug.toString(), "CourseType" to "unluclass", "Source" to "PLP","Course Price" to unluClass.discounted_price.toString())
        ){
            putString("CourseName",unluClass.slug.toString())
            putString("CourseType","unluclass")
            putString("Source","PLP")
            putString("Course Price",unluClass.discounted_price.toString())
        }
        if (database.accessToken.isNullOrEmpty()) {
            openLoginPopUp()
        } else {
            Log.d("Mango","inside onClassImageClicked")
            navigateToPreviewClassFragment(unluClass._id,allAccessPass = allAccessPass)
        }
    }
    /**
     * Same gate as onClassImageClicked, but the event's Source is "RecentClasses".
     */
    override fun onRecentClassClicked(data : UnluClass) {
        analytics.logAnalyticsData("ClickedExplore", mapOf("CourseName" to data.slug.toString(), "CourseType" to "unluclass", "Source" to "RecentClasses","Course Price" to data.discounted_price.toString())
        ){
            putString("CourseName",data.slug.toString())
            putString("CourseType","unluclass")
            putString("Source","RecentClasses")
            putString("Course Price",data.discounted_price.toString())
        }
        if (database.accessToken.isNullOrEmpty()) {
            openLoginPopUp()
        } else {
            navigateToPreviewClassFragment(data._id,allAccessPass = allAccessPass)
        }
    }

    /**
     * Behaves like onClassImageClicked: same event, same Source and the same login gate.
     */
    override fun onCelebNameClicked(unluClass: UnluClass) {
        analytics.logAnalyticsData("ClickedExplore", mapOf("CourseName" to unluClass.slug.toString(), "CourseType" to "unluclass", "Source" to "PLP","Course Price" to unluClass.discounted_price.toString())
        ){
            putString("CourseName",unluClass.slug.toString())
            putString("CourseType","unluclass")
            putString("Source","PLP")
            putString("Course Price",unluClass.discounted_price.toString())
        }
        if (database.accessToken.isNullOrEmpty()) {
            openLoginPopUp()
        } else {
            Log.d("Mango","inside onCelebNameClicked")
            navigateToPreviewClassFragment(unluClass._id,allAccessPass = allAccessPass)
        }
    }

    /**
     * Logs the click, then follows the referral action with no arguments or options.
     */
    override fun onClickReferNow() {
        analytics.logAnalyticsData("ClickedReferNow", mapOf("Source" to "PLP"))
        {
            putString("Source","PLP")
        }
        findNavController().navigate(R.id.action_masterClass_to_referralFragment,null,null)
    }




}
