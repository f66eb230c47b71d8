package com.network.sdk.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.NetworkSDKObject
import com.network.sdk.requests.RegisterUserWithPhoneRequest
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
    private val repo get() = sdk.network

    @Before
    fun start() {
        server = StubServer.start(0)
        sdk = NetworkSDKObject.Builder().host("127.0.0.1:${server.port()}").scheme("http")
            .kvStorage { AndroidDatabase(ApplicationProvider.getApplicationContext()) }.appVersion("118.0.3").build()
    }

    @After
    fun stop() = server.stop()

    private fun login(username: String = "asha", password: String = "asha-pass") = runBlocking {
        assertEquals(Status.SUCCESS, repo.getTokenWithPassword(username, password).status)
    }

    @Test
    fun phoneSignUpThenSignInWithTheCode() = runBlocking {
        val phone = "+919811111111"
        assertEquals(-1, repo.phoneNumberExists(phone).code)
        assertEquals(Status.SUCCESS, repo.sendOtp("request", phone, false).status)
        val otp = server.lastOtp(phone)
        val registered = repo.registerNewUserWithPhone(RegisterUserWithPhoneRequest(phone, "phone", "AppUser", otp!!, phone))
        val username = registered.payload!!.username!!
        assertEquals(403, repo.getTokenWithPassword(username, "000000").code)
        assertEquals(Status.SUCCESS, repo.getTokenWithPassword(username, otp).status)
        assertTrue(sdk.coreDatabase.accessToken.startsWith("Bearer "))
        assertEquals(username, repo.getUserProfile(username).payload!!.username)
    }
}
