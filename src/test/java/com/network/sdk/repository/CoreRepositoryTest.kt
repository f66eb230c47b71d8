/*
 * Calls CoreRepository directly against a stub server that is started for each test, with each
 * test covering one feature flow and reading back what earlier calls wrote. Suspend calls run
 * inside runBlocking. Most tests first sign in through login, which fetches a token with a
 * password and asserts success; the SDK keeps that token in its core database for the calls that
 * follow. Ids such as c1, e1, f1, as1, p1 and ch1, and the coupon code, are ones the stub server
 * already knows, since no test creates them.
 */
package com.network.sdk.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.NetworkSDKObject
import com.network.sdk.requests.AddToCartRequest
import com.network.sdk.requests.ApplyCouponRequest
import com.network.sdk.requests.AssignmentRequest
import com.network.sdk.requests.Item
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.requests.PurchaseRequestV2
import com.network.sdk.requests.RegisterUserWithPhoneRequest
import com.network.sdk.response.community.CreateComment
import com.network.sdk.response.community.CreatePost
import com.network.sdk.response.community.chat.CreateGroupData
import com.network.sdk.response.community.chat.MemberList
import com.network.sdk.response.community.chat.MessageRequest
import com.solnolix.utils.AndroidDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Each group of CoreRepository calls against the backend stand-in, on the SDK object the app's Koin module builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var sdk: NetworkSDKObject
    /**
     * A getter, so it always reads sdk.network of the SDK that the current test's start built.
     */
    private val repo get() = sdk.network

    @Before
    fun start() {
        server = StubServer.start(0)
        sdk = NetworkSDKObject.Builder().host("127.0.0.1:${server.port()}").scheme("http")
            .kvStorage { AndroidDatabase(ApplicationProvider.getApplicationContext()) }.appVersion("118.0.3").build()
    }

    @After
    fun stop() = server.stop()

    /**
     * Defaults to the first account; tests pass another account's credentials to act as a second
     * user.
     */
    private fun login(username: String = "asha", password: String = "asha-pass") = runBlocking {
        assertEquals(Status.SUCCESS, repo.getTokenWithPassword(username, password).status)
    }

    @Test
    fun phoneSignUpThenSignInWithTheCode() = runBlocking {
        val phone = "+919811111111"
        // Before sign-up, the check for this fresh number is expected to give code -1.
        assertEquals(-1, repo.phoneNumberExists(phone).code)
        assertEquals(Status.SUCCESS, repo.sendOtp("request", phone, false).status)
        // The stub server exposes the code it sent to this phone, which a device would receive by
        // SMS.
        val otp = server.lastOtp(phone)
        val registered = repo.registerNewUserWithPhone(RegisterUserWithPhoneRequest(phone, "phone", "AppUser", otp!!, phone))
        val username = registered.payload!!.username!!
        // A wrong code is refused with 403, and the code actually received is then accepted as the
        // password.
        assertEquals(403, repo.getTokenWithPassword(username, "000000").code)
        assertEquals(Status.SUCCESS, repo.getTokenWithPassword(username, otp).status)
        // After a successful sign-in, the SDK stores the token with its Bearer prefix in the core
        // database.
        assertTrue(sdk.coreDatabase.accessToken.startsWith("Bearer "))
        assertEquals(username, repo.getUserProfile(username).payload!!.username)
    }

    @Test
    fun profileChangeIsReadBack() = runBlocking {
        login()
        assertEquals(Status.SUCCESS, repo.updateUserProfile(ProfileUpdateRequest(about = "Writes at dawn")).status)
        // The new about text must come back on the profile read that follows the update.
        assertEquals("Writes at dawn", repo.getUserProfile("asha").payload!!.about)
    }

    @Test
    fun homeAndListingRegistration() = runBlocking {
        login()
        assertTrue(repo.getHomePageData("writing").payload!!.isNotEmpty())
        // Registers for the first contest on page 1 and then expects it among the user's own
        // contests.
        val contest = repo.getContests(1, 20, "writing").payload!!.first()
        assertEquals(Status.SUCCESS, repo.registerForContest(contest.id).status)
        assertTrue(repo.getMyContests().payload!!.any { it.id == contest.id })
    }

    @Test
    fun episodeProgressIsReadBack() = runBlocking {
        login()
        assertTrue(repo.getClasses(1, 20).payload!!.any { it._id == "c1" })
        assertEquals(Status.SUCCESS, repo.updateEpisodeProgress("e1", 42).status)
        // The resume_at of episode e1 in class c1 must equal the progress of 42 just sent.
        assertEquals(42, repo.getUnluClassEpisodes(1, "c1").payload!!.episodes!!.first { it._id == "e1" }.resume_at)
    }

    @Test
    fun fellowshipAssignmentAnswerIsReadBack() = runBlocking {
        login()
        assertTrue(repo.getUnluCourseModules(1, "f1", null).payload!!.modules!!.isNotEmpty())
        assertEquals(Status.SUCCESS, repo.submitAssignment("as1", "q1", AssignmentRequest(body = "Rain on tin")).status)
        // The answer just submitted to question q1 must come back as the first question's user
        // response.
        assertEquals("Rain on tin", repo.getAssignment("as1").payload!!.questions!!.first().user_response!!.body)
    }

    @Test
    fun cartCouponOrderAndTransaction() = runBlocking {
        login("ravi", "ravi-pass")
        // Adding one item must leave exactly one cart entry, and removing it at the end must bring
        // the count back to zero.
        assertEquals(1, repo.addToCart(AddToCartRequest(Item(id = "c1", type = 500))).payload!!.cart_items!!.size)
        val priced = repo.applyCoupon(ApplyCouponRequest("WELCOME10", "INR")).payload!!
        // Applying the coupon must bring the discounted price below the standalone price.
        assertTrue(priced.discounted_price!! < priced.standalone_price!!)
        val order = repo.generateOrder(PurchaseRequestV2(currency = "INR", payment_mode = "razorpay")).payload!!
        // The gateway order id of the new order must appear on the first page of transactions.
        assertTrue(repo.getTransactions(1).payload!!.any { it.pg_order_id == order.transaction!!.pg_order_id })
        assertEquals(0, repo.removeFromCart("c1").payload!!.cart_items!!.size)
    }

    @Test
    fun postLikeAndComment() = runBlocking {
        login()
        val post = repo.createPost("general", CreatePost(title = "Dawn", body = "Light on water")).payload!!
        assertEquals("Light on water", repo.getSinglePost(post.id).payload!!.body)
        assertEquals(Status.SUCCESS, repo.likePost(post.id).status)
        // A like on the post shows up as a non-null my_like when the post is read again.
        assertTrue(repo.getSinglePost(post.id).payload!!.my_like != null)
        repo.createComment(post.id, CreateComment("Lovely"))
        // single() also proves that the new post carries no other comment.
        assertEquals("Lovely", repo.getPostCommentsList(1, post.id, 20).payload!!.single().body)
    }

    @Test
    fun groupMembership() = runBlocking {
        login()
        val group = repo.createGroup(CreateGroupData("Cohort", "Weekly circle", "", listOf("u2"))).payload!!
        assertEquals(Status.SUCCESS, repo.addMember(group.id, MemberList(listOf("u3"))).status)
        // Adds u3, finds it in the member list, removes it, then checks that it is gone.
        assertTrue(repo.getGroupMembers(group.id, "", 1, 20).payload!!.any { it.user_id == "u3" })
        repo.removeMembers(group.id, MemberList(listOf("u3")))
        assertTrue(repo.getGroupMembers(group.id, "", 1, 20).payload!!.none { it.user_id == "u3" })
    }

    @Test
    fun groupChatMessage() = runBlocking {
        login()
        assertEquals(Status.SUCCESS, repo.sendMessage("ch1", MessageRequest(body = "Hello, fellows")).status)
        // The message just sent must appear on the first page of the channel's messages.
        assertTrue(repo.getMessages("ch1", 1, 20).payload!!.messages!!.any { it.body == "Hello, fellows" })
    }

    @Test
    fun commentNotifiesThePostsAuthor() = runBlocking {
        // Another account comments on p1, then the test signs back in as the first account and
        // reads that account's notifications.
        login("ravi", "ravi-pass")
        repo.createComment("p1", CreateComment("Beautiful"))
        login()
        // Reading the notification list clears the unread state: the count goes from 1 before the
        // read to 0 after it.
        assertEquals(1, repo.getAllNotifUnreadCount().payload!!.count)
        assertEquals(1401, repo.getAllNotification(1).payload!!.first().type)
        assertEquals(0, repo.getAllNotifUnreadCount().payload!!.count)
    }
}
