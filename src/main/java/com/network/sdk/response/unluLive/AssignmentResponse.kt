/*
 * Carries an assignment's fields, all nullable and defaulting to null, and moves them through an
 * Android Parcel by hand as well as through kotlinx serialization. writeToParcel writes each field
 * in declaration order, and Creator.createFromParcel reads them back in that same order, so both
 * methods must change together. Strings are written as plain strings, while the question list and
 * the response each go behind an int flag that is zero for null.
 */
package com.network.sdk.response.unluLive

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class AssignmentResponse(
    var created_at: String? = null,
    var desc: String? = null,
    var id: String? = null,
    var questions: List<Question>? = null,
    var resource_id: String? = null,
    var resource_type: String? = null,
    var response: Response? = null,
    var title: String? = null,
    var unlock_at: String? = null,
    var message: String? = null
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignmentResponse> = Creator()
    }

    class Creator : Parcelable.Creator<AssignmentResponse> {
        /**
         * Reads fields strictly in the order writeToParcel wrote them, since a single mismatch
         * shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): AssignmentResponse {
            val created_at = parcel.readString()
            val desc = parcel.readString()
            val id = parcel.readString()
            // A zero flag marks a null list; otherwise the size and the items follow
            val questions: ArrayList<Question>?
            if (parcel.readInt() == 0) {
                questions = null
            } else {
                val size = parcel.readInt()
                // The list is presized from the written count, and the loop reads exactly that
                // many Question entries, each consuming its own bytes from the parcel.
                questions = ArrayList(size)
                var i = 0
                while (i != size) {
                    questions.add(Question.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val resource_id = parcel.readString()
            val resource_type = parcel.readString()
            // Same flag scheme as the list: a nonzero int means a Response follows, read through
            // its parcelize creator.
            val response = if (parcel.readInt() != 0) parcelableCreator<Response>().createFromParcel(parcel) else null
            val title = parcel.readString()
            val unlock_at = parcel.readString()
            val message = parcel.readString()
            return AssignmentResponse(
                created_at,
                desc,
                id,
                questions,
                resource_id,
                resource_type,
                response,
                title,
                unlock_at,
                message
            )
        }

        override fun newArray(size: Int): Array<AssignmentResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(created_at)
            writeString(desc)
            writeString(id)
            // The var property is copied to a local so the null check and the writes below use one
            // value.
            val tmpQuestions = questions
            if (tmpQuestions == null) {
                writeInt(0)
            } else {
                // For two questions this writes 1, then 2, then each question's own fields in list
                // order.
                writeInt(1)
                writeInt(tmpQuestions.size)
                for (question in tmpQuestions) {
                    question.writeToParcel(dest, flags)
                }
            }
            writeString(resource_id)
            writeString(resource_type)
            val tmpResponse = response
            if (tmpResponse == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tmpResponse.writeToParcel(dest, flags)
            }
            writeString(title)
            writeString(unlock_at)
            writeString(message)
        }
    }
}
