/*
 * Pairs a class's details with its list of modules for serialization and parcelling, and also
 * marks the pair as a FeedObjectInterface. writeToParcel writes each nullable field as a 0/1 flag
 * followed by its contents, and hands the class and each module to their own writeToParcel.
 * createFromParcel reads the same layout back in the same order through the UnluClass and
 * UnluCourseModules CREATOR objects, so the writer and reader must change together.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import kotlinx.serialization.Serializable

@Serializable
data class UnluCourseAndModules(
    var classDetails: UnluClass? = null,
    var modules: List<UnluCourseModules>? = null
) : AndroidParcel,FeedObjectInterface {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (classDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                classDetails!!.writeToParcel(this, flags)
            }
            // Modules layout is the flag, then the count, then each module in list order; two
            // modules write 1, 2, module0, module1. An empty list writes 1, 0 and reads back as an
            // empty list, not null.
            if (modules == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(modules!!.size)
                for (i in modules!!) {
                    i.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnluCourseAndModules> =
            object : Parcelable.Creator<UnluCourseAndModules> {
                override fun createFromParcel(parcel: Parcel): UnluCourseAndModules =
                    with(parcel) {
                        UnluCourseAndModules(
                            if (readInt() == 0) {
                                null
                            } else {
                                UnluClass.CREATOR.createFromParcel(this)
                            },
                            if (readInt() == 0) {
                                null
                            } else {
                                // The count written after the flag sets the list capacity and the
                                // number of modules read.
                                val size = readInt()
                                ArrayList<UnluCourseModules>(size).apply {
                                    for (i in 0 until size) {
                                        // Inside apply, this is the ArrayList, so this@with passes
                                        // the Parcel.
                                        add(UnluCourseModules.CREATOR.createFromParcel(this@with))
                                    }
                                }
                            }
                        )
                    }

                override fun newArray(size: Int): Array<UnluCourseAndModules?> =
                    arrayOfNulls(size)
            }
    }
}
