/*
 * Drives the fellowship screens through Robolectric the way a user would. Destinations are opened
 * with openOnline, asynchronous loads are awaited with AppShell.idle, and the checks look at
 * views, navigation destinations, started intents and what the repository holds afterwards. Two
 * helpers set up most tests: programPage returns the activity together with the bound header row
 * of program f1's page, and dashboard signs in before opening that program's course dashboard.
 * drawer works only on the NavigationDrawerBinding that dashboard returns. stop closes the shell
 * after every test.
 */
package com.solnolix.fellowship

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatInputBinding
import app.binding.EditorFormBinding
import app.binding.ItemBinding
import app.binding.ListItemBinding
import app.binding.NavigationDrawerBinding
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.InMemoryCacheProvider
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.profile.EditProfileDialog
import com.solnolix.fellowship.newDesign.BookDemoClassBS
import com.solnolix.fellowship.newDesign.CompletePurchaseBS
import com.solnolix.fellowship.newDesign.MentorsBS
import com.solnolix.fellowship.newDesign.viewHolders.PDPHeaderVh
import com.solnolix.fellowship.pdp.viewmodel.FellowshipDashBoardViewModel
import com.solnolix.login.await
import com.solnolix.login.binding
import com.solnolix.login.database
import com.solnolix.login.find
import com.solnolix.login.loginBS.BaseLoginBSFrag
import com.solnolix.login.openOnline
import com.solnolix.login.press
import com.solnolix.login.reveal
import com.solnolix.login.settle
import com.solnolix.login.signIn
import com.solnolix.login.signUp
import com.solnolix.login.withText
import com.solnolix.payment.PaymentActivity
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.await
import com.solnolix.start.AppShell.shown
import com.solnolix.communities.ui.post.CreatePostFragment
import com.solnolix.fellowship.pdp.frgaments.NewFellowshipDashboard
import com.solnolix.fellowship.pdp.frgaments.assignments.AssignmentSubmissionFragment
import com.solnolix.paymentRequests.fragment.PaymentSuccessfulBS
import com.solnolix.unluclass.row
import com.solnolix.unluclass.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fellowship's jobs from its program page and course dashboard against the backend stand-in (asha bought f1). */
@RunWith(RobolectricTestRunner::class)
class FellowshipTest {
    /**
     * Read from Koin's global context on each access rather than once at construction, so it
     * resolves whichever CoreRepository is registered when the test body runs.
     */
    private val repository get() = GlobalContext.get().get<CoreRepository>()

    /**
     * JUnit runs this after every test, passed or failed, so the shell is closed even when an
     * assertion throws.
     */
    @After
    fun stop() = AppShell.close()

    /**
     * Opens program f1's page and returns the activity with the list's first row. The wait
     * re-reads position 0 on every poll until the adapter has bound a PDPHeaderVh there. The
     * holder is fetched only after that, so callers never get null or a row of another type.
     */
    private fun programPage(): Pair<MainActivity, PDPHeaderVh> {
        val activity = openOnline(R.id.unlu_live_pdp, bundleOf("workshopId" to "f1"))
        val list = activity.shown().binding<ListItemBinding>().itemList
        AppShell.idle { list.findViewHolderForAdapterPosition(0) is PDPHeaderVh }
        return activity to list.findViewHolderForAdapterPosition(0) as PDPHeaderVh
    }

    /**
     * Order matters here: signIn runs before the destination opens, so the dashboard loads as the
     * signed-in user. The binding type is inferred from the return type.
     */
    private fun dashboard(): Pair<MainActivity, NavigationDrawerBinding> {
        signIn()
        val activity = openOnline(R.id.newCourseDashBoard, bundleOf("classId" to "f1"))
        return activity to activity.shown().binding()
    }

    /**
     * Opens the dashboard's side menu through the header's shareImage, lets the drawer layout
     * settle, then presses the menuList entry whose text is item.
     */
    private fun NavigationDrawerBinding.drawer(item: String) {
        navHeader.shareImage.performClick()
        drawerLayout.settle()
        menuList.press(item)
    }

    @Test
    fun programPageShowsTheProgramAndItsMentors() {
        // The title comes from the seeded program. Pressing the mentor's name anywhere in the
        // shown fragment's view must open the MentorsBS sheet.
        val (activity, header) = programPage()
        assertEquals("Write with mentors", header.view.titleText.text.toString())
        activity.shown().requireView().press("Asha Rao")
        assertNotNull(activity.await<MentorsBS>())
    }

    @Test
    fun applyingAsksAGuestToLogIn() {
        // There is no signIn here, so the header's actionButton must raise the login sheet for the
        // guest.
        val (activity, header) = programPage()
        header.view.actionButton.performClick()
        assertNotNull(activity.await<BaseLoginBSFrag>())
    }

