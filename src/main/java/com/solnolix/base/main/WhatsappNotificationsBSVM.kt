/*
 * Gives a screen two suspend calls: reading magic data through a Koin-injected UnloRepository, and
 * setting the WhatsApp opt-in through the CoreRepository passed to the constructor.
 */
package com.solnolix.base.main

import androidx.lifecycle.ViewModel
import com.network.sdk.repository.CoreRepository
import com.network.sdk.repository.Response
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileUpdatedResponse
import com.solnolix.communities.data.MagicData
import com.solnolix.repository.UnloRepository
import org.koin.java.KoinJavaComponent

class WhatsappNotificationsBSVM(
    val repo :CoreRepository,
):ViewModel() {
    /**
     * Resolved lazily from Koin on first access, and separate from repo, which comes from the
     * constructor.
     */
    private val repository : UnloRepository by KoinJavaComponent.inject(UnloRepository::class.java)
    
    suspend fun getMagicData() : Response<MagicData> {
        return repository.getMagicCode()
    }

    suspend fun setWhatsAppNotifState(flag:Boolean) : Response<ProfileUpdatedResponse> {
        // Only whatsapp_opt_in is set. The response goes back to the caller unchecked.
        return repo.updateUserProfile(
            ProfileUpdateRequest(

                whatsapp_opt_in = flag

            )
        )
    }
}
