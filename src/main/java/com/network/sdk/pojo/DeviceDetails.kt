/*
 * Carries device, brand, model, OS version, carrier, roaming and language values that
 * kotlinx.serialization can encode and that can travel through an Android Parcel. writeToParcel
 * writes six strings and one int in declaration order, and CREATOR reads them back in that exact
 * order, so the two sequences must change together.
 */
package com.network.sdk.pojo

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class DeviceDetails(
    var device: String? = null,
    var brand: String? = null,
    private val model: String? = null,
    private val os_version: Int = 0,
    private val wireless_carrier: String? = null,
    private val wireless_roaming: String? = null,
    private val language: String? = null
): AndroidParcel {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceDetails> {
            // readString may return null, which fits the nullable string fields; swapping any two
            // reads would shift every later value into the wrong field.
            override fun createFromParcel(parcel: Parcel): DeviceDetails {
                return DeviceDetails(
                    device = parcel.readString(),
                    brand = parcel.readString(),
                    model = parcel.readString(),
                    os_version = parcel.readInt(),
                    wireless_carrier = parcel.readString(),
                    wireless_roaming = parcel.readString(),
                    language = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DeviceDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(device)
            writeString(brand)
            writeString(model)
            // The only int in the sequence, so it must stay in the fourth slot on both sides.
            writeInt(os_version)
            writeString(wireless_carrier)
            writeString(wireless_roaming)
            writeString(language)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