    @Test
    fun bookingADemoReachesTheStandIn() {
        signIn()
        val (activity, header) = programPage()
        header.view.vibrationLayout.performClick()
        val sheet = activity.await<BookDemoClassBS>()
        val booked = activity.getString(R.string.demo_class_booked)
        val list = activity.shown().binding<ListItemBinding>().itemList
        // The holder at position 0 is looked up afresh on every poll with a safe cast, because the
        // list may rebind and replace it. The wait ends once the header's subtitle reads the
        // demo_class_booked text.
        AppShell.idle { (list.findViewHolderForAdapterPosition(0) as? PDPHeaderVh)?.view?.subtitleText?.text?.toString() == booked }
        assertEquals(booked, (list.findViewHolderForAdapterPosition(0) as PDPHeaderVh).view.subtitleText.text.toString())
        // a signed-in user with no number leaves one for the details: the dialling code of "IN +91" goes before it
        sheet.binding<app.binding.EditProfileBinding2>().apply {
            AppShell.idle(300) // the spinner's first selection clears the field, as it does before a person types
            assertEquals("IN +91", genderSpinner.selectedItem.toString())
            firstNameInput.setText("9845012377")
            saveButton.performClick()
        }
        // Saving is asynchronous, so the test waits until a temporary number exists before
        // comparing it.
        AppShell.idle { database.getTempPhoneNumber() != null }
        // Worked example: the spinner's dialling code +91 put before the typed 9845012377 gives
        // +919845012377, which must be the stored temporary number.
        assertEquals("+919845012377", database.getTempPhoneNumber())
    }

