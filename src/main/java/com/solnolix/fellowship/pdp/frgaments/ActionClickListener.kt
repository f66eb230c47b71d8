/*
 * Routes one View.OnClickListener to one of sixteen static click handlers on dashboard, login,
 * purchase and class screens, chosen by the integer kind fixed at construction. Callers create a
 * listener per view with a kind and two untyped values. onClick casts those values to the types
 * the chosen handler expects and passes the clicked view last, so the kind and the value types
 * must be paired correctly by whoever builds the listener.
 */
package com.solnolix.fellowship.pdp.frgaments

import android.app.Dialog
import android.view.View
import com.network.sdk.response.unluClass.Mentors
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.Fellows
import com.network.sdk.response.unluLive.PreReads
import com.network.sdk.response.unluLive.UnluCourseAndModules
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowsAdapter
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.MentorsAdapter
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.PreReadsAndEpisodesViewHolder
import com.solnolix.login.loginBS.ForgetPasswordBS
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassAllAccessFragment
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassFragment
import com.solnolix.unluclass.commonMoreClassSection.MoreClassFragment
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment
import com.solnolix.unluclass.holders.MoreClassesViewHolder
import com.solnolix.unluclass.holders.overview.ExpandableViewHolder
import com.solnolix.utils.onNoButtonClick

/**
 * Click listener that forwards the click, together with [target] and [payload],
 * to the handler selected by [kind].
 */
class ActionClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Each branch casts target and payload to that handler's parameter types, so a kind paired
     * with values of other types fails with ClassCastException only when the view is clicked, and
     * p0!! throws if the view is null. The argument order is not uniform: for kinds 3, 4, 11 and
     * 12 target carries the data item and payload the screen or adapter.
     */
    override fun onClick(p0: View?) = when (kind) {
        0 -> FellowshipDashBoard.onCourseClicked(target as FellowshipDashBoard, payload as UnluCourseAndModules, p0!!)
        1 -> NavigationRVAdapter.NavigationItemViewHolder.handleItemClick(target as NavigationRVAdapter, payload as NavigationItemModel, p0!!)
        2 -> NewFellowshipDashboard.onChatClicked(target as NewFellowshipDashboard, payload as UnluCourseAndModules, p0!!)
        3 -> NewFellowshipDashboard.onLastWatchedClicked(target as UnluClassEpisode, payload as NewFellowshipDashboard, p0!!)
        4 -> FellowsAdapter.FellowsViewHolder.onProfileClick(target as Fellows, payload as FellowsAdapter, p0!!)
        5 -> MentorsAdapter.MentorsViewHolder.onItemClick(target as MentorsAdapter, payload as Mentors, p0!!)
        6 -> PreReadsAndEpisodesViewHolder.onPreReadItemClick(target as PreReadsAndEpisodesViewHolder, payload as PreReads, p0!!)
        // Here payload is a separate View handed to the handler, distinct from the clicked view
        // p0.
        7 -> ForgetPasswordBS.hideKeyboardAndDismiss(target as ForgetPasswordBS, payload as View, p0!!)
        8 -> PurchaseUnluClassAllAccessFragment.onExitDialogYesClick(target as kotlin.jvm.internal.u, payload as PurchaseUnluClassAllAccessFragment, p0!!)
        9 -> PurchaseUnluClassFragment.onExitConfirmClick(target as Dialog, payload as PurchaseUnluClassFragment, p0!!)
        10 -> MoreClassFragment.onCelebClick(target as MoreClassFragment, payload as UnluClass, p0!!)
        11 -> PreviewClassFragment.onShareClicked(target as UnluClass, payload as PreviewClassFragment, p0!!)
        12 -> PreviewClassFragment.onAllLessonsClicked(target as UnluClassAndEpisodes, payload as PreviewClassFragment, p0!!)
        13 -> MoreClassesViewHolder.handleClassClick(target as MoreClassesViewHolder, payload as UnluClass, p0!!)
        // Any kind outside 0 to 14, negatives included, falls to the final branch, which expects a
        // Dialog target and a () -> Unit payload.
        14 -> ExpandableViewHolder.onEpisodeClick(target as ExpandableViewHolder, payload as UnluClassEpisode, p0!!)
        else -> onNoButtonClick(target as Dialog, payload as () -> Unit, p0!!)
    }
}
