/*
 * Bottom sheet listing the user's purchased classes and courses in two lists, each filled by its
 * own view-model request. initData shows the loading view and starts both requests. observeUiData
 * renders each result into its adapter, shows the error view on failure, and tracks which lists
 * came back empty, so the lists area gives way to an empty view only when both did. Item clicks,
 * the explore button and close go to a caller-supplied callback held in the companion, then the
 * sheet dismisses itself; getInstance must set that callback before the sheet is created, and
 * onDestroy clears it.
 */
package com.solnolix.unluclass.fragments.masterclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.unluclass.adapters.MyClassBSAdapter
import com.solnolix.unluclass.adapters.MyCourseBSAdapter
import com.solnolix.unluclass.holders.unluClassFeed.EnrolledClassViewHolder
import com.solnolix.utils.Constants
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import app.binding.MyClassesBinding2 as MyClassesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both adapters receive this as their interactor, so item clicks in either list arrive at
 * onEnrolledClassClicked.
 */
class MyClassesBS : BaseBottomSheetDialogFragment(), EnrolledClassViewHolder.EnrolledClassInteractor {
    private val viewModel: MyCLasseBSViewModel by viewModel()
    private val classAdapter by lazy { MyClassBSAdapter(this) }
    private val courseAdapter by lazy { MyCourseBSAdapter(this) }
    private var bindingView: MyClassesBinding? = null
    /**
     * Set to true when a load returns a null or empty list; nothing in this class sets them back
     * to false, so a retry keeps an earlier empty result.
     */
    private var isCourseEmpty = false
    private var isClassEmpty = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's callback, so it closes.
        if (interactor == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.myclasses_layout, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    /**
     * The callback is chosen by class_type; any other type calls no callback but still closes the
     * sheet.
     */
    override fun onEnrolledClassClicked(unluClass: UnluClass) {
        // 500 opens a class episode, 510 and 520 open a course episode
        when (unluClass.class_type) {
            Constants.TYPE_UNLU_CLASS -> interactor?.onClassEpisodeClicked(unluClass)
            Constants.TYPE_UNLU_COURSE, 520 -> interactor?.onCourseEpisodeClicked(
                unluClass
            )
        }
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a page view; the page name is given both as a map and inside the builder block.
        analytics.logAnalyticsData(
            "PageViewed",
            mapOf("PageName" to "My classes page")
        ) {
            putString("PageName", "My classes page")
        }
        bindingView?.classRecycler?.adapter = classAdapter
        bindingView?.courseRecycler?.adapter = courseAdapter
        observeUiData()
        // Observers are attached before the first load starts; the retry button reruns this same
        // method, which also hides the error view.
        initData()
        bindingView?.retryButton?.setOnClickListener { initData() }
        bindingView?.exploreCourseButton?.setOnClickListener {
            interactor?.onExploreCourseClicked()
            dismissAllowingStateLoss()
        }
        bindingView?.closeButton?.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun initData() {
        bindingView?.errorView?.gone()
        bindingView?.loadingView?.visible()
        viewModel.getPurchasedUnluClass()
        viewModel.getPurchasedUnluCourse()
    }

    /**
     * distinctUntilChanged drops an emission equal to the previous one, so an identical repeated
     * result does not redraw. Every emission of either list hides the loading view, so it
     * disappears at the first result, whichever list that belongs to.
     */
    private fun observeUiData() {
        // observe clasess list
        viewModel.myUnluClassList.distinctUntilChanged()
            .observe(viewLifecycleOwner) { res ->
                bindingView?.loadingView?.gone()
                when (res.status) {
                    Status.SUCCESS -> {
                        if (res.payload.isNullOrEmpty()) {
                            isClassEmpty = true
                            showEmptyViewIfBothListAreEmpty()
                            bindingView?.classEmptyText?.gone()
                        }
                        // A null payload becomes an empty list, so the adapter is always given a
                        // list.
                        classAdapter.myClasses = (res.payload ?: ArrayList<UnluClass>()) as ArrayList<UnluClass>
                    }
                    // A failure in either load shows the same error view, whose retry reloads both
                    // lists.
                    Status.ERROR -> {
                        bindingView?.errorView?.visible()
                        showToastShort(res.message)
                    }
                    else -> {}
                }
            }

        // observe course list
        viewModel.myUnluCourseList.distinctUntilChanged()
            .observe(viewLifecycleOwner) { res ->
                bindingView?.loadingView?.gone()
                when (res.status) {
                    Status.SUCCESS -> {
                        if (res.payload.isNullOrEmpty()) {
                            isCourseEmpty = true
                            showEmptyViewIfBothListAreEmpty()
                            bindingView?.courseEmptyText?.gone()
                        }
                        courseAdapter.data = (res.payload ?: ArrayList<UnluClass>()) as ArrayList<UnluClass>
                    }
                    Status.ERROR -> {
                        bindingView?.errorView?.visible()
                        showToastShort(res.message)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Example: if classes came back empty but courses have not returned or are non-empty, the
     * lists stay visible; the empty view replaces them only once both flags are true.
     */
    private fun showEmptyViewIfBothListAreEmpty() {
        if (isClassEmpty && isCourseEmpty) {
            bindingView?.emptyView?.visible()
            bindingView?.listsLayout?.gone()
        } else {
            bindingView?.emptyView?.gone()
            bindingView?.listsLayout?.visible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is a companion field shared by every instance, so clearing it here also
        // removes it for any other open instance.
        interactor = null
    }

    companion object {
        /**
         * Stores the callback before building the fragment, because onCreate dismisses a sheet
         * that finds none.
         */
        fun getInstance(interactor: MyClassesInteractor): MyClassesBS {
            this.interactor = interactor
            return MyClassesBS()
        }

        var interactor: MyClassesInteractor? = null
    }

    interface MyClassesInteractor {
        fun onClassEpisodeClicked(unluClass: UnluClass)
        fun onCourseEpisodeClicked(unluClass: UnluClass)
        fun onExploreCourseClicked()
    }
}