    @Test
    fun theDemoSlotsOutlinedDateKeepsItsPlaceWhenMeasuredAgain() {
        signIn()
        val (activity, header) = programPage()
        header.view.vibrationLayout.performClick()
        val date = activity.await<BookDemoClassBS>().binding<app.binding.EditProfileBinding2>().bioText
        // Waits for a layout pass so that width is the real laid-out width. The view is then
        // measured again at exactly that width with an unspecified height, and the start padding
        // must come out unchanged.
        AppShell.idle { date.isLaidOut }
        val start = date.paddingStart
        date.measure(View.MeasureSpec.makeMeasureSpec(date.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(start, date.paddingStart)
    }

    @Test
    fun theProgramPagesWhatsAppButtonOpensAChatWithTheTeam() {
        val (activity, _) = programPage()
        activity.shown().binding<ListItemBinding>().itemImage.performClick()
        // The click must start an activity carrying a data URI. Its query is cut at the first '&',
        // so for a query such as phone=N&text=T only phone=N is compared and any prefilled text is
        // ignored.
        val chat = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("phone=+915550100000", chat.encodedQuery!!.substringBefore('&'))
    }

    @Test
    fun buyingOpensTheCheckout() {
        // signUp with a fresh number gives a signed-in user who has bought nothing, so
        // actionButton must open the CompletePurchaseBS checkout.
        signUp("+919811111111")
        val (activity, header) = programPage()
        header.view.actionButton.performClick()
        val checkout = activity.await<CompletePurchaseBS>()
        checkout.binding<app.binding.AbstractProfileBinding>().linkText.performClick()
        // peek waits for the payment launch without consuming it, so the following
        // nextStartedActivityForResult still returns that same request.
        AppShell.idle { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(PaymentActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }

    /** Presses [program] on the Learn hub's first page, the hub opened as the class page opens it after a payment. */
    private fun fromTheHub(program: String): MainActivity {
        InMemoryCacheProvider.clear() // the learn list is kept 100 s for any caller; a new start of the app reads it again
        // Opens the Learn hub itself, then presses the program by its text wherever it shows in
        // the hub's view.
        val activity = openOnline(R.id.learnFragment)
        activity.shown().requireView().press(program)
        return activity
    }

    @Test
    fun theLearnHubOpensAProgramsPageOrItsBuyersDashboard() {
        val guest = fromTheHub("Songwriting Fellowship") // a guest has not bought f1
        val list = guest.shown().binding<ListItemBinding>().itemList
        AppShell.idle { list.findViewHolderForAdapterPosition(0) is PDPHeaderVh }
        assertEquals("Write with mentors", (list.findViewHolderForAdapterPosition(0) as PDPHeaderVh).view.titleText.text.toString())
        signIn() // asha bought f1, which is live
        // The cache is cleared inside fromTheHub, so this second visit fetches the list again as
        // the signed-in user. The same press must now lead to the course dashboard, whose header
        // names the program.
        val header = fromTheHub("Songwriting Fellowship").shown().binding<NavigationDrawerBinding>().navHeader
        AppShell.idle { header.durationText.text.toString() == "Songwriting Fellowship" }
        assertEquals("Songwriting Fellowship", header.durationText.text.toString())
    }

    @Test
    fun courseDashboardShowsProgressAndModules() {
        val (_, dashboard) = dashboard()
        // The first module row must be found before the header's durationText is read. The second
        // row must be found as well.
        dashboard.navHeader.itemList.reveal("1. Week 1: Finding the hook")
        assertEquals("Songwriting Fellowship", dashboard.navHeader.durationText.text.toString())
        assertNotNull(dashboard.navHeader.itemList.reveal("2. Week 2: Verses"))
    }

    @Test
    fun liveSessionOpensItsMeetingLink() {
        val (activity, dashboard) = dashboard()
        dashboard.navHeader.itemList.press("Live: verse clinic")
        // Pressing the live session must start an ACTION_VIEW intent carrying that session's
        // meeting URL.
        val meeting = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, meeting.action)
        assertEquals("https://meet.example/verse", meeting.dataString)
        // The reminder is asked for by the old dashboard alone, which stays out of the build.
        val reminder = FellowshipDashBoardViewModel(repository).apply { postReminderForEpisode("e5") }.postEpisodeReminder
        AppShell.idle { reminder.value != null }
        assertEquals(Status.SUCCESS, reminder.value!!.status)
    }

    @Test
    fun fellowsListsTheCohort() {
        val (activity, dashboard) = dashboard()
        // drawer must navigate to fellows_fragment immediately. Member names load later, hence the
        // wait before asserting on one of them.
        dashboard.drawer("Fellows")
        assertEquals(R.id.fellows_fragment, activity.navigationController.currentDestination?.id)
        AppShell.idle { activity.shown().requireView().withText("Meera Das") != null }
        assertNotNull(activity.shown().requireView().withText("Meera Das"))
    }

    @Test
    fun backLeavesTheFellowsOnceMyProfileEditorIsClosed() {
        val (activity, dashboard) = dashboard()
        dashboard.drawer("Fellows")
        // The edit icon is awaited as a view inside the fellows screen, and its click opens
        // EditProfileDialog. The form's imageView closes the editor, and each 500 ms idle lets the
        // dialog and the navigation finish.
        activity.shown().requireView().await<View>(R.id.edit_icn).performClick()
        activity.await<EditProfileDialog>().binding<EditorFormBinding>().imageView.performClick()
        AppShell.idle(500)
        activity.onBackPressed()
        AppShell.idle(500)
        // One back press after the editor has closed must pop the fellows screen and land on the
        // dashboard.
        assertEquals(R.id.newCourseDashBoard, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun mentorsShowTheirBio() {
        val (activity, dashboard) = dashboard()
        dashboard.drawer("Mentors")
        // As on the program page, pressing a mentor's name must open MentorsBS, here from the
        // dashboard's Mentors screen.
        assertEquals(R.id.mentors_fragment, activity.navigationController.currentDestination?.id)
        activity.shown().requireView().press("Asha Rao")
        assertNotNull(activity.await<MentorsBS>())
    }

    @Test
    fun preReadsOpenTheirLink() {
        val (activity, dashboard) = dashboard()
        dashboard.drawer("Pre-class")
        assertEquals(R.id.pre_reads_fragment, activity.navigationController.currentDestination?.id)
        activity.shown().requireView().press("Before week 1")
        // Pressing a pre-read must navigate within the activity to the deep-link web view
        // destination.
        assertEquals(R.id.deepLinkWebViewFragment, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun assignmentOpensItsCreatorMode() {
        val (activity, dashboard) = dashboard()
        dashboard.navHeader.itemList.press("Write a hook")
        assertEquals(R.id.assignment_fragment, activity.navigationController.currentDestination?.id)
        val assignment = activity.shown().binding<ItemBinding>()
        // The assignment screen fills its caption asynchronously. The action button is pressed
        // only once the caption matches, and the creator destination must follow within the 500 ms
        // idle.
        AppShell.idle { assignment.captionText.text.toString() == "Your hook" }
        assignment.actionButton.performClick()
        AppShell.idle(500)
        assertEquals(R.id.storyWritingCreationFragment, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun anAssignmentSubmittedFromTheDashboardOpensItsThreadWhereEachMessageShowsOnce() {
        val (activity, dashboard) = dashboard()
        dashboard.navHeader.itemList.press("Write a verse")
        val assignment = activity.shown().binding<ItemBinding>()
        AppShell.idle { assignment.captionText.text.toString() == "Your verse" }
        assignment.actionButton.performClick()
        AppShell.idle { activity.shown() is CreatePostFragment }
        // The composer is reached through the assignment's action. The answer typed into
        // txtSubTitle is submitted with continueBtn, and PaymentSuccessfulBS is the confirmation
        // sheet awaited next.
        val answer = (activity.shown() as CreatePostFragment).bindingView
        answer.txtSubTitle.setText("Rain on the tin roof, a drum for my song")
        answer.continueBtn.performClick()
        activity.await<PaymentSuccessfulBS>() // submitted; back to the dashboard
        // popBackStack with inclusive false removes every screen above the dashboard and keeps the
        // dashboard itself.
        activity.navigationController.popBackStack(R.id.newCourseDashBoard, false)
        AppShell.idle { activity.shown() is NewFellowshipDashboard }
        val modules = activity.shown().binding<NavigationDrawerBinding>().navHeader.itemList
        // A lambda, so every poll looks the row up afresh instead of reusing a reference taken
        // before the list updated.
        val row = { modules.reveal("Write a verse").row() }
        AppShell.idle { row().withText("Submitted") != null }
        // On failure, the message lists the row's texts, which shows what status the row carried
        // instead.
        assertNotNull(row().texts().toString(), row().withText("Submitted"))
        modules.press("Write a verse")
        AppShell.idle { activity.navigationController.currentDestination?.id == R.id.assignment_submission_fragment }
        val thread = activity.shown().binding<ChatInputBinding>()
        // The thread must open with the submitted answer as a message before a follow-up is sent.
        AppShell.idle { thread.messageList.withText("Rain on the tin roof, a drum for my song") != null }
        thread.messageInput.setText("Is the second line too plain?")
        thread.sendMessageNew.performClick()
        AppShell.idle { thread.messageList.withText("Is the second line too plain?") != null }
        // A post's link opened meanwhile (an app link or a push), then back: the thread loads again from the stand-in,
        // which holds each message once.
        activity.navigationController.navigate(R.id.singlePostFragment, bundleOf("postId" to "p1"))
        AppShell.idle(1_000)
        activity.onBackPressedDispatcher.onBackPressed()
        AppShell.idle { activity.shown() is AssignmentSubmissionFragment }
        // Counts exact matches among the shown fragment's texts, and gives 0 while that fragment
        // has no view. A message rendered twice counts 2.
        val shown = { text: String -> activity.shown().view?.texts()?.count { it == text } ?: 0 }
        AppShell.idle { shown("Rain on the tin roof, a drum for my song") > 0 && shown("Is the second line too plain?") > 0 }
        // An extra idle after both messages appear, so a second load that arrives late would have
        // time to add copies before the count.
        AppShell.idle(1_000)
        // Each message must show exactly once, giving [1, 1].
        assertEquals(listOf(1, 1), listOf("Rain on the tin roof, a drum for my song", "Is the second line too plain?").map(shown))
    }

    @Test
    fun submissionThreadSendsAMessage() {
        signIn()
        // Opens the thread directly by assignment id as1, without passing through the dashboard.
        val activity = openOnline(R.id.assignment_submission_fragment, bundleOf("id" to "as1"))
        val thread = activity.shown().binding<ChatInputBinding>()
        AppShell.idle { thread.subtitleText.text.toString() == "Your hook" }
        thread.messageInput.setText("Hold the line, hold the hook")
        thread.sendMessageNew.performClick()
        // Reads the stored answer straight from the repository: the first question's user_response
        // body. Any null along the chain yields null, so the wait holds until the send has been
        // saved.
        val answer = { runBlocking { repository.getAssignment("as1") }.payload?.questions?.first()?.user_response?.body }
        AppShell.idle { answer() != null }
        assertEquals("Hold the line, hold the hook", answer())
        // Beyond being stored, the message must also appear in the thread's message list.
        AppShell.idle { thread.messageList.withText("Hold the line, hold the hook") != null }
        assertNotNull(thread.messageList.withText("Hold the line, hold the hook"))
    }

    @Test
    fun aThreadWithNoMessagesYetLeavesNoLoadingDialogOverIt() {
        signIn()
        val activity = openOnline(R.id.assignment_submission_fragment, bundleOf("id" to "as1"))
        val submission = activity.shown() as AssignmentSubmissionFragment
        AppShell.idle { submission.binding<ChatInputBinding>().subtitleText.text.toString() == "Your hook" }
        AppShell.idle(1_000)
        // progressDialog?.isShowing is null when no dialog was ever created, and null does not
        // equal false. The check therefore passes only if a dialog exists and is hidden once the
        // thread has loaded and another second has passed.
        assertEquals(false, submission.progressDialog?.isShowing)
    }
}
