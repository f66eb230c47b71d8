/*
 * Holds the arguments one bottom-sheet list row needs and, on click, passes them to a static
 * handler chosen by click_type. The general constructor takes the click type from the caller,
 * while the second fixes it to 2 for creator content and takes target before position. Fields are
 * stored as Any and cast back only inside onClick, so the stored values must match the types the
 * chosen branch expects.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.GroupItem
import com.network.sdk.response.community.GroupsItem
import com.network.sdk.response.unluLive.Content
import com.solnolix.fellowship.newDesign.innerAdapters.CreatorsContentAdapter
import kotlin.jvm.internal.u

// Routes a click to the handler picked by click_type: 0 my sub groups, 1 sub groups, 2 creator content.
class BottomSheetAdapterClickListener : View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls to the creator-content branch, not just 2.
     */
    val click_type: Int
    /**
     * Typed Any so both constructors can store different holder types; onClick casts it back per
     * branch.
     */
    val holder: Any
    val position: Int
    val target: Any
    val extra: Any

    /**
     * Meant for click types 0 and 1. Type 0 needs a MySubGroupsViewHolder and a GroupsItem target;
     * type 1 needs a SubGroupsViewHolder and a GroupItem target.
     */
    constructor(
        holder: RecyclerView.ViewHolder,
        position: Int,
        target: Any,
        extra: u,
        click_type: Int
    ) {
        this.click_type = click_type
        this.holder = holder
        this.position = position
        this.target = target
        this.extra = extra
    }

    constructor(
        holder: Content,
        target: CreatorsContentAdapter,
        position: Int,
        extra: CreatorsContentAdapter.CreatorContentVh
    ) {
        this.click_type = 2
        this.holder = holder
        this.target = target
        this.position = position
        this.extra = extra
    }

    /**
     * A mismatched holder, target or extra fails with ClassCastException here at click time, not
     * when the listener is built.
     */
    override fun onClick(view: View) {
        when (click_type) {
            0 -> {
                MySubGroupsViewHolder.onItemClick(
                    holder as MySubGroupsViewHolder,
                    position,
                    target as GroupsItem,
                    extra as u,
                    view
                )
            }
            1 -> {
                SubGroupsViewHolder.bindClickListener(
                    holder as SubGroupsViewHolder,
                    position,
                    target as GroupItem,
                    extra as u,
                    view
                )
            }
            else->{
                CreatorsContentAdapter.CreatorContentVh.bindAttachmentClick(
                    holder as Content,
                    target as CreatorsContentAdapter,
                    position,
                    extra as CreatorsContentAdapter.CreatorContentVh,
                    view
                )
            }
        }
    }
}
