/*
 * Holds one class episode that is both decoded through kotlinx serialization and passed between
 * Android components as a Parcel. writeToParcel writes the fields in one fixed order, and
 * Creator.createFromParcel reads them back in that same order. Any field that is added, removed or
 * moved must therefore change in both places together. Nullable Ints, Booleans and nested objects
 * are each preceded by an int presence marker: 0 for null and 1 for present. Strings go through
 * writeString directly.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluLive.AssignmentV2
import com.network.sdk.response.unluLive.Workbook
import kotlinx.serialization.Serializable

@Serializable
public data class UnluClassEpisode(
    var _id: String? = null,
    var class_id: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var duration: Int? = 0,
    var is_free: Boolean? = null,
    var preview_url: String? = null,
    var thumbnail_url: String? = null,
    var playlist_url: String? = null,
    var ordering: Int? = 0,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var resume_at: Int? = null,
    var assignment: Assignment? = null,
    var end_time: String? = null,
    var start_time: String? = null,
    var type: String? = null,
    var live_meeting_url: String? = null,
    var assignmentv2: AssignmentV2? = null,
    var is_last_watched_episode: Boolean = false,
    var workbook : Workbook? = null
) : AndroidParcel,FeedObjectInterface{

    /**
     * The write order here must match the constructor-argument order used in
     * Creator.createFromParcel, one value for one value.
     */
    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel.writeString(this._id)
        parcel.writeString(this.class_id)
        parcel.writeString(this.title)
        parcel.writeString((this.desc))
        val duration = this.duration
        // For example, a duration of 45 writes the ints 1 then 45, while null writes only 0. The
        // reader checks the marker so that it never consumes a value int that was not written.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }

        val is_free = this.is_free
        if (is_free == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean uses two ints: true is written as 1,1, false as 1,0 and null as a
            // single 0.
            parcel.writeInt(if (is_free) 1 else 0)
        }

        parcel.writeString(this.preview_url)
        parcel.writeString(this.thumbnail_url)
        parcel.writeString(this.playlist_url)
        val ordering = this.ordering
        if (ordering == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ordering)
        }

        parcel.writeString(this.createdAt)
        parcel.writeString(this.updatedAt)
        val resume_at = this.resume_at
        if (resume_at == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resume_at)
        }

        val assignment = this.assignment
        if (assignment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested assignment writes its own fields inline right after the marker. The
            // reader then calls Assignment.CREATOR.createFromParcel at that same position.
            assignment.writeToParcel(parcel, flags)
        }

        parcel.writeString(this.end_time)
        parcel.writeString(this.start_time)
        parcel.writeString(this.type)
        parcel.writeString(this.live_meeting_url)
        val assignmentv2Clone = this.assignmentv2

        if (assignmentv2Clone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            assignmentv2Clone.writeToParcel(parcel, flags)
        }
        // This flag is non-null, so it gets no presence marker, only a single 1 or 0.
        parcel.writeInt(if (this.is_last_watched_episode) 1 else 0)
        val workbook = this.workbook

        // Workbook is written last. The reader tests readInt() != 0 rather than == 0, which gives
        // the same result for the 0/1 markers written here.
        if (workbook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workbook.writeToParcel(parcel, flags)
        }

    }

    /**
     * Returning 0 reports that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnluClassEpisode> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each readString or readInt
         * consumes the parcel in the order writeToParcel produced it. A null Int read back here
         * stays null rather than taking the constructor default of 0.
         */
        override fun createFromParcel(parcel: Parcel): UnluClassEpisode {
            return UnluClassEpisode(
                parcel.readString()
                , parcel.readString()
                , parcel.readString()
                , parcel.readString()
                , if (parcel.readInt() == 0) null else parcel.readInt()
                , if (parcel.readInt() == 0) null else parcel.readInt() != 0
                , parcel.readString()
                , parcel.readString()
                , parcel.readString()
                , if (parcel.readInt() == 0) null else parcel.readInt()
                , parcel.readString()
                , parcel.readString()
                , if (parcel.readInt() == 0) null else parcel.readInt()
                , if (parcel.readInt() == 0) null else Assignment.CREATOR.createFromParcel(parcel)
                , parcel.readString()
                , parcel.readString()
                , parcel.readString()
                , parcel.readString()
                , if (parcel.readInt() == 0) null else AssignmentV2.CREATOR.createFromParcel(parcel)
                , parcel.readInt() != 0
                , if(parcel.readInt() != 0) Workbook.CREATOR.createFromParcel(parcel)
                else null
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<UnluClassEpisode?> {
            return arrayOfNulls<UnluClassEpisode?>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<UnluClassEpisode> = Creator()
    }
}
