/*
 * Shows a fellowship product detail page as one RecyclerView built from a ConcatAdapter: detail
 * sections from the view model's workshop payload come first, then a fixed three-item footer.
 * bindViews seeds the class id from the navigation args, wires the adapters and a scroll listener,
 * starts the fetches and builds an ExoPlayer for creator audio. onResume, login success and
 * payment success run the fetch again. Each successful payload rewrites the shared state
 * (unluClassObj, application, fileType, classId and the adapter flags) that the click callbacks
 * from the adapters and view holders later read when they log analytics, navigate, open sheets,
 * start purchase or open WhatsApp.
 */
package com.solnolix.fellowship.pdp.frgaments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.ListItemBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.Mentors
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluLive.Application
import com.network.sdk.response.unluLive.Content
import com.network.sdk.response.unluLive.DocumentData
import com.network.sdk.response.unluLive.Module
import com.solnolix.R
import com.solnolix.communities.ui.home.RecyclerViewScrollListener
import com.solnolix.fellowship.LyricsWritingBS
import com.solnolix.fellowship.newDesign.BookDemoClassBS
import com.solnolix.fellowship.newDesign.FellowshipFooterAdapter
import com.solnolix.fellowship.newDesign.FellowshipPdpAdapter
import com.solnolix.fellowship.newDesign.MentorsBS
import com.solnolix.fellowship.newDesign.viewHolders.MoreClassesVH
import com.solnolix.fellowship.pdp.viewmodel.FellowshipPdpViewModel
import com.solnolix.fellowship.viewholder.UnluProgCategoryListVH
import com.solnolix.paymentRequests.fragment.BaseRequestFragment
import com.solnolix.pdf.PDFViewerBSDialogFragment
import com.solnolix.unluclass.FellowshipFooterText
import com.solnolix.unluclass.FellowshipMoreClasses
import com.solnolix.unluclass.FellowshipWhatsappQueries
import com.solnolix.utils.Utils
import com.solnolix.utils.exitDialogPopUp
import com.solnolix.utils.findNavControllerSafely
import com.solnolix.utils.getSafeLifeCycleOwner
import com.solnolix.utils.navigateToCourseDashBoard
import com.solnolix.utils.navigateToUnluLive
import com.solnolix.utils.navigateToUnluPdpFragment
import com.solnolix.utils.navigateToVideoFragment
import org.koin.android.ext.android.inject
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * Implements the interactor interfaces of the list adapters and view holders, so every row click
 * in the page comes back into this fragment.
 */
