/*
 * Shows the paged episode list of one class inside a preview screen and routes each tap from the
 * list adapter to navigation, analytics or purchase flows. bindViews copies the arguments from
 * newInstance into the injected paged view model, builds the adapter, starts fetchDataFromNetwork
 * and wires the empty, retry and load-state views. fetchDataFromNetwork loads episodes, mirrors
 * the class LiveData into the view model and adapter, and streams paging data into the adapter.
 * Episode clicks and the purchase button later read the view model's unluClass, which that
 * observer fills, so the purchase button returns early until it arrives.
 */
package com.solnolix.unluclass.fragments.previewclass

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.base.main.MainActivityViewModel
import com.solnolix.models.JoinCommunityBanner
import com.solnolix.unluclass.adapters.LessonsAdapter
import com.solnolix.unluclass.fragments.masterclass.NotifyMeFragment
import com.solnolix.utils.Mockers
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.ifInSwipeRefreshSyncLoaderWithPagingAdapterElseJustWork
import com.solnolix.utils.navigateToAllAccessPurchase
import com.solnolix.utils.navigateToUnluClassPurchase
import com.solnolix.utils.navigateToVideoFragment
import com.solnolix.utils.visible
import app.binding.ProgressListBinding as LessonViewpagerBinding
import org.koin.android.ext.android.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Acts as the adapter's EpisodeFeedInteractor, so the adapter calls back here for clicks, banners,
 * class lists and coroutine scopes.
 */
class LessonsFragment : BaseFragment<LessonViewpagerBinding>(), LessonsAdapter.EpisodeFeedInteractor {
    private val lessonsViewModel: LessonFragmentPagedVM by inject()

    var lessonsAdapter: LessonsAdapter? = null

    /**
     * Holds the current paging collector so a retry can cancel it before starting another, rather
     * than leaving two collectors submitting to the same adapter.
     */
    private var episodeJob: Job? = null

    override fun layoutRes(): Int {
        return R.layout.lesson_viewpager
    }

