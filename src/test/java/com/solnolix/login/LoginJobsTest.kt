package com.solnolix.login

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.network.sdk.NetworkSDKObject
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.solnolix.login.loginBS.ForgetPasswordViewModel
import com.solnolix.login.phoneNumberLogin.PhoneNumberLoginViewModel
import com.solnolix.login.updatePhoneNumber.OtpVerificationBsVM
import com.solnolix.login.updatePhoneNumber.UpdatePhoneNumberBsViewModel
import com.solnolix.login.usernameLogin.LoginByUserNameVM
import com.solnolix.onboarding.OnBoardingViewModel
import com.solnolix.profile.user.UserProfileFragmentViewModel
import com.solnolix.utils.AndroidDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The login and account jobs through their view models, against the backend stand-in (the token refresh and the
 * logout after a failed refresh are CoreRepositoryTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {
    private lateinit var server: StubServer
    private lateinit var sdk: NetworkSDKObject
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val repo: CoreRepository get() = sdk.network

    @Before
    fun start() {
        server = StubServer.start(0)
        sdk = NetworkSDKObject.Builder().host("127.0.0.1:${server.port()}").scheme("http")
            .kvStorage { AndroidDatabase(app) }.appVersion("118.0.3").build()
        startKoin { modules(module { single { sdk.network } }) }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun <T> MutableLiveData<T>.await(): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no reply")
    }

    private fun signIn() = runBlocking { assertEquals(Status.SUCCESS, repo.getTokenWithPassword("asha", "asha-pass").status) }

    @Test
    fun newPhoneNumberSignsUpWithItsOtpAndAWrongOtpIsRefused() {
        val vm = PhoneNumberLoginViewModel(app)
        val phone = "+919822222222"
        vm.checkPhoneUserExistence(phone)
        assertEquals(-1, vm.checkUserExistenceResponse.await().code)
        vm.hitSendOtpApi("request", phone, false)
        assertEquals(Status.SUCCESS, vm.generateOtpApiResponse.await().status)
        val otp = server.lastOtp(phone)!!
        vm.hitRegisterUserApi(phone, otp)
        val username = vm.registerUserResponse.await().payload!!.username!!
        vm.getUnloAccessToken(username, "0000")
        assertEquals(403, vm.tokenResponse.await().code)
        vm.tokenResponse.value = null
        vm.getUnloAccessToken(username, otp)
        assertEquals(true, vm.tokenResponse.await().payload)
    }

    @Test
    fun usernameAndPasswordSignIn() {
        val vm = LoginByUserNameVM(app)
        vm.getUnloAcessToken("asha", "wrong")
        assertEquals(Status.ERROR, vm.getTokenResponse().await().status)
        vm.getTokenResponse().value = null
        vm.getUnloAcessToken("asha", "asha-pass")
        assertEquals(true, vm.getTokenResponse().await().payload)
        runBlocking { vm.getUserProfile("asha") }
        assertEquals("asha", vm.getUserProfileResponse().await().payload!!.username)
    }

    @Test
    fun forgottenPasswordIsSentToTheNumber() {
        val vm = ForgetPasswordViewModel(repo)
        vm.forgotPassword("+919800000001")
        assertEquals(Status.SUCCESS, vm.forgotPassword.await().status)
        assertEquals(Status.ERROR, runBlocking { repo.getTokenWithPassword("asha", "asha-pass") }.status)
    }

    @Test
    fun phoneNumberIsChangedWithTheOtpSentToIt() = runBlocking {
        signIn()
        val phone = "+919833333333"
        assertEquals(Status.SUCCESS, UpdatePhoneNumberBsViewModel(repo).hitSendOtpApi("request", phone, false).status)
        val vm = OtpVerificationBsVM(repo)
        assertEquals(403, vm.updateProfile(ProfileUpdateRequest(phone_number = phone, phone_otp = "0000")).code)
        val otp = server.lastOtp(phone)!!
        assertEquals(Status.SUCCESS, vm.updateProfile(ProfileUpdateRequest(phone_number = phone, phone_otp = otp)).status)
        assertEquals(phone, repo.getUserProfile("asha").payload!!.phone_number)
    }

    @Test
    fun onboardingSavesNameArtFormSkillsAndGenres() = runBlocking {
        signIn()
        val vm = OnBoardingViewModel(repo)
        val artForm = vm.getArtForm().payload!!.first { it.name == "Music" }
        val skill = vm.getSkills().payload!!.first()
        val genre = vm.getGenres().payload!!.first()
        for (request in listOf(ProfileUpdateRequest(name = "Asha R"), ProfileUpdateRequest(artform_id = artForm.id),
            ProfileUpdateRequest(skill_ids = listOf(skill.id!!)), ProfileUpdateRequest(genre_ids = listOf(genre.id!!)))) {
            assertEquals(Status.SUCCESS, vm.updateProfile(request).status)
        }
        val profile = vm.getUserProfile("asha").payload!!
        assertEquals("Asha R", profile.name)
        assertEquals("Music", profile.artform!!.name)
        assertEquals(listOf(skill.id), profile.skills!!.map { it.id })
        assertEquals(listOf(genre.id), profile.genres!!.map { it.id })
    }

    @Test
    fun verificationMailIsResent() {
        signIn()
        val vm = UserProfileFragmentViewModel(app)
        vm.sendVerifictaionEmail()
        assertEquals(Status.SUCCESS, vm.resendVerificationMailResponse.await().status)
        assertFalse(vm.resendVerificationMailResponse.value!!.message.isNullOrEmpty())
    }
}
