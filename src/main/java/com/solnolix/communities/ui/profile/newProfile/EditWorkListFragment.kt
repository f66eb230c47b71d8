/*
 * Shows one section of the user's own profile as an editable list: offerings, credits, goals or
 * work highlights, chosen by args.type 2, 3, 4 or 5. onCreate copies the matching list from the
 * navigation arguments into a field, and bindViews sets the title, submits that field to the
 * adapter and wires the back and add icons. Adding or editing opens AddInfoBs, or for credits
 * UserInputListBs after ProfileVM returns the credit options. Those sheets call back into
 * onItemAdded or onSuccess, which replace the field and refresh the adapter. Credit deletions are
 * sent to the server through updateDeletedContent.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.Offering
import com.network.sdk.response.WorkHighlight
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.ui.profile.ProfileVM
import com.solnolix.utils.SwipeHelper
import com.solnolix.utils.SwipeUtils
import app.binding.RecentVideoListBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditWorkListFragment : BaseFragment<RecentVideoListBinding>(),
    UserProfileAdapter.OnProfileAction, UserInputListBs.UserInputBsInterector, AddInfoInteractor {

    /**
     * Assigned in bindViews, so reading it before bindViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var swipeHelper: SwipeHelper
    /**
     * Created on first use with this fragment as its action listener, so bindViews and every
     * notifyDataSetChanged call work on the same instance.
     */
    val adapter by lazy { UserProfileAdapter(this) }
    val args by navArgs<EditWorkListFragmentArgs>()
    internal val viewModel: ProfileVM by viewModel()
    /**
     * Only the list matching args.type is filled in onCreate; the others keep these empty defaults
     * and are passed to the sheets as they are.
     */
    var offeringList = ArrayList<Offering>()
    var workHighlightList = ArrayList<WorkHighlight>()
    var requirementsList = ArrayList<Requirements>()
    /**
     * One Credits object whose name list holds every credit string; bindViews shows it as a single
     * row.
     */
    var creditsList = Credits()

    override fun layoutRes(): Int = R.layout.work_highlight_layout

    /**
     * The section codes match args.type: 2 offerings, 3 credits, 4 goals, 5 work highlights. Each
     * branch logs the same event with a different Type before opening its sheet.
     */
    override fun onAddOrEdit(section: Int, edit: Boolean, position: Int) {
        when (section) {
            2 -> {
                analytics.logAnalyticsData(
                    "ClickAddInfo_Secondary_Profile",
                    mapOf("Type" to "Offerings")
                )
                openAddOrEditBs(
                    section,
                    edit,
                    position,
                    offeringList,
                    workHighlightList,
                    requirementsList
                )
            }

            3 -> {
                analytics.logAnalyticsData(
                    "ClickAddInfo_Secondary_Profile",
                    mapOf("Type" to "Credits")
                )
                // The credit options are fetched first. On SUCCESS with a non-null payload, the
                // picker opens with those options and a copy of the current names. On ERROR a
                // toast is shown, and any other status does nothing.
                lifecycleScope.launch {
                    val creditsResponse = viewModel.getCredits()
                    when (creditsResponse.status) {
                        Status.SUCCESS -> {
                            (creditsResponse.payload as List<String>?)?.let {
                                UserInputListBs.newInstance(
                                    "Credits", ArrayList(it),
                                    creditsList.name?.toCollection(ArrayList()), this@EditWorkListFragment
                                ).show(childFragmentManager, "user_input_bs")
                            }

                        }

                        Status.ERROR -> {
                            showToastShort(creditsResponse.message)
                        }

                        else -> {

                        }
                    }
                }
            }

            5 -> {
                analytics.logAnalyticsData(
                    "ClickAddInfo_Secondary_Profile",
                    mapOf("Type" to "Work Highlights")
                )
                // Work highlights pass only their own list, so the offering and requirement
                // arguments stay null.
                openAddOrEditBs(section, edit, position, workHighlight = workHighlightList)
            }

            4 -> {
                analytics.logAnalyticsData(
                    "ClickAddInfo_Secondary_Profile",
                    mapOf("Type" to "Goals")
                )
                openAddOrEditBs(
                    section,
                    edit,
                    position,
                    offeringList,
                    workHighlightList,
                    requirementsList
                )
            }
        }
    }

    /**
     * The list parameters default to null so callers pass only what their section needs. The sheet
     * gets this fragment as its callback and is shown under the tag add_info in the child fragment
     * manager.
     */
    private fun openAddOrEditBs(
        section: Int,
        edit: Boolean,
        position: Int,
        list: ArrayList<Offering>? = null,
        workHighlight: ArrayList<WorkHighlight>? = null,
        requirements: ArrayList<Requirements>? = null
    ) {
        val addInfoBs = AddInfoBs.newInstance(
            section, edit, position, this,
            list, workHighlight, requirements
        )
        addInfoBs.show(childFragmentManager, "add_info")
    }

    override fun onDelete(position: Int) {
        // For credits, filter drops every name equal to the one at position, so duplicates go
        // together: names [A, B, A] with position 0 become [B]. If position is out of range,
        // getOrNull gives null and no non-null name is removed. The local list is changed before
        // the server call and is not restored if that call fails.
        if (args.type == 3) {
            val list = creditsList.name?.filter { name ->
                name != creditsList.name?.getOrNull(position)
            } as ArrayList?
            creditsList.name = list
            updateDeletedContent(
                ProfileUpdateRequest(
                    credits = creditsList.name
                )
            )
            adapter.notifyDataSetChanged()
            return
        }
        // For other sections no request is sent from here; the row position goes to
        // SwipeUtils.swipeRecyclerViewItem on the list view.
        SwipeUtils.swipeRecyclerViewItem(bindingView.itemList, position, 1.5f, 16, 200L)
    }

    internal fun updateDeletedContent(request: ProfileUpdateRequest) {
        // The progress dialog is shown for the duration of the suspend call. Only an ERROR status
        // is reported; success gives no message.
        lifecycleScope.launch {
            progressDialog?.show()
            val response = viewModel.updateProfileRequest(request)
            progressDialog?.dismiss()
            if (response.status == Status.ERROR) {
                showToastShort(response.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each list is copied only when args.type matches and the argument is non-empty.
        // toCollection makes a new ArrayList, so later edits leave the argument array untouched.
        // Credits are assigned as the same object.
        if (args.type == 2 && !args.offeringsList.isNullOrEmpty()) {
            offeringList = args.offeringsList!!.toCollection(ArrayList())
        }
        if (args.type == 5 && !args.workHighlightList.isNullOrEmpty()) {

            workHighlightList = args.workHighlightList!!.toCollection(ArrayList())
        }

        if (args.type == 4 && !args.goalsList.isNullOrEmpty()) {
            requirementsList = args.goalsList!!.toCollection(ArrayList())
        }
        if (args.type == 3 && args.creditsList != null) {
            creditsList = args.creditsList!!
        }
    }

    override fun onItemAdded(
        type: Int,
        offeringList: ArrayList<Offering>?,
        workHighlightList: ArrayList<WorkHighlight>?,
        goalsList: ArrayList<Requirements>?
    ) {
        // The sheet returns the whole new list for the section and it replaces the field. The !!
        // throws if the sheet passes null for the matching type. Type 3 has no branch because
        // credits arrive through onSuccess.
        when (type) {
            2 -> {
                this.offeringList = offeringList!!
            }

            4 -> {
                this.requirementsList = goalsList!!
            }

            5 -> {
                this.workHighlightList = workHighlightList!!
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onSuccess(list: List<String>, type: String) {
        showToastShort("${type} added successfully")
        creditsList.name?.let { list.toMutableList().addAll(it) }
        // The list returned by the picker becomes the full set of credit names before the adapter
        // is redrawn.
        this@EditWorkListFragment.creditsList.name = list
        adapter.notifyDataSetChanged()
    }

    override fun onMessageClicked(section: Int, message: String) {

    }

    override fun bindViews() {
        // Hides the bottom navigation while this screen is open. The right icon returns to the
        // previous destination.
        mainActivityContext?.hideBottomNavigation()
        bindingView.rightIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        swipeHelper = object : SwipeHelper(context, bindingView.itemList) {}
        swipeHelper.attachSwipe()
        bindingView.itemList.adapter = adapter
        when (args.type) {
            2 -> {
                bindingView.titleText.text = getString(R.string.offerings)
                // The cast is unchecked, so the adapter receives the field list itself, not a
                // copy.
                adapter.submitList(offeringList as ArrayList<FeedObjectInterface>)
            }

            4 -> {
                bindingView.titleText.text = getString(R.string.goals)
                adapter.submitList(requirementsList as ArrayList<FeedObjectInterface>)
            }

            5 -> {
                bindingView.titleText.text = getString(R.string.work_highlights)
                adapter.submitList(workHighlightList as ArrayList<FeedObjectInterface>)
            }

            3 -> {
                bindingView.titleText.text = getString(R.string.credits)
                // Wrapping the Credits object in a one-item list makes the adapter show all credit
                // names as one row.
                adapter.submitList(arrayListOf(creditsList) as ArrayList<FeedObjectInterface>)
            }
        }
        // The left icon adds an entry. Credits repeat the fetch-then-pick flow of onAddOrEdit, and
        // the other sections open AddInfoBs with edit false and position 0.
        bindingView.leftIcon.setOnClickListener {
            when (args.type) {
                3 -> {
                    lifecycleScope.launch {
                        val creditsResponse = viewModel.getCredits()
                        when (creditsResponse.status) {
                            Status.SUCCESS -> {
                                (creditsResponse.payload as List<String>?)?.let {
                                    UserInputListBs.newInstance(
                                        "Credits", ArrayList(it),
                                        creditsList.name?.toCollection(ArrayList()), this@EditWorkListFragment
                                    ).show(childFragmentManager, "user_input_bs")
                                }

                            }

                            Status.ERROR -> {
                                showToastShort(creditsResponse.message)
                            }

                            else -> {

                            }
                        }
                    }
                }

                5 -> {
                    openAddOrEditBs(
                        args.type,
                        false,
                        0,
                        workHighlight = workHighlightList
                    )
                }

                else -> {
                    // Offerings and goals both get the offering and requirement lists plus an
                    // empty work highlight list.
                    openAddOrEditBs(
                        args.type,
                        false,
                        0,
                        offeringList,
                        ArrayList(),
                        requirementsList
                    )
                }
            }
        }
    }

    override fun isMyProfile(): Boolean = true

    override fun onCreditsClicked() {

    }

    override fun onWorkHighlightsClicked(url: String) {
        // An empty URL is ignored, so no web view opens for a highlight without a link.
        if (url.isNotEmpty()) {
            openWebViewForPreReadsUrl(url)
        }
    }

    override fun insideListView(): Boolean = true
    /**
     * A BitmapDrawable returns its own bitmap unchanged. A VectorDrawable is smart-cast and so
     * goes to the private overload, which rasterises it. Any other drawable gives null.
     */
    fun getBitmap(drawable: Drawable): Bitmap? {
        var bitmap: Bitmap? = null
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap
        } else if (drawable is VectorDrawable) {
            bitmap = getBitmap(drawable)
        } else {
            return null
        }
        return bitmap
    }

    private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        // The bitmap takes the drawable's intrinsic size; a 24 by 24 vector yields a 24 by 24
        // ARGB_8888 bitmap. createBitmap throws IllegalArgumentException when either size is zero
        // or negative.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Setting the bounds to the canvas size makes the vector fill the whole bitmap when drawn.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }
}
