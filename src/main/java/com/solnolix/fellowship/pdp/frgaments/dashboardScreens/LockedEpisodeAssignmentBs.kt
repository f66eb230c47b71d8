/*
 * Shows a bottom sheet that tells the user an episode or assignment is still locked and when it
 * goes live. `getInstance` stores the type, time and image in the fragment arguments, and
 * `onViewCreated` reads them back to fill the caption and icon. `onCreateDialog` makes the sheet
 * open fully expanded. Tapping either the image view or the action button closes it.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment
import com.solnolix.utils.picassoSetImageWithCorners

import androidx.databinding.DataBindingUtil
import app.binding.ImageButtonRowBinding as LockedEpisodeLayoutBinding

class LockedEpisodeAssignmentBs: BaseBottomSheetDialogFragment() {
    companion object{
        /**
         * Putting the values in `arguments` rather than only in fields lets them survive the
         * fragment being recreated, since `onViewCreated` reads them back from the bundle.
         */
        fun getInstance(type:String,time:String,image:String): LockedEpisodeAssignmentBs {

            return LockedEpisodeAssignmentBs().apply {
                val bundle = Bundle()
                bundle.putString("type",type)
                bundle.putString("time",time)
                bundle.putString("image",image)
              this.arguments = bundle
            }
        }
    }
    private var bindingView: LockedEpisodeLayoutBinding? = null
    var type: String? = ""
    var time: String? = ""
    var image: String? = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a `BottomSheetDialog`; any other dialog type
        // would throw here.
        return super.onCreateDialog(savedInstanceState).apply { this as BottomSheetDialog
            // Open the sheet fully expanded once it is shown
            this.setOnShowListener { dialog ->
                val sheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, R.layout.locked_episode_layout, container, false)
        // Makes this fragment the lifecycle owner, so LiveData used in the layout's bindings
        // updates while the fragment is active.
        bindingView?.setLifecycleOwner(this)
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        type = arguments?.getString("type")
        time = arguments?.getString("time")
        image = arguments?.getString("image")
        // `dismissAllowingStateLoss` still closes the sheet if a click arrives after the state has
        // been saved.
        bindingView?.imageView?.setOnClickListener { dismissAllowingStateLoss() }
        bindingView?.actionButton?.setOnClickListener { dismissAllowingStateLoss() }
       // For example, type "assignment" and time "5 PM" give "assignment will be live on" with "5
       // PM" on the next line.
       bindingView?.captionText?.text ="${type} will be live on\n${time}"
      // The type "assignment" gets a fixed drawable, and any other type loads `image` with rounded
      // corners of 20. If there is no context, the `return` leaves `onViewCreated`.
      if(type=="assignment") bindingView?.iconImage?.setImageDrawable(ContextCompat.getDrawable(context?:return,R.drawable.assignment_icn)) else bindingView?.iconImage?.picassoSetImageWithCorners(image, 20)
    }
}