    /**
     * Reads the arguments before creating the adapter, because the adapter's purchased flag and
     * allAccess come from the values copied into the view model here.
     */
    override fun bindViews() {
        arguments?.let {
            lessonsViewModel.classId = it.getString("classId")
            lessonsViewModel.allAccessInfo = it.getParcelable("allAccess")
            lessonsViewModel.isPurchased = it.getBoolean("purchased")
            lessonsViewModel.mListState = it.getParcelable("listState")
        }

        lessonsViewModel.classId?.let {
            lessonsViewModel.classId = it
        }

        lessonsAdapter = LessonsAdapter(this).apply {
            purchased = lessonsViewModel.isPurchased
        }
        lessonsAdapter?.allAccess = lessonsViewModel.allAccessInfo

        // Loads once when the view is created; the retry button repeats the same call, which
        // replaces the LiveData observer and the paging job instead of adding to them.
        fetchDataFromNetwork()
        bindingView.retryBtn.setOnClickListener {
            fetchDataFromNetwork()
        }

        // When the view model reports an empty list, the retry button replaces the progress bar;
        // otherwise the progress bar shows and retry is hidden.
        lessonsViewModel.isListempty?.observe(viewLifecycleOwner) {
            if (it) {
                bindingView.retryBtn.visible()
                bindingView.progressbarLessons.gone()
            } else {
                bindingView.retryBtn.gone()
                bindingView.progressbarLessons.visible()
            }
        }

        bindingView.rvLessonViewPager.adapter = lessonsAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            lessonsAdapter?.let {
                bindingView.rvLessonViewPager.ifInSwipeRefreshSyncLoaderWithPagingAdapterElseJustWork(
                    true,
                    it,
                    bindingView.progressbarLessons
                )
            }
            // Runs on every paging state change, for refresh and append alike.
            lessonsAdapter?.addLoadStateListener { loadState ->
                val isNotLoading =   loadState.refresh is LoadState.NotLoading || loadState.append is LoadState.NotLoading

                // Reapplies the scroll position passed in through the arguments once there is
                // something to scroll, for example after the first page arrives with items.
                if ((lessonsAdapter?.itemCount ?: 0) > 0 && lessonsViewModel.mListState != null){
                    bindingView.rvLessonViewPager.layoutManager?.onRestoreInstanceState(lessonsViewModel.mListState)
                }

                if (isNotLoading){
                    // Only toggle visibility when the empty state has changed
                    if (bindingView.rvLessonViewPager.getTag(R.id.old_state_value) != (lessonsAdapter?.itemCount ?: 0 <= 0)){
                        bindingView.rvLessonViewPager.setTag(R.id.old_state_value, lessonsAdapter?.itemCount ?: 0 <= 0)
                        // Zero items after loading shows the retry button and hides the list; any
                        // count above zero does the reverse.
                        if ((lessonsAdapter?.itemCount ?: 0) <= 0){
                            bindingView.retryBtn.visible()
                            bindingView.rvLessonViewPager.gone()
                        } else {
                            bindingView.retryBtn.gone()
                            bindingView.rvLessonViewPager.visible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when no class id was passed; otherwise returns the view model's class list for
     * that id with null entries dropped.
     */
    override suspend fun getExploreMoreUnluClass(): List<UnluClass>? {
        return lessonsViewModel.classId?.let { lessonsViewModel.getUnluClass(it)?.filterNotNull() }
    }

    override fun onPreviewVideoClicked(unluClass: UnluClass) {
        // Logs the trailer click in both map and bundle form, then opens the player only when a
        // preview URL exists.
        analytics.logAnalyticsData("WatchTrailerClicked", mapOf("Source" to "PDP", "CourseName" to unluClass.celeb_name.toString())){
            putString("Source", "PDP")
            putString("CourseName", unluClass.celeb_name.toString())
        }
        unluClass.preview_url?.let {
            navigateToVideoFragment(
                url = it,
                unluClass = unluClass
            )
        }
    }

    override fun onEpisodeClicked(episode: UnluClassEpisode) {
        var unluClass: UnluClass? = null
        // The class used for analytics comes from the parent preview screen when it is one;
        // otherwise it stays null and the logged fields read "null".
        if (parentFragment is PreviewClassFragment){
            (parentFragment as PreviewClassFragment).getCurrentListState()
            unluClass = (parentFragment as PreviewClassFragment).unluClassObj
        }
        val playlistURL = episode.playlist_url
        // A missing or empty playlist URL counts as a free lesson and is logged before the preview
        // URL is used.
        if (playlistURL.isNullOrEmpty()){
            analytics.logAnalyticsData("WatchedFreeLesson", mapOf("CourseName" to unluClass?.celeb_name.toString(), "CourseType" to "unluclass", "CoursePrice" to unluClass?.discounted_price.toString())
            ) {
                putString("CourseType", "unluclass")
                putString("CourseName", unluClass?.celeb_name.toString())
                putString("CoursePrice", unluClass?.discounted_price.toString())
            }
        }

        // Example: playlist_url "" with preview_url set gives the preview URL; a non-empty
        // playlist_url always wins.
        val episodeURL = if (!playlistURL.isNullOrEmpty()) playlistURL else episode.preview_url

        // Navigation needs both a URL and an ordering; if either is null the click does nothing
        // beyond analytics.
        episodeURL?.let { episodeURL ->
            episode.ordering?.let {
                navigateToVideoFragment(
                    url = episodeURL,
                    order = it,
                    unluClass = lessonsViewModel.unluClass,
                    episode = episode
                )
            }
        }

    }

    private fun fetchDataFromNetwork() {
        // loadEpisodeList runs first inside this coroutine, and the LiveData observer is attached
        // only after it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            lessonsViewModel?.loadEpisodeList()

            // Removing earlier observers keeps repeated calls from stacking callbacks on the same
            // LiveData.
            lessonsViewModel?.unluClassLiveData?.removeObservers(viewLifecycleOwner)
            lessonsViewModel?.unluClassLiveData?.observe(viewLifecycleOwner) {
                lessonsViewModel?.unluClass = it
                // Keeps the adapter's purchased flag in step with the latest class, overriding the
                // argument value set in bindViews.
                lessonsAdapter?.purchased = it?.is_purchased
            }
        }

        // The paging collector is launched separately, so it does not wait for loadEpisodeList to
        // finish.
        episodeJob?.cancel()
        episodeJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, and each
            // emission first tells the shared activity view model to refresh the overview.
            lessonsViewModel?.episodeList?.collectLatest {
                updateOverviewFragmentToFetchData()

                lessonsAdapter?.submitData(it)
            }
        }
    }

    private fun updateOverviewFragmentToFetchData() {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, only the last value is delivered.
        viewModel.updateOverviewFragmentToFetchData.postValue(true)
    }

    private fun navigateToCommunityTab() {
        analytics.logAnalyticsData("ClickedJoinCommunity", mapOf("Source" to "PDP")) {
            putString("Source", "PDP")
        }
        findNavController().navigate(R.id.nav_community)
    }


    /**
     * Assumes the host activity is MainActivity; any other host throws ClassCastException.
     */
    override fun onNotifyMeClicked() {
        (activity as MainActivity).openBottomSheetFragment(NotifyMeFragment(), "NotifyMe")
    }

    /**
     * A null pass is ignored, and unlike allAccessPassClicked this path logs no analytics.
     */
    override fun onAllAccessPassClicked(allAccessPass: AllAccessPass?) {
        allAccessPass?.let { navigateToAllAccessPurchase(it) }
    }

    /**
     * Asks for confirmation before leaving the app; only the positive button opens the terms URL.
     */
    override fun termsAndConditionClicked() {
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.open_browser))
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialog: DialogInterface, button: Int ->
                dialog.dismiss()
                Utils.navigateToBrowser(requireContext(), getString(R.string.terms_and_conditions_url))
            }
            .setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .show()
    }

