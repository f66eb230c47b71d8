/*
 * Wraps Google Sign-In for a caller's activity. getGoogleSignInClient builds options that request
 * the email and an ID token, and stores the resulting client. getSignInTask turns the result
 * Intent into an account task. logout signs out through the stored client. Call
 * getGoogleSignInClient first: logout reads a lateinit field and throws
 * UninitializedPropertyAccessException if it is still unset.
 */
package com.gallalin.loginsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task

class GoogleLogin {

    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * serverClientId is passed to requestIdToken; the client built here is stored for logout.
     */
    fun getGoogleSignInClient(activity: Activity, serverClientId: String): GoogleSignInClient {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(serverClientId)
                .build()
        googleSignInClient = GoogleSignIn.getClient(activity, gso)
        return googleSignInClient
    }

    /**
     * Reads the locally cached account without a network call and returns null when none is signed
     * in.
     */
    fun getLastSignedInUser(context: Context): GoogleSignInAccount? {
        return GoogleSignIn.getLastSignedInAccount(context)
    }

    /**
     * A failed or cancelled sign-in shows up as a failed Task rather than a thrown exception, so
     * callers check the task result.
     */
    fun getSignInTask(data: Intent?): Task<GoogleSignInAccount> {
        return GoogleSignIn.getSignedInAccountFromIntent(data)
    }

    fun logout(): Task<Void> {
        return googleSignInClient.signOut()
    }
}
