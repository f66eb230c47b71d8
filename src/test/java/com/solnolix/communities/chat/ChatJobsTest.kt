/*
 * Drives the app's chat screens under Robolectric, signed in before each test through AppShell and
 * closed after, by pressing the screens' own views and checking results through the Koin-provided
 * CoreRepository against the local backend that AppShell.server serves. The private helpers wait
 * with AppShell.idle before they read. row finds a list row by its text, sentRow first waits for a
 * sent message to reach the chat adapter, await waits for the shown fragment type, and sheet waits
 * for a tagged fragment's view. Most tests act through the UI and then poll the repository until
 * the backend reflects the action before asserting. Tests that look groups up by title rely on
 * group() finding exactly one match, and several leave their group afterward so the chat list
 * stays as the other tests expect.
 */
package com.solnolix.communities.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.community.chat.CreateGroupData
import com.network.sdk.response.community.chat.MessageRequest
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.chat.chat_home.ChatRoomInfoBS
import com.solnolix.communities.ui.chat.chat_home.ChatroomFragment
import com.solnolix.communities.ui.chat.chat_window.ChatDetailsFragment
import com.solnolix.communities.ui.chat.chat_window.ChatWindowFragment
import com.solnolix.communities.ui.chat.chat_window.ChatWindowOptionMenuBS
import com.solnolix.communities.ui.chat.chat_window.chatAdapter.ChatAdapter
import com.solnolix.communities.ui.chat.chat_window.EditGroupDetails
import com.solnolix.communities.ui.chat.chat_window.PreviewChatFragment
import com.solnolix.communities.ui.chat.new_chat.GroupChatNameSelectionFragment
import com.solnolix.communities.ui.chat.new_chat.GroupChatUserSelectionFragment
import com.solnolix.communities.ui.chat.new_chat.StartNewChatFragment
import com.solnolix.communities.ui.home.adapter.special_feed.CommunityDiscussionFragment
import com.solnolix.communities.ui.home.adapter.special_feed.SpecialFeedFragment
import com.solnolix.services.FileUploadService
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The chat jobs from the app's start (signed in as asha), pressing the screens' own views, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Resolved from Koin on every access rather than stored, so it always uses the Koin context
     * that is current at the call, including after a mid-test sign-in.
     */
    private val repository get() = GlobalContext.get().get<CoreRepository>()

    /** The running app's Koin goes with the test, as StartJobsTest's does. */
    @After
    fun stop() = AppShell.close()

    /**
     * Runs before every test, so each starts signed in as the default user. seeMyChatsAndOpenOne
     * signs in as another user and then back again.
     */
    @Before
    fun signIn() = AppShell.signIn()

    /**
     * Unlike the shared View.texts, this also collects hidden TextViews, so a row matches on any
     * text it holds, shown or not.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The shown row of [list] with a text that holds [text], once it shows. */
    private fun row(list: RecyclerView, text: String): View {
        // Only the RecyclerView's attached children are searched, so rows scrolled off screen
        // never match until they are scrolled into view.
        AppShell.idle { (0 until list.childCount).any { i -> list.getChildAt(i).texts().any { it.contains(text) } } }
        // If the wait ran out, no row matches, and the error lists each attached row's texts to
        // show what the list held instead.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> row.texts().any { it.contains(text) } }
            ?: error("no row '$text' in ${(0 until list.childCount).map { list.getChildAt(it).texts() }}")
    }

    /**
     * The shown row of a message just sent to the chat window's [list]. The stand-in can answer before the list shows the
     * message, so the window's own scroll may fall on the old first row: once the message stands in the list's adapter
     * (its snapshot holds the shown list), the list is scrolled to its newest row, as a person would.
     */
    private fun sentRow(list: RecyclerView, text: String): View {
        // Assumes the chat window's ConcatAdapter puts the message adapter first; any other first
        // adapter makes this cast throw.
        val messages = (list.adapter as ConcatAdapter).adapters.first() as ChatAdapter
        AppShell.idle { messages.snapshot().items.any { it.body?.contains(text) == true } }
        list.scrollToPosition(0)
        return row(list, text)
    }

    /**
     * Depth-first, checking this view before its children: returns the first view that has a
     * long-click listener, or null if none has one. A row's long-press handler may sit on an inner
     * view rather than the row's root.
     */
    private fun View.longPressable(): View? = if (hasOnLongClickListeners()) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).longPressable() } }

    /**
     * If the wait ends without a T being shown, the cast throws a ClassCastException naming
     * whichever fragment is shown.
     */
    private inline fun <reified T : Fragment> MainActivity.await(): T {
        AppShell.idle { shown() is T }
        return shown() as T
    }

    /**
     * Searches only the activity's own fragment manager by tag. Waiting for the view means the
     * sheet has been created, not only added. A tag still missing after the wait makes the cast
     * fail.
     */
    private inline fun <reified T : Fragment> MainActivity.sheet(tag: String): T {
        AppShell.idle { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * single() throws unless exactly one group comes back, so callers pass a title that only one
     * group bears at that moment.
     */
    private fun group(title: String) = runBlocking { repository.getAllGroups(2, title, 10, 1) }.payload!!.single()

    /** Makes a group of the user and u3 titled title, then opens its info from the chat list's menu; gives the screen and the group's id. */
    private fun openNewGroupsInfo(title: String): Pair<MainActivity, String> {
        // Created through the repository as the signed-in user, with u3 as the only other member.
        val groupId = runBlocking { repository.createGroup(CreateGroupData(title, "", "", listOf("u3"))) }.payload!!.id!!
        val activity = AppShell.open(R.id.chatroomFragment)
        // The long press opens ChatRoomInfoBS; its list offers Group info, and the caller then
        // awaits ChatDetailsFragment.
        row(activity.await<ChatroomFragment>().bindingView.membersRv, title).performLongClick()
        row(activity.sheet<ChatRoomInfoBS>("ChatRoomInfoBS").bindingView!!.list, "Group info").performClick()
        return activity to groupId
    }

    /** The chat list (from the feed's chat icon's destination) with the stand-in's chats and their unread counts. */
    @Test
    fun seeMyChatsAndOpenOne() {
        // An unread count needs a message from another account. The repository is used as meera to
        // send one, and then the default user is signed in again.
        AppShell.signIn("meera", "meera-pass")
        runBlocking { repository.sendMessage("ch1", MessageRequest(body = "Draft attached")) }
        AppShell.signIn()
        val activity = AppShell.open(R.id.chatroomFragment)
        val cohort = row(activity.await<ChatroomFragment>().bindingView.membersRv, "Songwriting cohort")
        // Meera's single message is what the count of 1 is expected to reflect.
        assertEquals("1", cohort.findViewById<TextView>(R.id.unread_count).text.toString())
        cohort.performClick()
        // The row's click passes the chat's id as the groupId argument, so Songwriting cohort is
        // expected to be ch1.
        assertEquals("ch1", activity.await<ChatWindowFragment>().requireArguments().getString("groupId"))
    }

    @Test
    fun chatWithAMentionAndAnEmoji() {
        // Opens the window directly with its groupId argument, skipping the chat list.
        val activity = AppShell.open(R.id.chatWindowFragment, bundleOf("groupId" to "ch1"))
        val chat = activity.await<ChatWindowFragment>().bindingView
        // A fixed wait lets the window finish loading. Typing then goes one character at a time
        // with a short idle after each, so the window sees every change; after '@me' its tagger
        // list offers matching members.
        AppShell.idle(3000)
        "Thanks @me".forEach { chat.messageEt.text!!.append(it); AppShell.idle(50) }
        // Picking Meera Das from the tagger list puts the member's name in place of the partial
        // mention.
        row(chat.taggerRv, "Meera Das").performClick()
        chat.closeButton.performClick()
        // The emoji panel's content is read as a GridView after the closeButton press. Item 22 is
        // clicked by position with no view, and the later checks look for 🎵 in the sent body.
        val emoji = (activity.await<ChatWindowFragment>().emojIcon.panel.contentView as GridView)
        emoji.performItemClick(null, 22, 0)
        chat.sendMessageNew.performClick()
        // Treats first() of page 1 as the newest message, and polls until its body holds the
        // emoji.
        AppShell.idle { runBlocking { repository.getMessages("ch1", 1, 20) }.payload?.messages?.first()?.body?.contains("🎵") == true }
        val sent = runBlocking { repository.getMessages("ch1", 1, 20) }.payload!!.messages!!.first()
        // Normalises spacing so that, for example, 'Thanks Meera Das 🎵 ' becomes 'Thanks Meera
        // Das🎵'; only the words and the emoji's place are checked.
        assertEquals("Thanks Meera Das🎵", sent.body!!.replace(" 🎵", "🎵").trim())
        // The pick must be sent as exactly one mentioned user, with id u3.
        assertEquals("u3", sent.mentioned_users!!.single().id)
        // The window's own list must also show the sent message, not only the backend.
        sentRow(chat.chatRecyclerview, "🎵")
    }

    @Test
    fun muteFromLongPress() {
        val activity = AppShell.open(R.id.chatroomFragment)
        row(activity.await<ChatroomFragment>().bindingView.membersRv, "Songwriting cohort").performLongClick()
        row(activity.sheet<ChatRoomInfoBS>("ChatRoomInfoBS").bindingView!!.list, "Mute chat").performClick()
        // Muting is checked on the backend through the group's my_membership, polled until the
        // change lands.
        AppShell.idle { group("Songwriting cohort").my_membership?.muted == true }
        assertTrue(group("Songwriting cohort").my_membership!!.muted!!)
    }

    @Test
    fun aChatsMenuOpenWhileTheScreenIsRecreatedCloses() {
        val activity = AppShell.open(R.id.chatroomFragment)
        row(activity.await<ChatroomFragment>().bindingView.membersRv, "Songwriting cohort").performLongClick()
        // Called only to wait until the sheet is up before recreating.
        activity.sheet<ChatRoomInfoBS>("ChatRoomInfoBS")
        // AppShell.recreate returns the new activity, so the sheet's absence is checked in that
        // activity's fragment manager.
        val again = AppShell.recreate()
        // idle's result is asserted directly, so the test fails if the tag never clears.
        assertTrue(AppShell.idle { again.supportFragmentManager.findFragmentByTag("ChatRoomInfoBS") == null })
    }

    /** The list's long press: clear a direct chat (its window then shows none), leave a group (its row goes). */
    @Test
    fun clearAndLeaveFromLongPress() {
        // The nanoTime suffix keeps the title unique, so the search and the row lookup match only
        // this group.
        val title = "Jam room ${System.nanoTime()}"
        val groupId = runBlocking { repository.createGroup(CreateGroupData(title, "", "", listOf("u3"))) }.payload!!.id!!
        // The personal chat with u3 shows in the list under Meera Das.
        val dmId = runBlocking { repository.createPersonalChat("u3") }.payload!!.group!!.id!!
        // Both chats get a message before the list opens; the direct chat's message is what Clear
        // chat must remove.
        runBlocking { repository.sendMessage(dmId, MessageRequest(body = "Old take")); repository.sendMessage(groupId, MessageRequest(body = "Hi")) }
        val activity = AppShell.open(R.id.chatroomFragment)
        val list = activity.await<ChatroomFragment>().bindingView.membersRv
        row(list, title).performLongClick()
        row(activity.sheet<ChatRoomInfoBS>("ChatRoomInfoBS").bindingView!!.list, "Leave group").performClick()
        // Leaving is confirmed when a search for the title returns no groups.
        AppShell.idle { runBlocking { repository.getAllGroups(2, title, 10, 1) }.payload!!.isEmpty() }
        assertTrue(runBlocking { repository.getAllGroups(2, title, 10, 1) }.payload!!.isEmpty())
        // The row must also disappear from the list's attached children.
        assertTrue(AppShell.idle { (0 until list.childCount).none { list.getChildAt(it).texts().any { t -> t.contains(title) } } })

        row(list, "Meera Das").performLongClick()
        row(activity.sheet<ChatRoomInfoBS>("ChatRoomInfoBS").bindingView!!.list, "Clear chat").performClick()
        AppShell.idle { runBlocking { repository.getMessages(dmId, 1, 20) }.payload!!.messages!!.isEmpty() }
        assertTrue(runBlocking { repository.getMessages(dmId, 1, 20) }.payload!!.messages!!.isEmpty())
        // Once the chat is cleared, opening it must hide the message list and show the empty view.
        row(list, "Meera Das").performClick()
        val window = activity.await<ChatWindowFragment>().bindingView
        assertTrue(AppShell.idle { window.chatRecyclerview.visibility == View.GONE && window.emptyView.visibility == View.VISIBLE })
    }

    @Test
    fun startADirectMessage() {
        val activity = AppShell.open(R.id.chatroomFragment)
        activity.await<ChatroomFragment>().bindingView.newChatBtn.performClick()
        val screen = activity.await<StartNewChatFragment>()
        // setText alone drives the search; the Ravi row appears once the results load.
        screen.bindingView.queryInput.setText("ravi")
        row(screen.bindingView.itemList, "Ravi").performClick()
        val groupId = activity.await<ChatWindowFragment>().requireArguments().getString("groupId")!!
        // The new window's groupId must name a direct chat whose other user is u2.
        assertEquals("u2", runBlocking { repository.getMessages(groupId, 1, 20) }.payload!!.group!!.other_user!!.id)
    }

    /** Back from a direct message just started returns to the chat list, past the new-chat screen. */
    @Test
    fun backFromANewDirectMessageReturnsToTheChatList() {
        val activity = AppShell.open(R.id.chatroomFragment)
        activity.await<ChatroomFragment>().bindingView.newChatBtn.performClick()
        val screen = activity.await<StartNewChatFragment>()
        screen.bindingView.queryInput.setText("ravi")
        row(screen.bindingView.itemList, "Ravi").performClick()
        // The window's own back button is pressed, not system back; the check requires the
        // new-chat screen to be skipped on the way back.
        activity.await<ChatWindowFragment>().bindingView.backButton.performClick()
        assertTrue(AppShell.idle { activity.shown() is ChatroomFragment })
    }

    @Test
    fun createAGroupChat() {
        // Opens the new-chat screen directly; pressing its titleText leads to member selection.
        val activity = AppShell.open(R.id.startNewChatFragment)
        activity.await<StartNewChatFragment>().bindingView.titleText.performClick()
        val pick = activity.await<GroupChatUserSelectionFragment>().bindingView
        // Meera matches the Meera Das row because row compares by substring.
        row(pick.membersRv, "Ravi").performClick()
        row(pick.membersRv, "Meera").performClick()
        pick.actionBtn.performClick()
        val name = activity.await<GroupChatNameSelectionFragment>().bindingView
        // searchInput takes the group's name, and pressing subtitleView creates the group.
        name.searchInput.setText("Band room")
        name.subtitleView.performClick()
        val groupId = activity.await<ChatWindowFragment>().requireArguments().getString("groupId")
        assertEquals(groupId, group("Band room").id)
        // A count of 3 is the signed-in user plus Ravi and Meera.
        assertEquals(3, group("Band room").members_count)
    }

    /** A photo from the gallery: its preview uploads it to the stand-in's storage and sends it with a caption. */
    @Test
    fun sendAPhoto() {
        // A unique caption means the message found by its body is the one this run sent.
        val caption = "Cover sketch ${System.nanoTime()}"
        val activity = AppShell.open(R.id.chatWindowFragment, bundleOf("groupId" to "ch1"))
        val chat = activity.await<ChatWindowFragment>()
        // The permissions are granted before the attachment button is pressed, so the flow goes
        // straight to the picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        chat.bindingView.addAttachment.performClick()
        // Add a photo starts an activity for a result. Robolectric records it rather than running
        // it, and the test answers it below.
        row(activity.sheet<ChatWindowOptionMenuBS>("ChatWindowOptionMenuBS").bindingView!!.recyclerList, "Add a photo").performClick()
        val photo = File(activity.cacheDir, "cover-${System.nanoTime()}.png")
        // A 4 by 4 PNG written to the cache directory serves as the picked photo; its bytes are
        // compared later with the stored copy.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = shadowOf(activity)
        // Replies to the recorded request with RESULT_OK and the file's Uri, as a gallery would.
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The preview opens in the chat window's child fragment manager under the tag bs.
        AppShell.idle { chat.childFragmentManager.findFragmentByTag("bs")?.view != null }
        val preview = (chat.childFragmentManager.findFragmentByTag("bs") as PreviewChatFragment).bindingView
        preview.messageInput.setText(caption)
        preview.continueBtn.performClick()
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and its start command is run by hand; the upload happens there.
        val service = Robolectric.buildService(FileUploadService::class.java, host.nextStartedService).create().startCommand(0, 1)
        val sent = { runBlocking { repository.getMessages("ch1", 1, 20) }.payload!!.messages!!.firstOrNull { it.body == caption } }
        // A longer wait than elsewhere, because both the upload and the send go through the
        // service.
        AppShell.idle(30_000) { sent() != null }
        assertEquals("image", sent()!!.attachment!!.type)
        // The stored object is fetched from the local server: the part of the attachment URL after
        // '.example/' is appended to its /unlu-community-uploads/ path.
        val stored = URL("http://127.0.0.1:${AppShell.server.port()}/unlu-community-uploads/" + sent()!!.attachment!!.url!!.substringAfter(".example/"))
        assertArrayEquals(photo.readBytes(), stored.readBytes())
        // Finally, the window must show the captioned message.
        sentRow(chat.bindingView.chatRecyclerview, caption)
        service.destroy()
    }

    /** Group info from the list's long press: make a member an admin, then edit the group's name and description. */
    @Test
    fun manageMembersAndEditGroupInfo() {
        // A fixed title, so group() below expects exactly one Lyric lab to exist at this point.
        runBlocking { repository.createGroup(CreateGroupData("Lyric lab", "", "", listOf("u3"))) }
        val activity = AppShell.open(R.id.chatroomFragment)
        row(activity.await<ChatroomFragment>().bindingView.membersRv, "Lyric lab").performLongClick()
        row(activity.sheet<ChatRoomInfoBS>("ChatRoomInfoBS").bindingView!!.list, "Group info").performClick()
        val details = activity.await<ChatDetailsFragment>().bindingView
        // Pressing a member in group info opens ChatWindowOptionMenuBS with that member's actions.
        row(details.memberRecycler, "Meera").performClick()
        row(activity.sheet<ChatWindowOptionMenuBS>("ChatWindowOptionMenuBS").bindingView!!.recyclerList, "Make Group Admin").performClick()
        // Looks the group up by its old title on every call, so it only works before the rename
        // below.
        val members = { runBlocking { repository.getGroupMembers(group("Lyric lab").id!!, "", 1, 10) }.payload!! }
        // Admin status shows as manage_members in u3's permissions.
        AppShell.idle { members().single { it.user_id == "u3" }.permissions?.manage_members == true }
        assertTrue(members().single { it.user_id == "u3" }.permissions!!.manage_members!!)

        details.editGroupInfo.performClick()
        val edit = activity.await<EditGroupDetails>().bindingView
        // secondInput takes the name and firstInput the description, as the assertion below reads
        // them.
        edit.secondInput.setText("Lyric lab II")
        edit.firstInput.setText("Drafts and rewrites")
        edit.submitButton.performClick()
        // The test waits to return to group info before looking the group up by its new name.
        AppShell.idle { activity.shown() is ChatDetailsFragment }
        assertEquals("Drafts and rewrites", group("Lyric lab II").description)
    }

    /** A group with no description given one in group info shows it there, in place of the edit button. A tall screen lists every chat; the group is left after, as in muteFromGroupInfo. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun aDescriptionAddedInGroupInfoShows() {
        val title = "Hook lab ${System.nanoTime()}"
        // The helper creates the group with u3 and leaves the activity on its group info.
        val (activity, groupId) = openNewGroupsInfo(title)
        activity.await<ChatDetailsFragment>().bindingView.editGroupInfo.performClick()
        val edit = activity.await<EditGroupDetails>().bindingView
        edit.firstInput.setText("Hooks first")
        edit.submitButton.performClick()
        val details = activity.await<ChatDetailsFragment>().bindingView
        // The result is kept rather than asserted at once, so the group is left even when the
        // check fails.
        val shown = AppShell.idle { details.groupInfoTxt.visibility == View.VISIBLE && details.editGroupInfo.visibility == View.GONE }
        runBlocking { repository.leaveGroup(groupId) }
        assertTrue(shown)
    }

    /** A group renamed in group info keeps its new name there after add members is opened and left. A tall screen lists every chat; the group is left after, as in muteFromGroupInfo. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun aRenamedGroupKeepsItsNameInGroupInfo() {
        val title = "Verse lab ${System.nanoTime()}"
        val (activity, groupId) = openNewGroupsInfo(title)
        activity.await<ChatDetailsFragment>().bindingView.editGroupInfo.performClick()
        val edit = activity.await<EditGroupDetails>().bindingView
        edit.secondInput.setText("$title II")
        edit.submitButton.performClick()
        AppShell.idle { activity.shown() is ChatDetailsFragment }
        // The rename is confirmed first, so the later check tests only that the name survives the
        // trip to add members and back.
        AppShell.idle { activity.await<ChatDetailsFragment>().bindingView.title.text.toString() == "$title II" }
        activity.await<ChatDetailsFragment>().bindingView.addMemberBtn.performClick()
        activity.await<GroupChatUserSelectionFragment>()
        // System back, through the activity's dispatcher, returns from member selection.
        activity.onBackPressedDispatcher.onBackPressed()
        val details = activity.await<ChatDetailsFragment>().bindingView
        // Kept and asserted after leaving the group, as in aDescriptionAddedInGroupInfoShows.
        val shown = AppShell.idle { details.title.text.toString() == "$title II" }
        runBlocking { repository.leaveGroup(groupId) }
        assertTrue(shown)
    }

    /** Group info's menu mutes the group, says so, and then offers to unmute it. The group is left after, to keep the list as the other jobs see it. */
    @Test
    fun muteFromGroupInfo() {
        // A fixed title, so group() requires that no other Quiet corner exists; the group is left
        // at the end.
        val (activity, groupId) = openNewGroupsInfo("Quiet corner")
        val details = activity.await<ChatDetailsFragment>().bindingView
        details.memberOption.performClick()
        row(activity.sheet<ChatWindowOptionMenuBS>("ChatWindowOptionMenuBS").bindingView!!.recyclerList, "Mute chat").performClick()
        AppShell.idle { group("Quiet corner").my_membership?.muted == true }
        // The confirmation is searched as text anywhere in the activity's content view, hidden
        // views included, because of this file's texts.
        assertTrue(AppShell.idle { activity.findViewById<View>(android.R.id.content).texts().contains("Group Muted") })
        details.memberOption.performClick()
        // row fails unless the reopened menu offers Unmute chat; the row is found but not pressed.
        row(activity.sheet<ChatWindowOptionMenuBS>("ChatWindowOptionMenuBS").bindingView!!.recyclerList, "Unmute chat")
        runBlocking { repository.leaveGroup(groupId) }
    }

    @Test
    fun discussInAPrivateGroup() {
        // Opens the private group's feed with its group id and chat id; posts from its Discussion
        // tab are expected in ch1.
        val activity = AppShell.open(R.id.specialFeedFragment, bundleOf("group_id" to "sp2", "chat_id" to "ch1", "group_name" to "Songwriting Fellows"))
        val chips = activity.await<SpecialFeedFragment>().bindingView.chipGroup
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.single { it.text == "Discussion" }.performClick()
        // The single() on the chips throws unless exactly one chip reads Discussion. The tab's
        // fragment lives in the feed's child manager and is awaited until its view exists.
        AppShell.idle { activity.await<SpecialFeedFragment>().childFragmentManager.fragments.any { it is CommunityDiscussionFragment && it.view != null } }
        val discussion = activity.await<SpecialFeedFragment>().childFragmentManager.fragments.filterIsInstance<CommunityDiscussionFragment>().single().bindingView
        discussion.messageEt.setText("Week 2 notes are up")
        discussion.sendMessageNew.performClick()
        // Polls ch1 for a message whose body matches exactly.
        AppShell.idle { runBlocking { repository.getMessages("ch1", 1, 20) }.payload?.messages?.any { it.body == "Week 2 notes are up" } == true }
        assertTrue(runBlocking { repository.getMessages("ch1", 1, 20) }.payload!!.messages!!.any { it.body == "Week 2 notes are up" })
        // The tab's list holds a screen of rows: scroll to the newest, as a person would
        discussion.chatRecyclerview.scrollToPosition(0)
        // row then requires the tab's list to show it.
        row(discussion.chatRecyclerview, "Week 2 notes are up")
    }

    /** The private group's Discussion tab: typing @ and a name lists the members to mention. */
    @Test
    fun mentionAMemberInAPrivateGroupsDiscussion() {
        val activity = AppShell.open(R.id.specialFeedFragment, bundleOf("group_id" to "sp2", "chat_id" to "ch1", "group_name" to "Songwriting Fellows"))
        val chips = activity.await<SpecialFeedFragment>().bindingView.chipGroup
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.single { it.text == "Discussion" }.performClick()
        AppShell.idle { activity.await<SpecialFeedFragment>().childFragmentManager.fragments.any { it is CommunityDiscussionFragment && it.view != null } }
        val discussion = activity.await<SpecialFeedFragment>().childFragmentManager.fragments.filterIsInstance<CommunityDiscussionFragment>().single().bindingView
        "Thanks @me".forEach { discussion.messageEt.text!!.append(it); AppShell.idle(50) }
        // After character-by-character typing, as in chatWithAMentionAndAnEmoji, the mention list
        // fills after '@me'.
        row(discussion.mentionList, "Meera Das").performClick()
        // On failure, the message shows the input's actual text.
        assertTrue(discussion.messageEt.text.toString(), "Meera Das" in discussion.messageEt.text.toString())
    }

    /** The private group's Discussion tab: its attachment button opens the file picker. */
    @Test
    fun attachAFileInAPrivateGroupsDiscussion() {
        val activity = AppShell.open(R.id.specialFeedFragment, bundleOf("group_id" to "sp2", "chat_id" to "ch1", "group_name" to "Songwriting Fellows"))
        val chips = activity.await<SpecialFeedFragment>().bindingView.chipGroup
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.single { it.text == "Discussion" }.performClick()
        AppShell.idle { activity.await<SpecialFeedFragment>().childFragmentManager.fragments.any { it is CommunityDiscussionFragment && it.view != null } }
        val discussion = activity.await<SpecialFeedFragment>().childFragmentManager.fragments.filterIsInstance<CommunityDiscussionFragment>().single().bindingView
        // Granted first, so the button press starts the picker without a permission request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        discussion.addAttachment.performClick()
        // With the ?. chain, a missing request fails as an assertion mismatch rather than a
        // NullPointerException.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    /** A long press on my own message: delete. */
    @Test
    fun deleteMyMessage() {
        // as the login screens do once the profile loads: my messages show as mine
        GlobalContext.get().get<CoreDatabase>().setUserId(runBlocking { repository.getUserProfile("asha") }.payload!!.id!!)
        // Sent through the repository as the signed-in user, so it is the user's own message; its
        // id identifies it after deletion.
        val sent = runBlocking { repository.sendMessage("ch1", MessageRequest(body = "Typo, ignore")) }.payload!!
        val activity = AppShell.open(R.id.chatWindowFragment, bundleOf("groupId" to "ch1"))
        val row = row(activity.await<ChatWindowFragment>().bindingView.chatRecyclerview, "Typo, ignore")
        // The long press goes to the first descendant that takes one, because the row's root may
        // not.
        row.longPressable()!!.performLongClick()
        row(activity.sheet<ChatWindowOptionMenuBS>("ChatWindowOptionMenuBS").bindingView!!.recyclerList, "Delete").performClick()
        // Deletion is confirmed once no message on page 1 has the sent id.
        AppShell.idle { runBlocking { repository.getMessages("ch1", 1, 20) }.payload!!.messages!!.none { it.id == sent.id } }
        assertTrue(runBlocking { repository.getMessages("ch1", 1, 20) }.payload!!.messages!!.none { it.id == sent.id })
    }
}
