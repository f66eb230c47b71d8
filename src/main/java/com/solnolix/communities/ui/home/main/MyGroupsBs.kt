/*
 * Shows a list of the user's groups in a bottom sheet. instance packs the list into the fragment
 * arguments under "list" and stores the click callback in the companion. onCreate reads the list
 * back, and onViewCreated builds a MyGroupsAdapter around the stored callback and submits the list
 * to the recycler.
 */
package com.solnolix.communities.ui.home.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageRecyclerBinding2
import com.network.sdk.response.community.MyGroupItem
import com.solnolix.R
import com.solnolix.base.BaseBottomSheetDialogFragment

class MyGroupsBs : BaseBottomSheetDialogFragment() {
    private var list = ArrayList<MyGroupItem>()
    private var adapter: MyGroupsAdapter? = null
    private var bindingView: ImageRecyclerBinding2? = null

    fun interface MyGroupInteractor {
        fun onGroupClicked(chatId : String,groupId : String,name:String)
    }

    companion object {
        // Kept statically so the adapter created in onViewCreated can reach it
        var interactor : MyGroupInteractor? = null
        /**
         * Use this instead of the constructor: without it the arguments hold no list, and
         * interactor keeps whatever an earlier call stored.
         */
        fun instance(list: ArrayList<MyGroupItem>, interactor: MyGroupInteractor): MyGroupsBs {
            this.interactor = interactor
            val fragment = MyGroupsBs()
            val bundle = Bundle()
            bundle.putParcelableArrayList("list", list)
            fragment.arguments = bundle
            return fragment
        }
    } 

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null the list stays empty. When arguments exist they must hold the list
        // under "list", or the non-null assertion throws.
        arguments?.let {
            val list = it.getParcelableArrayList<MyGroupItem>("list")
            this.list = list!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView =
            ImageRecyclerBinding2.inflate(inflater, container, false)
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no interactor set, adapter stays null, so the recycler gets no adapter and
        // submitList below does nothing.
        adapter = interactor?.let { MyGroupsAdapter(it) }
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.bs_bg_grad))
        bindingView?.imageView?.setOnClickListener {
            // Allowing state loss lets the close tap dismiss the sheet even after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
        Log.d("Mango","list is $list")
        bindingView?.recyclerView?.adapter = adapter
        adapter?.submitList(list)
    }
}
