/*
 * Shows a bottom sheet for one chat room, with a header naming the room or the other user and a
 * list of menu options picked from the room's sub_type and mute state. A caller creates it through
 * newInstance, which puts the room into the arguments and stores the click callback in a companion
 * field. onCreate reads the room back, then onViewCreated fills the header and the option list.
 * Tapping an option sends its id and the room to that callback, then closes the sheet.
 */
package com.solnolix.communities.ui.chat.chat_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.adapter.OptionItemAdapter
import com.solnolix.utils.setProfileImg
import app.binding.ProfileBinding4 as ChatRoomInfoViewBinding

class ChatRoomInfoBS : BottomSheetDialogFragment() {
    companion object {
        /**
         * This field is shared by every instance, and each newInstance call overwrites it, so only
         * the callback of the most recently created sheet is held.
         */
        var listener: OnMenuClick? = null
        fun newInstance(item: ChatGroup, menuClick: OnMenuClick): ChatRoomInfoBS {
            listener = menuClick
            val bs = ChatRoomInfoBS()
            val bundle = Bundle()
            bundle.putParcelable("ChatRoomResponse", item)
            bs.arguments = bundle
            return bs
        }
    }


    var chatRoomData: ChatGroup? = null
    var bindingView: ChatRoomInfoViewBinding? = null

    /**
     * Captured at construction, so onDestroy can tell whether the shared listener still belongs to
     * this sheet.
     */
    private val ownListener = listener

    override fun onDestroy() {
        // Clears the shared field only if no newer sheet has replaced it, so closing an older
        // sheet leaves a newer caller's callback in place.
        if (listener === ownListener) {
            listener = null
        }
        super.onDestroy()
    }


    /**
     * Builds the options in display order. For sub_type 13 the ids are 6, then 8 or 9, then 1; for
     * any other room they are 8 or 9, then 10. A null room counts as neither muted nor sub_type
     * 13, which gives just 9 and 10.
     */
    private fun getList(): ArrayList<OptionMenuData> {
        val list = ArrayList<OptionMenuData>()
        if (chatRoomData?.sub_type == 13) list.add(
            OptionMenuData(
                6,
                R.drawable.chat_icn,
                getString(R.string.group_info)
            )
        )
        if (chatRoomData?.my_membership?.muted == true)
            list.add(
                OptionMenuData(
                    8,
                    R.drawable.ic_baseline_volume_up,
                    getString(R.string.unmute_chat)
                )
            )
        else
            list.add(
                OptionMenuData(
                    9,
                    R.drawable.ic_chat_mute,
                    getString(R.string.mute_chat)
                )
            )
        if (chatRoomData?.sub_type == 13)
            list.add(
                OptionMenuData(
                    1,
                    R.drawable.ic_leave_group,
                    getString(R.string.leave_group),
                    R.color.red
                )
            )
        else list.add(
            OptionMenuData(
                10,
                R.drawable.ic_baseline_delete_24,
                getString(R.string.clear_chat),
                R.color.red
            )
        )
        return list
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's listener, so it closes.
        if (listener == null) dismissAllowingStateLoss()
        arguments?.let {
            chatRoomData = it.getParcelable("ChatRoomResponse")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = DataBindingUtil.inflate<ChatRoomInfoViewBinding>(
            inflater, R.layout.chat_room_info_view,
            container, false
        )
        bindingView?.lifecycleOwner = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sub_type 13 room shows its title with a null picture; any other room shows the other
        // user's name and photo, so a missing other_user leaves the name blank.
        if (chatRoomData?.sub_type == 13) {
            bindingView?.nameText?.text = chatRoomData?.title
            setProfileImg(bindingView?.avatar!!, null, "#")
        } else {
            bindingView?.nameText?.text = chatRoomData?.other_user?.full_name
            setProfileImg(
                bindingView?.avatar!!,
                chatRoomData?.other_user?.profile_pic,
                chatRoomData?.other_user?.full_name
            )
        }
        bindingView?.list?.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports only the tapped option's id, so the room is attached here before
        // calling the shared listener.
        val adapter = OptionItemAdapter(getList(), object : OnOptionMenuClick {
            override fun onClick(id: Int) {
                listener?.onMenuClick(id, chatRoomData)
                dismiss()
            }
        })
        bindingView?.list?.adapter = adapter

    }

    interface OnMenuClick {
        fun onMenuClick(id: Int, item: ChatGroup?)
    }


}
