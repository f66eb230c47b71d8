/*
 * Runs the search entry screen: it loads popular tags into a wrapping chip list, mirrors typed
 * text into a "Search for" preview, and on search logs an analytics event and opens the results
 * screen with the keyword under "tag". A tag tap and the keyboard search action both end in the
 * search icon's click handler, which does the check and the navigation. onResume reads a Bundle
 * left under "key" in the current back-stack entry's saved state and empties the field when its
 * "mFlag" is true.
 */
package com.solnolix.communities.ui.home.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.network.sdk.repository.Status
import com.network.sdk.response.community.PopularTagsData
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.utils.showKeyboard
import app.binding.SearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment<SearchBinding>() {
    override fun layoutRes() = R.layout.search_fragment

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    private val viewModel: SearchVM by viewModel()

    /**
     * On SUCCESS the adapter's tags are replaced by the payload cast to
     * ArrayList<PopularTagsData>; ERROR shows the message as a short toast; any other status is
     * ignored.
     */
    private fun initObserver() {
        viewModel.popularTags.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    adapter.setData(it.payload as ArrayList<PopularTagsData>)
                }
                Status.ERROR -> {
                    showToastShort(it.message)
                }
                else -> {}
            }
        })
    }

    /**
     * Set by a tag tap and read only for the analytics Source value. The tag tap sets it back to
     * false once its search has run.
     */
    var popularSearchFlag = false
    private val emptyList = arrayListOf<PopularTagsData>()
    /**
     * Starts on the empty list above until the tags arrive.
     */
    val adapter = SearchPopularTagsAdapter(emptyList)

    override fun bindViews() {
        mainActivityContext?.hideBottomNavigation()
        val manager = FlexboxLayoutManager(requireContext())
        // WRAP lets tag chips flow across a row and continue on the next one.
        manager.flexWrap = FlexWrap.WRAP
        bindingView.recyclerView.layoutManager = manager
        bindingView.recyclerView.adapter = adapter

        // setText fires the TextWatcher, which shows the preview and icon; performClick then runs
        // the icon handler synchronously, so the flag is true for exactly that handler's analytics
        // call.
        adapter.listener = {
            popularSearchFlag=true
            bindingView.etSearch.setText(it)
            bindingView.imgSearch.performClick()
            popularSearchFlag=false
        }
        // Requesting before observing still works, because LiveData hands its latest value to a
        // newly active observer.
        viewModel.getAllTags()
        initObserver()

        bindingView.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // Empty text only shows a snackbar and does not navigate; whitespace-only text counts as
        // non-empty and is searched. Typing "cats" by hand logs KeyWord "cats" with Source
        // "Manual", then navigates with tag "cats".
        bindingView.imgSearch.setOnClickListener {
            bindingView.searchPreview.visibility = View.VISIBLE
            bindingView.imgSearch.visibility = View.GONE
            bindingView.txtSearch.visibility = View.GONE
            hideKeyBoard()

            if (bindingView.etSearch.text.toString().isEmpty())
                showSnackBarMsg("Please enter a keyword")
            else {
                // The same two keys go both into the map and into the bundle built by the trailing
                // lambda.
                analytics.logAnalyticsData("Searched", mapOf(
                    "KeyWord" to bindingView.etSearch.text.toString(),
                    "Source" to if (popularSearchFlag) "popularSearch" else "Manual"
                )) {
                    putString(
                        "KeyWord",
                        bindingView.etSearch.text.toString()
                    )
                    putString(
                        "Source",
                        if (popularSearchFlag) "popularSearch" else "Manual"
                    )
                }
                val controller = findNavController()
                // The map is built with "tag" just above, so the bundle always receives the
                // keyword.
                val map = hashMapOf<String, Any?>("tag" to bindingView.etSearch.text.toString())
                val bundle = Bundle()
                if (map.containsKey("tag"))
                    bundle.putString("tag", map["tag"] as String?)
                controller.navigate(R.id.action_searchFragment_to_searchResultFragment, bundle)
            }
        }
        // Same visibility changes and keyboard hiding as the icon, but no search runs.
        bindingView.txtSearch.setOnClickListener {
            bindingView.searchPreview.visibility = View.VISIBLE
            bindingView.imgSearch.visibility = View.GONE
            bindingView.txtSearch.visibility = View.GONE
            hideKeyBoard()
        }
        bindingView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Builds the preview text, e.g. typing ab gives Search for "ab", with the quoted part
            // bold. Preview and icon show only for non-empty text; txtSearch's own visibility is
            // left alone, so once a click has hidden it, later typing only updates its text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val builder = SpannableStringBuilder()
                val boldSearchFor: Spannable = SpannableString("Search for ")
                boldSearchFor.setSpan(
                    ForegroundColorSpan(Color.parseColor("#090612")),
                    0,
                    boldSearchFor.length,
                    0
                )
                builder.append(boldSearchFor)
                bindingView.searchPreview.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                bindingView.imgSearch.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                val boldMessage: Spannable = SpannableString("\"$s\"")
                boldMessage.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    0,
                    boldMessage.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                boldMessage.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    0,
                    boldMessage.length,
                    0
                )
                builder.append(boldMessage)
                bindingView.txtSearch.setText(builder, TextView.BufferType.SPANNABLE)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // On the IME search action the icon's click handler runs whatever the icon's visibility,
        // and returning true consumes the action; any other action returns false for default
        // handling.
        bindingView.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                bindingView.searchPreview.visibility = View.VISIBLE
                bindingView.imgSearch.visibility = if (v.toString().isNotEmpty()) View.VISIBLE else View.GONE
                bindingView.txtSearch.visibility = View.GONE
                bindingView.imgSearch.performClick()
                hideKeyBoard()
                return@OnEditorActionListener true
            }
            false
        })
        //Show Keyboard
        Handler(Looper.getMainLooper()).postDelayed({
            // Posted with a 300 ms delay rather than called directly, so it runs after bindViews
            // has returned.
            bindingView.etSearch.showKeyboard()
        }, 300)
    }


    /**
     * Clearing the bundle makes the isEmpty check fail on later resumes, so one flag empties the
     * field once. setText("") also fires the TextWatcher, which hides the preview and icon.
     */
    override fun onResume() {
        super.onResume()
        val navBackStackEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
        val bundle = navBackStackEntry?.savedStateHandle?.get<Bundle>("key")
        if (bundle != null && !bundle.isEmpty) {
            if (bundle.getBoolean("mFlag"))
                bindingView.etSearch.setText("")
            bundle.clear()
        }
    }
    /**
     * Uses the search field's window token; requireActivity throws if the fragment is not
     * attached.
     */
    fun hideKeyBoard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(bindingView.etSearch.windowToken, 0)
    }
}
