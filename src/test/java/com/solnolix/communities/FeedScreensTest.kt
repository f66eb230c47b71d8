/*
 * Robolectric UI tests drive the community feed, its nudges, filter sheets, groups, member lists,
 * search and notifications through MainActivity. They check results on screen and by reading JSON
 * back through StandInUser calls. Each test signs a user in and opens a screen with openFeed or
 * AppShell.open. It then acts on views found by their text or through their bindings, and polls
 * with AppShell.idle until the server or the view agrees. Any data a test needs is posted through
 * StandInUser before signIn, so the feed loaded afterwards can include it. AppShell.close runs
 * after every test, and openFeed is top-level so the post tests in this package can reuse it.
 */
package com.solnolix.communities

import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.ImageRecyclerBinding3
import com.network.sdk.repository.CoreRepository
import com.network.sdk.requests.RegisterUserRequest
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.bottom_sheet.ConfirmationBSFragment
import com.solnolix.communities.ui.bottom_sheet.FeedPostFiltersBottomSheet
import com.solnolix.communities.ui.home.adapter.nudges.SelectTypeBs
import com.solnolix.communities.ui.home.adapter.nudges.TextFeedNudgesVM
import com.solnolix.communities.ui.home.adapter.special_feed.SpecialFeedFragment
import com.solnolix.communities.ui.home.main.CommunityFragment
import com.solnolix.communities.ui.home.main.CommunityGroupFragment
import com.solnolix.communities.ui.home.main.GroupMemberListFragment
import com.solnolix.communities.ui.home.main.MyGroupsBs
import com.solnolix.communities.ui.home.search.SearchFragment
import com.solnolix.login.binding
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The community feed and groups jobs, from MainActivity's graph against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class FeedScreensTest {
    /**
     * JUnit runs this after every test, so each test starts from whatever state AppShell.close
     * leaves behind rather than from the previous test's activity.
     */
    @After
    fun stop() = AppShell.close()

    @Test
    fun browseTheFeedFromItsDeepLink() {
        // signIn with no argument is used wherever the test only reads shared data and doesn't
        // depend on who the viewer is.
        signIn()
        val feed = openFeed()
        // The text belongs to a post the test never creates, so the feed is expected to show posts
        // that already exist on the server.
        assertTrue(feed.requireView().showsSoon("Humming something new"))
    }

    @Test
    fun completeMyProfileFromAFeedNudge() {
        signIn("meera")
        val feed = openFeed()
        // The cast to TextFeedNudgesVM throws if the row showing the prompt is another holder
        // type, which fails the test before any typing happens.
        val nudge = feed.bindingView.mainView.recyclerView.rowShowing("Tell the community about yourself") as TextFeedNudgesVM
        nudge.binding.etBio.setText("I tell river stories")
        nudge.binding.submit.performClick()
        assertTrue(AppShell.idle { StandInUser("meera").call("GET", "/api/user/profile/meera")!!.asJsonObject["about"]?.toString() == "\"I tell river stories\"" })
    }

    @Test
    fun aSkillsNudgeSavesOnlyTheSkillsPicked() {
        // The AppShell.server expression is evaluated only for its side effect, and its value is
        // discarded, before the repository is taken from Koin.
        AppShell.server
        // registerUser is a suspend call, so runBlocking holds the test until the new user kavi
        // exists; the profile update and signIn below need that account.
        runBlocking { GlobalContext.get().get<CoreRepository>().registerUser(RegisterUserRequest("kavi", null, "Kavi", null, null, null, null, null, 0, null, "kavi-pass", null, null)) }
        // The bio is saved through the API before signIn, so kavi's profile already has an about
        // text when the feed loads its nudges.
        StandInUser("kavi").call("POST", "/api/user/profile/update", """{"about": "I sing at weddings"}""")
        signIn("kavi")
        val feed = openFeed()
        val nudge = feed.bindingView.mainView.recyclerView.rowShowing("What are your skills?") as TextFeedNudgesVM
        // A raw ACTION_UP at (0, 0), with zero times and meta state, goes to etName instead of
        // performClick; the SelectTypeBs sheet is then expected to be showing.
        nudge.binding.etName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = (feed.requireActivity() as MainActivity).sheet<SelectTypeBs>()
        picker.content.press("Singing")
        picker.binding<ImageRecyclerBinding3>().actionButton.performClick()
        nudge.binding.submit.performClick()
        // The lambda fetches the profile again on every call, mapping each skill object to its
        // name, so both the wait and the assertion see fresh server data.
        val skills = { StandInUser("kavi").call("GET", "/api/user/profile/kavi")!!.asJsonObject["skills"].asJsonArray.map { it.asJsonObject["name"].asString } }
        // The result of this wait isn't asserted; the next line checks the exact list, so an extra
        // or missing skill still fails.
        AppShell.idle { skills().isNotEmpty() }
        assertEquals(listOf("Singing"), skills())
    }

    /** A row of the feed's filter sheet shows its choice as soon as it is pressed. */
    @Test
    fun aFeedFilterShowsItsChoiceWhenPressed() {
        signIn()
        val feed = openFeed()
        feed.requireView().press("Filter")
        val filters = (feed.requireActivity() as MainActivity).sheet<FeedPostFiltersBottomSheet>().content
        filters.press("Latest")
        // The row is found again after the press, so the colour is read from the holder as it
        // stands once the choice is applied.
        val latest = filters.findViewById<RecyclerView>(R.id.sort_by_recycle_view).rowShowing("Latest").itemView.findViewById<TextView>(R.id.txt_name)
        // The colour is resolved from R.color.blue through ContextCompat with the feed's context,
        // so it is compared as the same int the theme produces.
        assertEquals(ContextCompat.getColor(feed.requireContext(), R.color.blue), latest.currentTextColor)
    }

    @Test
    fun theFeedFilterSheetOpenWhileTheScreenIsRecreatedCloses() {
        signIn()
        val feed = openFeed()
        feed.requireView().press("Filter")
        (feed.requireActivity() as MainActivity).sheet<FeedPostFiltersBottomSheet>()
        // recreate returns the new activity. The old reference would hold a finished fragment
        // manager, so the dialog check uses the returned one.
        val activity = AppShell.recreate()
        // The condition is true once no FeedPostFiltersBottomSheet remains among the dialogs, that
        // is, after the sheet has not survived recreation.
        assertTrue(AppShell.idle { dialogs(activity.supportFragmentManager).none { it is FeedPostFiltersBottomSheet } })
    }

    @Test
    fun myGroupsOpenThePrivateGroupsDemoFeed() {
        // The post goes into space sp2 before anyone signs in, and the test later expects its body
        // in the group feed reached through the Songwriting Fellows row.
        StandInUser("meera").post("sp2", """{"title": "Demo take", "body": "Our first demo take", "sub_type": "music"}""")
        signIn()
        val feed = openFeed()
        // The result isn't asserted; the wait only lets the myGroups view appear before the click.
        AppShell.idle { feed.bindingView.mainView.myGroups.isShown }
        feed.bindingView.mainView.myGroups.performClick()
        val activity = feed.requireActivity() as MainActivity
        // Pressing the group's name in the MyGroupsBs sheet is expected to navigate, so shown() is
        // then cast to SpecialFeedFragment.
        activity.sheet<MyGroupsBs>().content.press("Songwriting Fellows")
        val group = activity.shown() as SpecialFeedFragment
        assertTrue(group.requireView().showsSoon("Our first demo take"))
    }

    @Test
    fun visitAPublicGroupJoinAndLeave() {
        signIn("meera")
        // The destination is opened directly with its spaceId and spaceName arguments instead of
        // being reached by navigating from the feed.
        val activity = AppShell.open(R.id.communityPublicGroupFragment, bundleOf("spaceId" to "general", "spaceName" to "Everyone"))
        val group = activity.shown() as CommunityGroupFragment
        assertTrue(group.requireView().showsSoon("Humming something new"))
        val join = group.bindingView.mainView.txtJoinGroup
        AppShell.idle { join.isShown }
        join.performClick()
        // members() reads the user_id values of space general as asha, so the join is confirmed on
        // the server, not only on screen.
        assertTrue(AppShell.idle { "u3" in members("general") })
        group.bindingView.mainView.imgOption.performClick()
        // Robolectric's shadow of the application exposes the last PopupWindow shown; clicking its
        // content view picks the menu's entry, which is expected to open the confirmation sheet.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView.performClick()
        activity.sheet<ConfirmationBSFragment>().content.findViewById<android.view.View>(R.id.txt_yes).performClick()
        // After txt_yes is confirmed, u3 must be gone from the same member list that the join
        // check read.
        assertTrue(AppShell.idle { "u3" !in members("general") })
    }

    @Test
    fun seeGroupMembersAndOpenOne() {
        signIn()
        val activity = AppShell.open(R.id.communityPublicGroupFragment, bundleOf("spaceId" to "general", "spaceName" to "Everyone"))
        val group = activity.shown() as CommunityGroupFragment
        AppShell.idle { group.bindingView.mainView.txtTotalMember.isShown }
        group.bindingView.mainView.txtTotalMember.performClick()
        // A fixed idle is used instead of a condition, so the navigation after the click has
        // settled before currentDestination is read once.
        AppShell.idle(500)
        assertEquals(R.id.groupMemberListFragment, activity.navigationController.currentDestination?.id)
        // shown() now returns the member list fragment, and pressing a member's name must move
        // navigation to the other user's profile.
        activity.shown().requireView().press("Ravi Menon")
        assertEquals(R.id.otherUserProfileFragment, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun backFromAMembersProfileTheMemberListStopsLoading() {
        signIn()
        val activity = AppShell.open(R.id.communityPublicGroupFragment, bundleOf("spaceId" to "general", "spaceName" to "Everyone"))
        val group = activity.shown() as CommunityGroupFragment
        AppShell.idle { group.bindingView.mainView.txtTotalMember.isShown }
        group.bindingView.mainView.txtTotalMember.performClick()
        AppShell.idle(500)
        activity.shown().requireView().press("Ravi Menon")
        // Back is sent through the activity's OnBackPressedDispatcher, the same path a system back
        // press would take.
        activity.onBackPressedDispatcher.onBackPressed()
        AppShell.idle(500)
        val members = activity.shown() as GroupMemberListFragment
        // With && the loader is checked only after the member's name shows; both must hold, so a
        // list still loading after the return fails.
        assertTrue(members.requireView().showsSoon("Ravi Menon") && AppShell.idle { !members.bindingView.homeLoader.isShown })
    }

    /** The member list's filter sheet: the filters applied show above the list. */
    @Test
    fun theMemberListShowsTheFiltersApplied() {
        signIn()
        // The member list is opened directly with type Members, skipping the group screen.
        val activity = AppShell.open(R.id.groupMemberListFragment, bundleOf("spaceId" to "general", "type" to "Members"))
        val members = activity.shown() as GroupMemberListFragment
        members.requireView().press("Filter")
        val filters = activity.sheet<FeedPostFiltersBottomSheet>().content
        filters.press("Admin")
        filters.press("Apply")
        // The chip text is looked for inside filterRecycler only, so the word Admin left anywhere
        // else on screen doesn't count.
        assertTrue(members.bindingView.filterRecycler.showsSoon("Admin"))
    }

    @Test
    fun searchPeoplePostsAndTags() {
        signIn()
        val feed = openFeed()
        val activity = feed.requireActivity() as MainActivity
        feed.bindingView.mainView.searchIcn.performClick()
        AppShell.idle(500)
        // Pressing the music entry is expected to run a search and navigate to the result screen,
        // checked by destination id next.
        activity.shown().requireView().press("music")
        assertEquals(R.id.searchResultFragment, activity.navigationController.currentDestination?.id)
        assertTrue(activity.shown().requireView().showsSoon("Humming something new"))
        // navigateUp returns to SearchFragment so the second search goes through its own text
        // field and button.
        activity.navigationController.navigateUp()
        AppShell.idle(500)
        val search = activity.shown() as SearchFragment
        search.bindingView.etSearch.setText("ravi")
        search.bindingView.imgSearch.performClick()
        AppShell.idle(500)
        assertTrue(activity.shown().requireView().showsSoon("Ravi Menon"))
    }

    @Test
    fun readMyNotificationsAndOpenTheirPost() {
        // Ravi comments on p1 before signIn, and the notification list is expected to show that
        // comment as a notification.
        StandInUser("ravi").call("POST", "/api/community/posts/p1/comments", """{"body": "What a line"}""")
        signIn()
        val feed = openFeed()
        val activity = feed.requireActivity() as MainActivity
        feed.bindingView.mainView.notificationIcn.performClick()
        AppShell.idle(500)
        assertEquals(R.id.notificationFragment, activity.navigationController.currentDestination?.id)
        val list = activity.shown().requireView()
        assertTrue(list.showsSoon("Ravi Menon commented on your post"))
        // The count is read as asha after the list has shown, and the test expects 0, so viewing
        // the list leaves nothing unread.
        assertEquals(0, StandInUser("asha").call("GET", "/api/user/notifications/unread_count")!!.asJsonObject["count"].asInt)
        list.press("Ravi Menon commented on your post")
        assertEquals(R.id.singlePostFragment, activity.navigationController.currentDestination?.id)
        // isNullOrEmpty covers both a missing postId argument and an empty one, so the opened post
        // must have been given an id.
        assertFalse(activity.shown().arguments?.getString("postId").isNullOrEmpty())
    }

    /**
     * Every call reads the members as asha and maps each entry to its user_id string. The !!
     * throws if the call returns null.
     */
    private fun members(space: String) =
        StandInUser("asha").call("GET", "/api/community/spaces/$space/members")!!.asJsonArray.map { it.asJsonObject["user_id"].asString }
}

/** The feed as its deep link opens it (the way More → Community and app links reach it). */
fun openFeed(): CommunityFragment {
    // The intent carries the community link in forward_uri, and MainActivity is expected to route
    // it to CommunityFragment.
    val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        .putExtra("forward_uri", "https://app.example/community")
    // Named argument intent selects the AppShell.open overload taking an Intent; the cast fails
    // the test if another fragment is showing.
    return AppShell.open(intent = intent).shown() as CommunityFragment
}