    override fun redirectToCommunity() {
        navigateToCommunityTab()
    }

    override fun onMoreClassesClicked() {
        findNavController().navigate(R.id.masterClass)
    }

    /**
     * Opens another class's preview screen; a null _id throws at the !! before navigation.
     */
    override fun onClassClicked(unluClass: UnluClass) {
        findNavController().navigate(
            PreviewClassFragmentSelfAction(
                unluClass._id!!,
                false,
                null,
                false
            )
        )
    }

    override fun onPurchaseThisCourseClicked() {
        // Returns without logging or navigating until the class observer in fetchDataFromNetwork
        // has filled the view model.
        val unluClass = lessonsViewModel.unluClass ?: return
        analytics.logAnalyticsData("ClickedUnlockNow", mapOf("Source" to "PDP"))
        navigateToUnluClassPurchase(unluClass, false)
    }

    /**
     * Scoped to the activity, so other fragments sharing it see the flag posted in
     * updateOverviewFragmentToFetchData.
     */
    val viewModel: MainActivityViewModel by activityViewModels()

    /**
     * Each read builds a new main-thread scope with its own Job, which is not tied to this
     * fragment's lifecycle.
     */
    override val mainThread: CoroutineScope
        get() = CoroutineScope(Dispatchers.Main)

    override fun getActivityContext(): Activity = requireActivity()

    override suspend fun getClassBanner(): com.network.sdk.repository.Response<UnluClassBannerResponse> {
        return lessonsViewModel.getUnlubanner()
    }

    override fun onJoinCommunityBtnClicked() {
        navigateToCommunityTab()
    }

    override fun allAccessPassClicked(allAccessPass: AllAccessPass?) {
        allAccessPass?.let {
            analytics.logAnalyticsData("ClickedAllAccess", mapOf("Source" to "PDP")) {
                putString("Source", "PDP")
            }
            navigateToAllAccessPurchase(it)
        }
    }


    /**
     * The cast makes the call resolve to the LifecycleOwner extension instead of this overriding
     * property, which would otherwise call itself forever.
     */
    override val lifecycleScope: CoroutineScope
        get() = (this as LifecycleOwner).lifecycleScope

    /**
     * Every read delegates to Mockers.getCommunityBannerList.
     */
    override val communityBannerDataList: ArrayList<JoinCommunityBanner>
        get() = Mockers.getCommunityBannerList()

    /**
     * Each read builds a new scope on the IO dispatcher, unrelated to the fragment's lifecycle.
     */
    override val coroutineScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.IO)


    companion object {
        // The bundle keys written here must match the ones bindViews reads.
        fun newInstance(
            classId: String?,
            allAccessPass: AllAccessPass?,
            isPurchase: Boolean?,
            listState: Parcelable?
        ): Fragment {
            return LessonsFragment().apply {
                Bundle().also {
                    it.putString("classId", classId)
                    it.putParcelable("allAccess", allAccessPass)
                    // A null flag leaves the key out, and getBoolean in bindViews then falls back
                    // to false.
                    isPurchase?.let { purchased -> it.putBoolean("purchased", purchased) }
                    it.putParcelable("listState", listState)

                }.also { bundle ->
                    arguments = bundle
                }
            }
        }
    }
}