class FellowshipPdpFragment :
  BaseRequestFragment<ListItemBinding>(),
  UnluProgCategoryListVH.UnluProgCategoryListInteractor,
  FellowshipPdpAdapter.OnActionInteractor, FellowshipFooterAdapter.OnActionInteractor,
  MoreClassesVH.MoreClassesInteractor {

  /**
   * Taken from the last successful payload and passed on when the application form is opened.
   */
  private var application: Application? = null
  private var navigate: Boolean = false
  /**
   * Overwritten only when a payload carries a non-empty coupon, so a later payload without one
   * keeps the earlier value.
   */
  private var offeredCoupon: String? = null

  /**
   * Called with childPosition when the first visible list item changes or the fragment pauses;
   * while null, nothing is reset.
   */
  var onRestCreatorsView: ((childPosition: Int) -> Unit)? = null
  var onRestNextLevelView: ((childPosition: Int) -> Unit)? = null
  /**
   * Makes the page-view events fire once per fragment instance, even though the fetch runs again
   * on resume, login and payment.
   */
  private var pageViewEventFlag = false

  /**
   * Initiating view model
   */
  internal val courseViewModel: FellowshipPdpViewModel by inject()

  /**
   * Exoplayer
   */
  private lateinit var simpleExoplayer: SimpleExoPlayer

  /**
   * workshopId seeds courseViewModel.classId before the first fetch.
   */
  private val args: FellowshipPdpFragmentArgs by navArgs()
  /**
   * Replaced in bindViews by the stored "payment_done_txt" value, which has the same default.
   */
  private var paymentDoneTextFromRC = "Payment Done"
  /**
   * Ties coroutines to the view lifecycle, so they are cancelled when the view is destroyed;
   * reading it before a view exists throws, because viewLifecycleOwner is not yet available.
   */
  override val lifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope


  /**
   * new Adapter
   */
  internal val newAdapter by lazy {
    // The fragment is passed for both constructor parameters because it implements both of the
    // adapter's callback roles.
    FellowshipPdpAdapter(this, this)
  }

  /**
   * footer adapter
   */
  internal val footerAdapter by lazy {
    FellowshipFooterAdapter(this, this)
  }

  /**
   * Positions of the creator audio item last played or paused; both stay -1 until the audio
   * callbacks run.
   */
  private var parentPosition = -1
  private var childPosition = -1
  /**
   * Attachment types accepted by the application form; replaced on each successful fetch and
   * passed on as an empty list when null.
   */
  private var fileType: ArrayList<String>? = ArrayList()

  override suspend fun getUnluClass() = courseViewModel.unluCLasses

  override fun layoutRes() = R.layout.course_pdp_fragment

  /**
   * A back press shows the exit confirmation instead of leaving right away.
   */
  override fun onBack() {
    launchBackConfirmationDialog()
  }

  override fun bindViews() {
    // The `!!` relies on getString returning the default when the key is absent.
    paymentDoneTextFromRC = database.getString("payment_done_txt", "Payment Done")!!
    courseViewModel.classId = args.workshopId
    // Detail rows come first, then the footer rows, in one scrolling list.
    val mAdapter = ConcatAdapter(newAdapter, footerAdapter)
    bindingView.itemList.adapter = mAdapter
    fetchUiDataFromServer()
    fetchOtherClasses()
    // The title acts as a retry button: it hides the error container shown on Status.ERROR and
    // fetches again.
    bindingView.itemTitle.setOnClickListener {
      bindingView.itemContainer.visibility = View.GONE
      fetchUiDataFromServer()
    }

    bindingView.itemImage.setOnClickListener {
      analytics.logAnalyticsData("Whatsapp_Clicked", mapOf("Source" to "Floating")) {
        putString("Source", "Floating")
      }
      sendWhatsapp()
    }

    val onScrollListener = object : RecyclerViewScrollListener() {
      override fun onItemIsFirstVisibleItem(index: Int, dy: Int) {
        // An index of -1 means there is no first visible item, so the player and the expanded
        // views are left as they are.
        if (index != -1) {
          // The check is needed because the listener is attached before initializePlayer assigns
          // the lateinit player.
          if (this@FellowshipPdpFragment::simpleExoplayer.isInitialized) {
            simpleExoplayer.pause()
          }
          onRestCreatorsView?.let { it1 -> it1(childPosition) }
          onRestNextLevelView?.let { it1 -> it1(childPosition) }
        }
      }
    }

    bindingView.itemList.addOnScrollListener(onScrollListener)
    initializePlayer()

    // A successful demo booking tells the detail adapter to refresh its booking state.
    courseViewModel.userBooking.observe(viewLifecycleOwner) {
      when (it.status) {
        Status.SUCCESS -> {
          newAdapter.notifyItem(true)
        }

        else -> Unit
      }
    }
  }

  /**
   * Asks the view model to reload, then attaches the workshop observer once the view has run its
   * queued work. removeObservers comes first because this runs from bindViews, onResume, login and
   * payment, and stacked observers would each handle every emission. If there is no view, or
   * getSafeLifeCycleOwner returns null, nothing observes the result, but the footer list is still
   * submitted and the loading dialog still appears.
   */
  private fun fetchUiDataFromServer() {
    courseViewModel.refresh()
    courseViewModel.getClassDetails()
    view?.post {
      getSafeLifeCycleOwner()?.let { owner ->
        courseViewModel.unluWorkshop.removeObservers(owner)
        courseViewModel.unluWorkshop.observe(owner) {
          // Any emitted status closes the loading dialog that is opened at the end of this method.
          dismissLoadingDialog()
          when (it.status) {
            Status.SUCCESS -> {
              unluClassObj = it.payload
              // enquire_only tells the adapter whether the apply buttons should act as enquiries.
              newAdapter.enquire_now = unluClassObj?.ui_listing_meta?.enquire_only
              newAdapter.submitList(it.payload?.class_extra_meta_v2)
              // From here on, classId holds the id returned by the server rather than the
              // navigation argument, and dashboard and form navigation use it.
              courseViewModel.classId = it.payload?._id
              if (!pageViewEventFlag) {
                pageViewEventFlag = true
                analytics.logAnalyticsData("PageViewed", mapOf(
                  "PageName" to "${it.payload?.slug.toString()}"
                )) {
                  putString("PageName", it.payload?.slug.toString())
                }
                analytics.logAnalyticsData("FellowshipPdpVisited", mapOf(
                  "class_ID" to "${it.payload?._id.toString()}",
                  "CourseName" to "${it.payload?.slug.toString()}",
                  "CoursePrice" to "${it.payload?.discounted_price.toString()}"
                )) {
                  putString("CourseName", it.payload?.slug.toString())
                  putString("CoursePrice", it.payload?.discounted_price.toString())
                }
              }
              application = it.payload?.application
              newAdapter.application = it.payload?.application
              newAdapter.isLive = it.payload?.is_live
              newAdapter.isPurchased = it.payload?.is_purchased
              // A null or empty theme colour falls back to "#C23279" for both adapters.
              val baseColor = if (it.payload?.ui_listing_meta?.fellowship_theme_color.isNullOrEmpty()) "#C23279" else it.payload?.ui_listing_meta?.fellowship_theme_color
              newAdapter.themeColor = baseColor
              newAdapter.notifyDataSetChanged()
              newAdapter.isBookedDemo = (it.payload?.next_demo?.user_booking != null)
              footerAdapter.themeColor = baseColor
              footerAdapter.notifyDataSetChanged()
              // copy the next batch date of the second item to the first one
              it.payload?.class_extra_meta_v2?.getOrNull(0)?.run {
                next_batch_starting_date = it.payload?.class_extra_meta_v2?.getOrNull(1)?.next_batch_starting_date
              }
              newAdapter.notifyDataSetChanged()
              // The unchecked cast turns a null payload or list into a null fileType, which the
              // form later replaces with an empty list.
              fileType = it.payload?.application_attachment_types as ArrayList<String>?
              if (!it.payload?.offered_coupon.isNullOrEmpty()) {
                offeredCoupon = it.payload?.offered_coupon
              }
            }

            Status.ERROR -> {
              // Shows the retry container that the title click hides again.
              bindingView.itemContainer.visibility = View.VISIBLE
              showToastShort(it.message)
            }

            else -> Unit
          }
        }
      }
    }
    // The footer always holds these three items in this order, whatever the fetch returns.
    val list = ArrayList<FeedObjectInterface>()
    list.add(FellowshipMoreClasses())
    list.add(FellowshipWhatsappQueries())
    list.add(FellowshipFooterText())
    footerAdapter.submitList(list)
    showLoadingDialog()
  }

  private fun fetchOtherClasses() {
    // Launched in the view scope, so leaving the page cancels the request.
    viewLifecycleOwner.lifecycleScope.launch {
      courseViewModel.getClassesList()
    }
  }

  /**
   * Records the positions even when url is null, in which case nothing is played.
   */
  override fun creatorsAudioPlay(name: String?, url: String?, parentPosition: Int, childPosition: Int) {
    analytics.logAnalyticsData("Creator_Content_Viewed", mapOf("Name" to name.toString(), "Type" to "audio")) {
      putString("Name", name.toString())
      putString("Type", "audio")
    }
    url?.let { preparePlayer(it) }
    this.parentPosition = parentPosition
    this.childPosition = childPosition
  }

  override fun creatorsAudioPause(parentPosition: Int, childPosition: Int, celebName: String?, type: String) {
    // Assumes initializePlayer has already run in bindViews.
    simpleExoplayer.pause()
    this.parentPosition = parentPosition
    this.childPosition = childPosition
  }

  /**
   * Opens the community video player with the URL in the "videoUrl" bundle key; a null url is
   * stored as a null string.
   */
  override fun onCreatorsVideo(name: String?,url: String?) {
    analytics.logAnalyticsData("Creator_Content_Viewed", mapOf("Name" to name.toString(), "Type" to "video")) {
      putString("Name", name.toString())
      putString("Type", "video")
    }
    findNavControllerSafely()?.let { controller ->
      val map = hashMapOf("videoUrl" to url)
      val bundle = Bundle()
      if (map.containsKey("videoUrl")) {
        bundle.putString("videoUrl", map["videoUrl"])
      }
      controller.navigate(R.id.action_unlu_live_pdp_to_communityVideoPlayFragment, bundle)
    }
  }

  override fun onCreatorsDocumentOpen(name: String?,documentData: DocumentData) {
    analytics.logAnalyticsData("Creator_Content_Viewed", mapOf("Name" to name.toString(), "Type" to "document")) {
      putString("Name", name.toString())
      putString("Type", "document")
    }
    documentData?.let {
      // Returns without showing the sheet when there is no main activity context.
      LyricsWritingBS.newInstance(it).show(mainActivityContext?.supportFragmentManager ?: return, "LyricsWritingBS")
    }
  }

  /**
   * Navigates to the other-user profile only when the content has a user_id.
   */
  override fun onViewProfile(item: Content) {
    analytics.logAnalyticsData("Creator_Profile_Visited", mapOf("Name" to item.name.toString(), "Type" to item.attachment_type.toString(),"Version" to "v2")) {
      putString("Name", item.name.toString())
      putString("Type", item.attachment_type.toString())
    }
    item.user_id?.let {
      findNavControllerSafely()?.let { controller ->
        val map = hashMapOf("userId" to it)
        val bundle = Bundle()
        if (map.containsKey("userId")) {
          bundle.putString("userId", map["userId"])
        }
        controller.navigate(R.id.action_unlu_live_pdp_to_otherUserProfileFragment, bundle)
      }
    }
  }

  override fun connectUs() {
    analytics.logAnalyticsData("Whatsapp_Clicked", mapOf("Source" to "Bottom")) {
      putString("Source", "Bottom")
    }
    sendWhatsapp()
  }

  override fun showDemoCta(): Boolean {
    // The demo button is shown only when the current class has a next demo.
    return unluClassObj?.next_demo != null
  }

  /**
   * Users without a non-blank access token get the login prompt; otherwise the demo is booked by
   * id and the booking sheet opens.
   */
  override fun onClickBookDemo(tag: String?) {
    if(database.accessToken.isNullOrBlank()) {
      openLoginPopUp()
    } else {
      analytics.logAnalyticsData("Request_Demo_Clicked", mapOf("Source" to tag.toString())) {
        putString("Source", tag)
      }
      unluClassObj?.next_demo?.let {
        it.id?.let { id -> courseViewModel.bookDemo(id) }
        BookDemoClassBS.newInstance(it).show(mainActivityContext?.supportFragmentManager ?: return, "BookDemoClassBS")
      }
    }
  }


  override fun downloadPDF(url: String?) {
    analytics.logAnalyticsData("Download_Clicked")
    // The PDF viewer is shown in the child fragment manager, so it is removed together with this
    // fragment.
    url?.let { PDFViewerBSDialogFragment.getInstance(it, "").show(childFragmentManager, "bs") }
  }

  override fun onItemClicked(data: UnluClass) {
    analytics.logAnalyticsData("ClickedLearnMore", mapOf(
      "CourseName" to data.slug.toString(),
      "CourseType" to "AcmeFellowship",
      "CoursePrice" to data.discounted_price.toString()
    )) {
      putString("CourseName", data.slug.toString())
      putString("CourseType", "AcmeFellowship")
      putString("CoursePrice", data.discounted_price.toString())
    }
    // Example: a class that is purchased and live opens its dashboard by _id; a purchased class
    // that is not live, or any class not purchased, opens its detail page by slug.
    if (data.is_purchased == true && data.is_live == true) {
      data._id?.let { navigateToCourseDashBoard(it) }
    } else {
      data.slug?.let { navigateToUnluPdpFragment(it) }
    }
  }

  override fun onDestroy() {
    if (::simpleExoplayer.isInitialized) {
      // The player belongs to the fragment instance, not to the view, so it is released only in
      // onDestroy.
      simpleExoplayer.release()
    }
    super.onDestroy()
  }

  override fun termsAndConditionClicked() {
    Utils.navigateToBrowser(requireContext(), getString(R.string.terms_and_conditions_url))
  }

  /**
   * shows the mentor's details
   * @param item mentor details
   */
  override fun onMentorClick(item: Mentors) {
    analytics.logAnalyticsData("Mentor_Details_Viewed", mapOf("Name" to item.name.toString())) {
      putString("Name", item.name.toString())
    }
    // Only the image, name and description are copied into the Mentors object the sheet receives.
    MentorsBS.newInstance(
      Mentors(
        item.image_url,
        item.name,
        description = item.description
      )
    ).show(mainActivityContext?.supportFragmentManager ?: return, "MentorsBS")
  }

  override fun onClickApplyNow() {
    if(database.accessToken.isNullOrEmpty()) {
      openLoginPopUp()
    } else {
      // Enquire-only classes start a WhatsApp chat naming the class title; all others go to
      // purchase.
      val enquireNow = unluClassObj?.ui_listing_meta?.enquire_only ?: false
      if (enquireNow) sendWhatsapp("Hi Examplecorp I would like to know more about ${this.unluClassObj?.title} Club") else {
        unluClassObj?.let { openPurchase(it) }
      }
    }
  }

  override fun onPartnerLogoClicked(url: String) {
    Utils.navigateToBrowser(requireContext(), url)
  }

  override fun onClickFaqQuestion(question: String?) {
    analytics.logAnalyticsData("FAQ_Viewed",mapOf("Question" to question.toString())) {
      putString("Question", question)
    }
  }

  override fun onClickWatchTrailer(url: String?) {
    analytics.logAnalyticsData("Trailer_Played")
    url?.let { navigateToVideoFragment(it) }
  }

  override fun onPreviewTrailerClicked(item: Module) {
    item.thumbnail_url?.let {
      navigateToVideoFragment(it)
    }
  }

  override fun onClickApply(view: View) {
    // The button's tag text selects the action, and a view without a tag does nothing.
    view.tag?.let {
      handleDiffTagAndClickEvents(it.toString())
    }
  }

  private fun handleDiffTagAndClickEvents(tag: String) {
    // Tags are compared with localised strings and with two fixed literals; a tag that matches
    // none of them is ignored.
    when (tag) {
      getString(R.string.apply_now) -> {
        logApplyNowEvent()
        navigateToUnluLiveForm()
      }
      "Enqire Now" -> sendWhatsapp("Hi Examplecorp I would like to know more about ${this.unluClassObj?.title} Club")
      getString(R.string.application_pending) -> navigateToUnluLiveForm()
      getString(R.string.book_slot) -> handleCoursePurchase()
      getString(R.string.rejected) -> showToastShort("Sorry your application was rejected")
      getString(R.string.payment_done) -> showToastShort("Your payment is Received")
      /**
       * navigate to course dashboard
       */
      "Go to Dashboard" -> {
        // Does nothing if no class id has been set yet.
        navigateToCourseDashBoard(courseViewModel.classId ?: return)
      }
    }
  }

  /**
   * this function will help to handle course purchases
   */
  private fun handleCoursePurchase() {
    // The event is logged before the login check, so it is recorded even for users who are not
    // logged in.
    analytics.logAnalyticsData("ClickedBuyNow",
      mapOf("class_ID" to "${unluClassObj?._id.toString()}",
        "CourseName" to "${unluClassObj?.slug.toString()}",
        "CoursePrice" to "${unluClassObj?.discounted_price.toString()}",
        "CourseType" to "Fellowship",
        "Source" to "PDP")) {
        putString("CourseName", this@FellowshipPdpFragment.unluClassObj?.slug.toString())
        putString("CoursePrice", this@FellowshipPdpFragment.unluClassObj?.discounted_price.toString())
        putString("CourseType", "Fellowship")
        putString("Source", "PDP")
    }
    // A missing token opens the login prompt with the "ApplyNow" source; after login,
    // onLoginSuccessful only fetches again, and the user has to tap once more.
    if (database.accessToken.isEmpty()) {
      openLoginPopUp("ApplyNow")
    } else {
      this.unluClassObj?.let {
        openPurchase(it)
      }
    }
  }

  private fun logApplyNowEvent() {
    analytics.logAnalyticsData(
      "FellowshipClickedApplyNow",
      mapOf(
        "CourseName" to "${unluClassObj?.slug.toString()}",
        "CoursePrice" to "${unluClassObj?.discounted_price.toString()}"
      )
    ) {
      putString("CourseName", this@FellowshipPdpFragment.unluClassObj?.slug.toString())
      putString("CoursePrice", this@FellowshipPdpFragment.unluClassObj?.discounted_price.toString())
    }
  }

  /**
   * this function helps to navigate user to the live form to fill the details
   */
  private fun navigateToUnluLiveForm() {
    if (database.accessToken.isEmpty()) {
      openLoginPopUp("ApplyNow")
    } else {
      // Returns without any feedback when the class id is not known yet.
      val classId = courseViewModel.classId ?: return
      // Falls back to an empty type list and a default upload prompt when the payload has no
      // values for them.
      navigateToUnluLive(classId, application, fileType ?: ArrayList(), unluClassObj?.application_attachment_text ?: "Please Upload Your supporting file", unluClassObj?.slug)
    }
  }

  private fun openPurchase(unluClass: UnluClass) {
    showPurchaseBs(unluClass)
  }

  private fun sendWhatsapp(msg: String? = null) {
    // Closes any open progress dialog before leaving the app.
    progressDialog?.dismiss()
    try {
      // The message is URL-encoded as UTF-8; a null or empty message falls back to the general
      // enquiry text.
      val whatsappUrl =
        "https://api.whatsapp.com/send?phone=" + "+915550100000" + "&text=" + URLEncoder.encode(
          if (msg.isNullOrEmpty()) "Hi examplecorp team, I have a question and would like to get in touch with you" else msg,
          "UTF-8"
        )
      val intent: Intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(whatsappUrl)
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      showToastShort("Application not available")
    }
  }

  override fun onResume() {
    super.onResume()
    // Fetching again on every resume keeps purchase and booking state current after returning from
    // payment or other screens.
    fetchUiDataFromServer()
    mainActivityContext?.hideBottomNavigation()
  }

  override fun onPause() {
    // Stops audio while the page is not in the foreground and collapses the creator and next-level
    // views.
    if (::simpleExoplayer.isInitialized) {
      simpleExoplayer.pause()
    }
    onRestCreatorsView?.let { it1 -> it1(childPosition) }
    onRestNextLevelView?.let { it1 -> it1(childPosition) }
    super.onPause()
  }

  /**
   * Releasing any existing instance first means a second bindViews does not leave an old player
   * running.
   */
  private fun initializePlayer() {
    if (::simpleExoplayer.isInitialized) {
      simpleExoplayer.release()
    }
    simpleExoplayer = SimpleExoPlayer.Builder(requireContext()).build()
    // playWhenReady makes each prepared source start on its own.
    simpleExoplayer.setPlayWhenReady(true)
  }

  /**
   * prepares the player with the given url and starts playback
   */
  private fun preparePlayer(videoUrl: String) {
    val uri = Uri.parse(videoUrl)
    // Every URL is treated as one progressive file, using a default data source with the given
    // user-agent string.
    val mediaSource =
      ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext(), "exoplayer-sample")).createMediaSource(uri)
    simpleExoplayer.prepare(mediaSource)
    simpleExoplayer.play()
  }

  override fun onLoginSuccessful() {
    super.onLoginSuccessful()
    // After a login, the fetch reloads the payload, so purchase and booking flags now reflect the
    // logged-in user.
    navigate = true
    fetchUiDataFromServer()
  }

  override fun onPaymentSuccess(navigation: String?) {
    // Live classes go straight to the dashboard; the page is fetched again in every case.
    if (unluClassObj?.is_live == true) {
      unluClassObj?._id?.let { navigateToCourseDashBoard(it) }
    }
    fetchUiDataFromServer()
  }

  override fun onPaymentFailureOrCancel() {
    showToast(getString(R.string.payment_unsuccessful_retry))
  }

  private fun launchBackConfirmationDialog() {
    val context = context ?: return
    // The header and description come from stored values, with the defaults used when the keys are
    // missing.
    val header = database.getString("exit_dialogue_header", "This is the day")!!
    val description = database.getString(
      "exit_dialogue_description",
      "You will loose a great opportunity"
    )!!
    exitDialogPopUp(
      context,
      R.layout.unlulive_back_confirmation,
      header,
      description,
      {
        // The dialog callback can run after the fragment is detached, and navigating then would
        // throw, so it checks isAdded first.
        if (isAdded) {
          findNavController().navigateUp()
        }
      }
    )
  }
}
