/*
 * Shows one mentor's picture, name and description in a bottom sheet. newInstance puts the mentor
 * in the arguments as a Parcelable, onCreate reads it back and onViewCreated fills the bound
 * views. Because the mentor lives in the arguments, a recreated sheet shows the same mentor.
 */
package com.solnolix.fellowship.newDesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ProfileHeaderBinding2
import com.network.sdk.response.unluClass.Mentors
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.picassoSetImage

/**
 * Bottom sheet with one mentor's picture, name and description.
 */
class MentorsBS : BaseBottomSheetDialogFragment() {

    private var bindingView: ProfileHeaderBinding2? = null
    private var mentor: Mentors? = null

    companion object {
        fun newInstance(mentor: Mentors): MentorsBS = MentorsBS().also {
            it.arguments = Bundle().apply { putParcelable("mentor", mentor) }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before any view exists, so the mentor is ready when onViewCreated
        // runs.
        mentor = arguments?.getParcelable("mentor")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.mentors_bt_sheet, container, false)
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.run {
            image.setOnClickListener { dismissAllowingStateLoss() }
            avatar.picassoSetImage(mentor?.image_url)
            // Each field falls back to a second property when the first is null; a missing mentor
            // leaves both texts null.
            name.text = mentor?.name ?: mentor?.mentor_name
            title.text = mentor?.description ?: mentor?.desc
        }
    }
}
