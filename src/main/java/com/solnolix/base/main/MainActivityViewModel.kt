/*
 * Holds the main screen's shared state as LiveData and makes profile-related network calls through
 * CoreRepository. checkFCMToken reads the Firebase messaging token, stores it locally and sends it
 * to the server until the server reports the change. getReferralRedeem chains a profile update
 * into a referral redemption, and a failed update posts nothing. getUserProfile and getSkills run
 * on the caller's coroutine, while results from background coroutines reach observers through
 * postValue.
 */
package com.solnolix.base.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.RedeemResponse
import com.network.sdk.response.community.UserSkillsAndInterest
import com.network.sdk.response.community.chat.Messages
import com.solnolix.base.BaseViewModel
import com.solnolix.utils.ObservableEvent
import com.solnolix.utils.Utils
import com.solnolix.utils.retryIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivityViewModel(
    internal val repository: CoreRepository,
) : BaseViewModel() {
    var deepLinkingUrlData: String? = null

    val userProfileResponse = MutableLiveData<Response<ProfileResponse>>()

    val updateOverviewFragmentToFetchData: ObservableEvent<Boolean> =
        ObservableEvent<Boolean>()

    val redeemRequestResponse =
        MutableLiveData<Response<RedeemResponse>>()

    var fcmMessage: MutableLiveData<Messages> = MutableLiveData<Messages>()
    var fcmDeleteMessage: MutableLiveData<Messages> = MutableLiveData<Messages>()
    /**
     * Starts true only when the stored access token is non-empty, and nothing in this class
     * changes it afterwards.
     */
    var isLoggedIn: MutableLiveData<Boolean> = MutableLiveData(database.accessToken.length > 0)

    /**
     * Fetches the FCM token and sends it to the server when it has not been synced yet.
     */
    fun checkFCMToken() {
        updateOverviewFragmentToFetchData.value = false

        CoroutineScope(Dispatchers.IO).launch {
            var gcmId: String? = null
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w("Magic", "getInstanceId failed", task.exception)
                        return@addOnCompleteListener
                    }
                    gcmId = task.result
                    Utils.printLogs("Magic", gcmId.toString())

                    // A new or changed token is stored and the server flag cleared, so an upload
                    // follows even if an earlier token had already been synced.
                    if (database.getCurrentGCMID() != gcmId) {
                        database.setCurrentGCMID(gcmId)
                        database.setServerGCMUpdated(false)
                    }

                    if (!database.serverGCMUpdated()) {
                        // Only the second argument carries the token, the fifteenth is false and
                        // every other argument is null.
                        val request = ProfileUpdateRequest(
                            null, gcmId, null, null, null,
                            null, null, null, null, null,
                            null, null, null, null, false, null,
                        )
                        CoroutineScope(Dispatchers.IO).launch {
                            val resp =
                                repository.updateUserProfile(
                                    request,
                                )
                            when (resp.status) {
                                Status.SUCCESS -> {
                                    // The flag becomes true only when the payload reports
                                    // fcm_changed as true. A false or missing value leaves it
                                    // false, so the next checkFCMToken call sends the token again,
                                    // and non-success statuses change nothing.
                                    database.setServerGCMUpdated(resp.payload?.fcm_changed == true)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }


            } catch (e: Exception) {
                Utils.printLogs(
                    "Magic",
                    "FCM id Exception " + e.localizedMessage,
                )
            }
        }
    }


    /**
     * requires a ProfileUpdateRequest parameter,
     * and stores the result in a variable of type Response<RedeemResponse>
     */
    fun getReferralRedeem(updateRequest: ProfileUpdateRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            // Redemption runs only after the profile update succeeds. Any other status posts
            // nothing, so redeemRequestResponse keeps its previous value.
            when (repository.updateUserProfile(updateRequest).status) {
                Status.SUCCESS -> {
                    redeemRequestResponse.postValue(repository.referralRedeem())
                }
                else -> {
                }
            }
        }
    }

    suspend fun getSkills(): List<UserSkillsAndInterest>? {
        // Fixed arguments 1 and 20 are passed. A non-success status and a successful response with
        // a null payload both give null.
        val resp = repository.getSkills(1, 20)
        return when (resp.status) {
            Status.SUCCESS -> {
                resp.payload
            }
            else -> null
        }
    }
    suspend fun getUserProfile(username: String?) {
        // A null username returns at once, leaving userProfileResponse unchanged.
        username ?: return

        // retryIO is given a limit of four and a filter that holds for errors whose code is not
        // -1. Whatever it returns is posted.
        userProfileResponse.postValue(
            retryIO(
                times = 4,
                lastMinuteFilter = { error -> error.code != -1 },
                block = {
                    repository.getUserProfile(
                        username = username
                    )
                },
            )
        )
    }
}
