/*
 * Checks UnloRepository's authenticated calls against the server named by app.server.
 * AppShell.signIn stores the tokens in CoreDatabase, and calls must then carry the access token.
 * Once the server expires tokens, the next call must refresh them and succeed; if the refresh
 * token is rejected, the session is cleared and LoginActivity opens.
 */
package com.solnolix.repository

import androidx.test.core.app.ApplicationProvider
import com.gallalin.loginsdk.LoginSDK
import com.network.sdk.database.CoreDatabase
import com.network.sdk.repository.Status
import com.solnolix.application.UnloApplication
import com.solnolix.login.LoginActivity
import com.solnolix.start.AppShell
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** UnloRepository over Retrofit as the app's start builds it, against the stand-in that app.server names. */
@RunWith(RobolectricTestRunner::class)
class UnloRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<UnloApplication>()
    private val koin = GlobalContext.get()
    private val db = koin.get<CoreDatabase>()
    private val unlo = koin.get<UnloRepository>().also { koin.get<LoginSDK>() } // the splash's login SDK sets where tokens refresh

    @Test
    fun callsCarryTheTokenAndRefreshItOnA401() = runBlocking {
        AppShell.signIn()
        val token = db.accessToken
        // The first call works with the stored token and must leave that token unchanged.
        assertTrue(unlo.getAllGroups(2, "", 10, 1).payload!!.any { it.id == "ch1" })
        assertEquals(token, db.accessToken)
        // From here the server answers with 401, so getMagicCode succeeds only after a refresh,
        // and the stored token must then differ.
        AppShell.server.expireTokens()
        assertEquals("asha", unlo.getMagicCode().payload!!.username)
        assertNotEquals(token, db.accessToken)
    }

    @Test
    fun aFailedRefreshLogsOutToTheLoginScreen() = runBlocking {
        AppShell.signIn()
        // Keeps the access token but swaps the refresh token for one the server does not know, so
        // the refresh after expiry fails.
        db.setTokens(db.accessTokenRaw, "unknown")
        AppShell.server.expireTokens()
        assertEquals(Status.ERROR, unlo.getMagicCode().status)
        // The failed refresh empties the stored access token.
        assertEquals("", db.accessToken)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
