/*
 * Shows a bottom sheet that lists chat actions and reports the id of the tapped action to a
 * callback supplied by the caller. A newInstance overload stores the callback in a companion field
 * shared by all instances and packs the menu type and flags into the fragment arguments. onCreate
 * reads them back, and onViewCreated picks an option list by menu type and attaches it to the
 * recycler. Each tap calls the callback and dismisses the sheet. Because the callback is static
 * state, newInstance must run before the sheet is created, and onDestroy clears it only if no
 * newer sheet has replaced it.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.adapter.OptionItemAdapter
import com.solnolix.communities.ui.post.PostCreateOptionsAdapter
import java.util.ArrayList

class ChatWindowOptionMenuBS : BottomSheetDialogFragment() {

    /**
     * Receives the OptionMenuData id of the tapped row, for example 8 for unmute or 19 for leave
     * group.
     */
    interface OnMenuClick {
        fun onMenuClick(id: Int)
    }

    companion object {
        /**
         * Kept in the companion rather than in the arguments because it is an object, not Bundle
         * data; each newInstance call overwrites it for every sheet, and it lasts only as long as
         * the process.
         */
        var listener: OnMenuClick? = null
        /**
         * Covers the menus that depend only on the mute flag; isAdmin, isUserAdmin and userName
         * are not put, so onCreate reads their defaults.
         */
        fun newInstance(
            menuType: Int,
            isMuted: Boolean,
            menuClick: OnMenuClick
        ): ChatWindowOptionMenuBS {
            this.listener = menuClick
            val bs = ChatWindowOptionMenuBS()
            val args = Bundle()
            args.putInt("menuType", menuType)
            args.putBoolean("isMuted", isMuted)
            bs.arguments = args
            return bs
        }

        /**
         * Carries the admin flag and a user name; isMuted is not put here, so onCreate reads it as
         * false.
         */
        fun newInstance(
            menuType: Int,
            isAdmin: Boolean,
            name: String,
            menuClick: OnMenuClick
        ): ChatWindowOptionMenuBS {
            this.listener = menuClick
            val bs = ChatWindowOptionMenuBS()
            val args = Bundle()
            args.putInt("menuType", menuType)
            args.putBoolean("isAdmin", isAdmin)
            args.putString("userName", name)
            bs.arguments = args
            return bs
        }
        /**
         * Adds isUserAdmin, which getUserMenuList uses to choose between the make-admin and
         * remove-admin rows.
         */
        fun newInstance(
            menuType: Int,
            isAdmin: Boolean,
            isUserAdmin: Boolean,
            name: String,
            menuClick: OnMenuClick
        ): ChatWindowOptionMenuBS {
            this.listener = menuClick
            val bs = ChatWindowOptionMenuBS()
            val args = Bundle()
            args.putInt("menuType", menuType)
            args.putBoolean("isAdmin", isAdmin)
            args.putBoolean("isUserAdmin", isUserAdmin)
            args.putString("userName", name)
            bs.arguments = args
            return bs
        }
    }

    /**
     * These hold the defaults until onCreate runs; menuType 1 matches the default used when it is
     * read from the arguments.
     */
    var menuType = 1
    var isMuted = false
    var isAdmin = false
    var isUserAdmin = false
    var userName: String? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Set in onCreateView and null before that, so every use goes through safe calls.
     */
    var bindingView: RecyclerListBinding? = null

    /**
     * Taken from the companion field when this instance is constructed, so it records which
     * listener the sheet was created with; onDestroy compares against it.
     */
    private val ownListener = listener

    override fun onDestroy() {
        // Clears the shared field only if it still belongs to this sheet, so a listener set by a
        // newer sheet's newInstance is kept.
        if (listener === ownListener) {
            listener = null
        }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (a rotation, a restored process), the sheet has lost its
        // caller's listener, so it closes.
        if (listener == null) dismissAllowingStateLoss()
        // Any key that the chosen overload did not put falls back to the defaults given here; for
        // example, the user-menu overloads leave isMuted false.
        arguments?.let {
            menuType = it.getInt("menuType", 1)
            isAdmin = it.getBoolean("isAdmin", false)
            // Passing the current field as the default keeps userName null when the key is
            // missing.
            userName = it.getString("userName", userName)
            isMuted = it.getBoolean("isMuted", false)
            isUserAdmin = it.getBoolean("isUserAdmin", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingView = RecyclerListBinding.inflate(
            inflater,
            container,
            false
        )
        // Exposes this fragment to the layout's data binding as its bs variable.
        bindingView?.bs = this
        return bindingView?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView?.recyclerList?.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // Each menu type shows its own option list; a tap is passed on and closes the sheet
        when (menuType) {
            // The attachment picker is the only case that uses PostCreateOptionsAdapter; its rows
            // carry ids 1, 2, 3 and 5.
            1 -> {
                bindingView?.recyclerList?.adapter = PostCreateOptionsAdapter(
                    getOptionMenuList(),
                    object : OnOptionMenuClick {
                        override fun onClick(id: Int) {
                            listener?.onMenuClick(id)
                            // The listener is called first; the sheet closes whether or not a
                            // listener is still set.
                            this@ChatWindowOptionMenuBS.dismiss()
                        }
                    }
                )
            }
            2 -> {
                bindingView?.recyclerList?.adapter = OptionItemAdapter(
                    getThreeDotsList(),
                    object : OnOptionMenuClick {
                        override fun onClick(id: Int) {
                            listener?.onMenuClick(id)
                            this@ChatWindowOptionMenuBS.dismiss()
                        }
                    }
                )
            }
            3 -> {
                bindingView?.recyclerList?.adapter = OptionItemAdapter(
                    getEditGroupThreeDotsList(),
                    object : OnOptionMenuClick {
                        override fun onClick(id: Int) {
                            listener?.onMenuClick(id)
                            this@ChatWindowOptionMenuBS.dismiss()
                        }
                    }
                )
            }
            // 99 is the direct-message form of the three-dots menu; any menuType not handled here
            // sets no adapter, so the sheet shows an empty list.
            99 -> {
                bindingView?.recyclerList?.adapter = OptionItemAdapter(
                    getThreeDotsDMList(),
                    object : OnOptionMenuClick {
                        override fun onClick(id: Int) {
                            listener?.onMenuClick(id)
                            this@ChatWindowOptionMenuBS.dismiss()
                        }
                    }
                )
            }
            4 -> {
                bindingView?.recyclerList?.adapter = OptionItemAdapter(
                    getUserMenuList(),
                    object : OnOptionMenuClick {
                        override fun onClick(id: Int) {
                            listener?.onMenuClick(id)
                            this@ChatWindowOptionMenuBS.dismiss()
                        }
                    }
                )
            }
            // This is the long-press menu, whose rows depend on the isMuted argument.
            101 -> {
                bindingView?.recyclerList?.adapter = OptionItemAdapter(
                    getLongPressList(),
                    object : OnOptionMenuClick {
                        override fun onClick(id: Int) {
                            listener?.onMenuClick(id)
                            this@ChatWindowOptionMenuBS.dismiss()
                        }
                    }
                )
            }
        }
    }

    private fun getOptionMenuList(): ArrayList<OptionMenuData> {
        val mList = ArrayList<OptionMenuData>()
        mList.add(OptionMenuData(1, R.drawable.ic_image, getString(R.string.add_a_photo)))
        mList.add(OptionMenuData(2, R.drawable.ic_audio, getString(R.string.add_an_audio)))
        mList.add(OptionMenuData(3, R.drawable.ic_community_video, getString(R.string.add_a_video)))
        mList.add(OptionMenuData(5, R.drawable.ic_attachment, getString(R.string.add_an_attachment)))
        return mList
    }

    private fun getLongPressList(): ArrayList<OptionMenuData> {
        val mList = ArrayList<OptionMenuData>()
        // With isMuted true the list holds ids 22 then 21; otherwise it holds only 21.
        if (isMuted){
        mList.add(OptionMenuData(22, R.drawable.ic_baseline_content_copy_24, getString(R.string.copied_to_clipboard)))
        }
        // The fourth argument gives the row a red colour for this destructive action.
        mList.add(OptionMenuData(21, R.drawable.ic_baseline_delete_24, getString(R.string.delete_chat), R.color.red))
        return mList
    }

    private fun getThreeDotsList(): ArrayList<OptionMenuData> {
        val mList = ArrayList<OptionMenuData>()
        mList.add(OptionMenuData(7, R.drawable.chat, getString(R.string.group_info)))
        // When isMuted is false the ids are 7, 9, 19; when it is true they are 7, 8, 19.
        if (isMuted) {
            mList.add(OptionMenuData(8, R.drawable.ic_baseline_volume_up, getString(R.string.unmute_chat)))
        } else {
            mList.add(OptionMenuData(9, R.drawable.ic_chat_mute, getString(R.string.mute_chat)))
        }
        mList.add(OptionMenuData(19, R.drawable.ic_leave_group, getString(R.string.leave_group), R.color.red))
        return mList
    }

    /**
     * Id 15 is also used by the user menu to remove a user, so the receiver must know which sheet
     * it opened to tell the two apart.
     */
    private fun getThreeDotsDMList(): ArrayList<OptionMenuData> {
        val mList = ArrayList<OptionMenuData>()
        if (isMuted) {
            mList.add(OptionMenuData(8, R.drawable.ic_baseline_volume_up, getString(R.string.unmute_chat)))
        } else {
            mList.add(OptionMenuData(9, R.drawable.ic_chat_mute, getString(R.string.mute_chat)))
        }
        mList.add(OptionMenuData(15, R.drawable.ic_clear_chat, getString(R.string.clear_chat), R.color.red))
        return mList
    }

    /**
     * The editable group menu puts edit (10) and add member (11) ahead of the mute toggle and
     * leave (19).
     */
    private fun getEditGroupThreeDotsList(): ArrayList<OptionMenuData> {
        val mList = ArrayList<OptionMenuData>()
        mList.add(OptionMenuData(10, R.drawable.ic_baseline_edit_24, getString(R.string.edit_group_info)))
        mList.add(OptionMenuData(11, R.drawable.ic_collaborate, getString(R.string.add_new_memeber)))
        if (isMuted){
            mList.add(OptionMenuData(8, R.drawable.ic_baseline_volume_up, getString(R.string.unmute_chat)))
        }else{
            mList.add(OptionMenuData(9, R.drawable.ic_chat_mute, getString(R.string.mute_chat)))
        }
        mList.add(OptionMenuData(19, R.drawable.ic_leave_group, getString(R.string.leave_group), R.color.red))
        return mList
    }

    /**
     * A non-admin gets two rows (12, 13); an admin gets four, with 16 or 14 chosen by isUserAdmin,
     * followed by 15.
     */
    private fun getUserMenuList(): ArrayList<OptionMenuData> {
        val mList = ArrayList<OptionMenuData>()
        // These labels are built inline from userName rather than taken from string resources.
        mList.add(OptionMenuData(12, R.drawable.chat, "Message $userName"))
        mList.add(OptionMenuData(13, R.drawable.ic_info_view, "View  $userName"))
        if (isAdmin) {
            if (isUserAdmin) {
                mList.add(OptionMenuData(16, R.drawable.ic_admin, "Remove Group Admin"))
            } else {
                mList.add(OptionMenuData(14, R.drawable.ic_admin, "Make Group Admin"))
            }
            mList.add(OptionMenuData(15, R.drawable.ic_remove_admin, "Remove $userName", R.color.red))
        }
        return mList
    }
}
