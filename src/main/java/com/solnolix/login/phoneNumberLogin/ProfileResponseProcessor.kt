/*
 * Applies the result of a profile fetch. It always hides the loader. On success it copies the
 * payload's fields into login.database, marks the login as successful, reports back to the main
 * activity and starts analytics. Any status other than success sets the failure flag and reports
 * back without touching stored data. A field is written only when both the payload and that field
 * are non-null, so missing fields keep their earlier stored values; the name is the one exception.
 */
package com.solnolix.login.phoneNumberLogin

import android.util.Log
import androidx.core.widget.ContentLoadingProgressBar
import app.binding.PhoneNumberBinding
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.ProfileResponse
import com.solnolix.utils.gone
import com.solnolix.utils.ifNotNull

internal class ProfileResponseProcessor(
    private val login: PhoneNumberLogin
) : (Response<ProfileResponse>) -> Unit {
    override fun invoke(resource: Response<ProfileResponse>) {
        val loader: ContentLoadingProgressBar = (login.bindingView as PhoneNumberBinding).loader
        // Hidden before the status check so the loader clears on success and on failure alike.
        loader.gone()
        if (resource.status == Status.SUCCESS) {
            resource.ifNotNull {
                response ->
                response.payload?.let { payload ->
                    payload.e_verified?.let { eVerified ->
                        login.database.putBoolean("email_verified", eVerified)
                    }
                }
                response.payload?.let { payload ->
                    payload.password_secured?.let { passwordSecured ->
                        login.database.putBoolean("set_password", passwordSecured)
                    }
                }
                // Unlike the other fields, setName is called even when the payload or the name is
                // null, so the stored value then depends on how setName handles null.
                login.database.setName(response.payload?.name)
                response.payload?.let { payload ->
                    payload.id?.let { id -> login.database.setUserId(id) }
                }
                response.payload?.let { payload ->
                    payload.all_access_pass?.let { allAccessPass ->
                        login.database.setAllAccessPurchased(allAccessPass)
                    }
                }
                response.payload?.let { payload ->
                    payload.e_verified?.let { eVerified ->
                        login.database.putBoolean("email_verified", eVerified)
                    }
                }
                response.payload?.let { payload ->
                    payload.phone_number?.let { phoneNumber -> login.database.setPhoneNumber(phoneNumber) }
                }
                response.payload?.let { payload ->
                    payload.temp_phone_number?.let { tempPhoneNumber ->
                        login.database.setTempPhoneNumber(tempPhoneNumber)
                    }
                }
                response.payload?.let { payload ->
                    payload.email?.let { email -> login.database.setEmail(email) }
                }
                response.payload?.let { payload ->
                    payload.wallet?.let { wallet ->
                        login.database.setUserWalletValue(wallet.toInt())
                    }
                }
                response.payload?.let { payload ->
                    payload.wallet_redemption_requested?.let { walletRedemptionRequested ->
                        login.database.setWalletRedemptionRequested(walletRedemptionRequested)
                    }
                }
                // The success path sets the flag to true and reports back, mirroring the
                // false-and-report steps of the failure branch.
                login.statusFlag = true
                login.sendStatusBackToMainActivity()
                login.analytics.initCleverTap(true)
                Log.e("login", "login")
            }
        } else {
            // Failure covers every status other than SUCCESS, and all previously stored profile
            // fields stay unchanged.
            login.statusFlag = false
            login.sendStatusBackToMainActivity()
        }
    }
}
