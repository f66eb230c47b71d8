/*
 * Exercises welcome, profile set-up, settings and account screens from the main shell the way a
 * user would. Results are then checked in the backend through profile, or in the local database
 * helper for what the app keeps on the device. Most tests create a fresh user with signUp and a
 * distinct phone number, then read saved changes back by the returned username; the rest use
 * signIn. stop closes the shell after every test.
 */
package com.solnolix.login

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.binding.CommentInputBinding
import app.binding.EditorFormBinding
import app.binding.FormBinding
import app.binding.FragmentOtpVerificationBsBinding
import app.binding.LottieButtonBinding
import app.binding.MusicWritingBaseBinding
import app.binding.NavigationDrawerBinding
import app.binding.OnboardingBase
import app.binding.ProfileEditBinding2
import app.binding.ProfileSettingsBinding
import app.binding.ResetPasswordBindingBase
import app.binding.SkillProgressBaseBinding
import com.google.android.material.chip.Chip
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Status
import com.solnolix.R
import com.solnolix.communities.ui.profile.EditProfileDialog
import com.solnolix.login.updatePhoneNumber.OtpVerificationBs
import com.solnolix.login.updatePhoneNumber.UpdatePhoneNumberBs
import com.solnolix.onboarding.OnBoardingArtFormSelectionFragment
import com.solnolix.onboarding.OnboardingCommunity
import com.solnolix.onboarding.OnboardingFragment
import com.solnolix.onboarding.OnboardingGenres
import com.solnolix.onboarding.OnboardingProfile
import com.solnolix.onboarding.OnboardingProfileActivity
import com.solnolix.onboarding.OnboardingSkills
import com.solnolix.start.AppShell
import com.solnolix.start.AppShell.shown
import com.solnolix.termsConditions.TermsAndConditionsBSF
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Welcome, profile set-up, settings and account, from the main shell against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Resolved from Koin's global context on each access rather than at construction.
     */
    private val repository get() = GlobalContext.get().get<CoreRepository>()

    @After
    fun stop() = AppShell.close()

    /**
     * Blocks on the repository call. payload!! throws when the fetch returns no profile.
     */
    private fun profile(username: String) = runBlocking { repository.getUserProfile(username) }.payload!!

    @Test
    fun welcomeCarouselPagesToDoneOnTheFirstOpen() {
        val activity = openOnline()
        val welcome = activity.await<OnboardingFragment>().binding<OnboardingBase>()
        // Two Next presses, each followed by letting the pager settle, reach the last welcome
        // page, where Done must show. Pressing Done must remove the onboarding fragment.
        repeat(2) {
            welcome.btnNext.performClick()
            welcome.bannerPager.settle()
        }
        assertTrue(welcome.btnDone.isShown)
        welcome.btnDone.performClick()
        AppShell.idle(500)
        assertNull(activity.find<OnboardingFragment>())
    }

    @Test
    fun profileSetUpFromTheDashboardNudgeSavesNameArtFormSkillsAndGenres() {
        val username = signUp("+919844444444")
        val main = openOnline(R.id.newCourseDashBoard, bundleOf("classId" to "f1"))
        main.shown().binding<NavigationDrawerBinding>().navHeader.emptyLayout.performClick()
        // The dashboard's empty-profile nudge must start OnboardingProfileActivity. Robolectric
        // only records started activities, so that intent is then launched by hand.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(OnboardingProfileActivity::class.java.name, intent.component?.className)
        val setUp = Robolectric.buildActivity(OnboardingProfileActivity::class.java, intent).setup().get()
        setUp.await<OnboardingCommunity>().binding<LottieButtonBinding>().pushButton.performClick()
        setUp.await<OnboardingProfile>().binding<CommentInputBinding>().apply {
            editText.setText("Kavya")
            pushButton.performClick()
        }
        setUp.await<OnBoardingArtFormSelectionFragment>().binding<MusicWritingBaseBinding>().apply {
            AppShell.idle(2000)
            imgMusic.performClick()
            btnNext.performClick()
        }
        for (step in listOf<Class<out androidx.fragment.app.Fragment>>(OnboardingSkills::class.java, OnboardingGenres::class.java)) {
            // Chips load asynchronously. The null-safe chain falls back to 0 until the step's
            // fragment and binding exist, and (count ?: 0) > 0 waits for at least one chip.
            AppShell.idle { setUp.supportFragmentManager.find(step)?.binding<SkillProgressBaseBinding>()?.skill?.childCount ?: 0 > 0 }
            setUp.supportFragmentManager.find(step)!!.binding<SkillProgressBaseBinding>().apply {
                (skill.getChildAt(0) as Chip).isChecked = true
                next.performClick()
            }
        }
        // The activity finishing marks the end of the flow. The saved profile must then hold the
        // typed name, the Music art form, and exactly one skill and one genre, one for each ticked
        // chip.
        AppShell.idle { setUp.isFinishing }
        val saved = profile(username)
        assertEquals("Kavya", saved.name)
        assertEquals("Music", saved.artform?.name)
        assertEquals(1, saved.skills?.size)
        assertEquals(1, saved.genres?.size)
    }

    @Test
    fun aSkillShownUntickedAfterGoingBackIsNotSaved() {
        val username = signUp("+919844444455")
        val setUp = Robolectric.buildActivity(OnboardingProfileActivity::class.java).setup().get()
        setUp.navigationController.navigate(R.id.onboardingSkills)
        // A lambda, so every use finds the skills fragment shown at that moment rather than the
        // one from before going back.
        val skills = { setUp.await<OnboardingSkills>().binding<SkillProgressBaseBinding>() }
        AppShell.idle { skills().skill.childCount > 1 }
        skills().apply {
            (skill.getChildAt(0) as Chip).isChecked = true
            next.performClick()
        }
        setUp.await<OnboardingGenres>()
        setUp.onBackPressed()
        // Waits until the genres step is gone and the skills chips are bound again.
        AppShell.idle { setUp.find<OnboardingGenres>() == null && skills().skill.childCount > 1 }
        val picked = skills().run {
            // The first chip, ticked before going back, must now show unticked. The second chip is
            // then ticked and its label kept.
            assertFalse((skill.getChildAt(0) as Chip).isChecked)
            (skill.getChildAt(1) as Chip).apply { isChecked = true }.text.toString().also { next.performClick() }
        }
        setUp.await<OnboardingGenres>()
        // Only the second chip's skill may be saved, so the earlier tick that no longer shows is
        // not sent.
        assertEquals(listOf(picked), profile(username).skills?.map { it.name })
    }

    @Test
    fun settingsOpenTermsAndAccount() {
        signIn()
        val activity = openOnline(R.id.profile)
        val settings = activity.shown().binding<ProfileSettingsBinding>()
        // valueText must open the terms sheet, and actionText must then navigate to account
        // settings.
        settings.valueText.performClick()
        activity.await<TermsAndConditionsBSF>()
        settings.actionText.performClick()
        AppShell.idle(500)
        assertEquals(R.id.account_settings, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun accountDetailsSendTheChangedName() {
        val username = signUp("+919855555555")
        val activity = openOnline(R.id.account_settings)
        val account = activity.shown().binding<ProfileEditBinding2>()
        // Waits until the form shows the loaded profile, whose name for a new user equals its
        // username, so that load cannot overwrite the typed name.
        AppShell.idle { account.edtName.text.toString() == username }
        account.edtName.setText("Nila")
        account.btnUpdate.performClick()
        // The update is saved asynchronously, so the test polls the backend until the new name
        // appears.
        AppShell.idle { profile(username).name == "Nila" }
        assertEquals("Nila", profile(username).name)
    }

    @Test
    fun aNewNameAndEmailSavedTogetherKeepTheNewEmailToVerify() {
        val username = signUp("+919855500002")
        val activity = openOnline(R.id.account_settings)
        val account = activity.shown().binding<ProfileEditBinding2>()
        AppShell.idle { account.edtName.text.toString() == username }
        account.edtName.setText("Nila")
        account.edtemail.setText("nila@mail.example")
        account.btnUpdate.performClick()
        AppShell.idle { database.getEmail() == "nila@mail.example" }
        // the settings' verification mail notice names the stored address
        assertEquals("nila@mail.example", database.getEmail())
        // The default true passed here makes an absent key fail, so the flag must have been stored
        // as false.
        assertEquals(false, database.getBoolean("email_verified", true))
    }

    @Test
    fun accountShowsTheProfileAndOpensChangePasswordAfterALoginSheetsSignIn() {
        signUp("+919855500001")
        database.setUserId("") // the login sheets store no user id
        val activity = openOnline(R.id.account_settings)
        val account = activity.shown().binding<ProfileEditBinding2>()
        // Even with an empty stored user id, the form must load the profile and show the name
        // AppUser.
        AppShell.idle { account.edtName.text.toString() == "AppUser" }
        assertEquals("AppUser", account.edtName.text.toString())
        account.txtChangePassword.performClick()
        AppShell.idle(500)
        assertEquals(R.id.change_password, activity.navigationController.currentDestination?.id)
        // The change password screen must keep the toolbar shown, and back must return to account
        // settings.
        assertTrue(activity.bindingView!!.toolbar.isShown)
        activity.onBackPressed()
        AppShell.idle(500)
        assertEquals(R.id.account_settings, activity.navigationController.currentDestination?.id)
    }

    @Test
    fun passwordIsSetFromAccountSettings() {
        val username = signUp("+919866666666")
        val activity = openOnline(R.id.account_settings)
        val account = activity.shown().binding<ProfileEditBinding2>()
        AppShell.idle { account.edtName.text.toString() == username }
        account.txtChangePassword.performClick()
        AppShell.idle(500)
        assertEquals(R.id.change_password, activity.navigationController.currentDestination?.id)
        activity.shown().binding<ResetPasswordBindingBase>().apply {
            // All three password fields must mask their input. The current password is then left
            // empty, and only the matching new and retyped passwords are entered.
            listOf(etCurrentPassword, etNewPassword, etRetypePassword).forEach { assertTrue(it.transformationMethod is PasswordTransformationMethod) }
            etNewPassword.setText("nila-pass-1")
            etRetypePassword.setText("nila-pass-1")
            btnDone.performClick()
        }
        AppShell.idle { activity.navigationController.currentDestination?.id == R.id.account_settings }
        // The new password must then obtain a token for that user.
        assertEquals(Status.SUCCESS, runBlocking { repository.getTokenWithPassword(username, "nila-pass-1") }.status)
    }

    @Test
    fun aForgottenPasswordIsSentOnTheFirstTap() {
        signUp("+919899999999")
        // The stored phone number is the one the toast must report as where the password went.
        database.setPhoneNumber("+919899999999")
        val activity = openOnline(R.id.change_password, bundleOf("isPasswordSecured" to true))
        activity.shown().binding<ResetPasswordBindingBase>().forgotPasswordLbl.performClick()
        AppShell.idle { lastToast?.startsWith(activity.getString(R.string.password_sent_mobile_num)) == true }
        // Worked example: the password_sent_mobile_num text, a space and +919899999999 must make
        // up the whole last toast.
        assertEquals(activity.getString(R.string.password_sent_mobile_num) + " +919899999999", lastToast)
    }

    @Test
    fun phoneNumberIsChangedWithTheOtpSentToIt() {
        val username = signUp("+919877777777")
        val activity = openOnline()
        // The sheet is shown directly, with a no-op interactor and the whatsapp_opt_in tag.
        UpdatePhoneNumberBs.newInstance(object : UpdatePhoneNumberBs.UpdatePhoneNumInteractor {
            override fun onSuccess() {}
        }, "whatsapp_opt_in").show(activity.supportFragmentManager, "verifyPhone")
        activity.await<UpdatePhoneNumberBs>().binding<FormBinding>().apply {
            // Idles before typing, so the sheet finishes setting up before the number is entered.
            AppShell.idle(300)
            input.setText("9888888888")
            submitButton.performClick()
        }
        activity.await<OtpVerificationBs>().binding<FragmentOtpVerificationBsBinding>().apply {
            // The OTP is taken from the test server for the new number, which is +91 put before
            // the ten typed digits.
            etOtp.setText(AppShell.server.lastOtp("+919888888888"))
            btnVerify.performClick()
        }
        // Verification saves asynchronously, so the backend is polled until the profile holds the
        // new number.
        AppShell.idle { profile(username).phone_number == "+919888888888" }
        assertEquals("+919888888888", profile(username).phone_number)
    }

    @Test
    fun verificationMailIsResentFromTheEditProfileDialog() {
        signIn()
        database.setEmail("asha@example.com")
        val activity = openOnline(R.id.fellows_fragment, bundleOf("class_id" to "f1"))
        // Calls the fellows screen's own handler directly to open the profile editor.
        activity.shown().let { (it as com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowsFragment).onMyProfileEditClicked() }
        val edit = activity.await<EditProfileDialog>().binding<EditorFormBinding>()
        // textViewTwo resends the verification mail. After 2 s, lastToast must still be null.
        edit.textViewTwo.performClick()
        AppShell.idle(2000)
        assertNull(lastToast)
    }

    @Test
    fun savingTheEditProfileDialogWithoutANewPhotoKeepsTheStoredPhoto() {
        signIn()
        database.setProfileImage("https://profile-images.example/asha.png")
        val activity = openOnline(R.id.fellows_fragment, bundleOf("class_id" to "f1"))
        activity.shown().let { (it as com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowsFragment).onMyProfileEditClicked() }
        val edit = activity.await<EditProfileDialog>().binding<EditorFormBinding>()
        // Waits for the dialog to show the stored bio before replacing it.
        AppShell.idle { edit.editTextOne.text.toString() == "Lyricist and poet" }
        edit.editTextOne.setText("Lyricist, poet and teacher")
        edit.button.performClick()
        AppShell.idle { activity.find<EditProfileDialog>() == null }
        assertEquals("Lyricist, poet and teacher", profile("asha").about)
        // The bio must reach the backend for the signed-in user, while the locally stored profile
        // image stays as it was, since no new photo was picked.
        assertEquals("https://profile-images.example/asha.png", database.getProfileImage())
    }

    @Test
    fun logOutClearsTheSessionAndGoesHome() {
        signIn()
        val activity = openOnline(R.id.profile)
        // secondLabel asks for confirmation in an AlertDialog. Its positive button logs out, after
        // which the app must be at home with an empty access token.
        activity.shown().binding<ProfileSettingsBinding>().secondLabel.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppShell.idle { activity.navigationController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.navigationController.currentDestination?.id)
        assertTrue(database.accessToken.isEmpty())
    }
}
