/*
 * Holds one comment of a community post, with its replies nested as the same type, and lets it be
 * decoded by kotlinx.serialization and passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores values by position with no field names. Nullable numbers, booleans and objects are
 * written as a presence flag followed by the value. Lists are written as a flag, then a size, then
 * each element.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the serialized input decode as null
 * instead of failing.
 */
@Serializable
data class PostComments(
    var likes_count: Int? = null,
    var pinned: Boolean? = null,
    var attachments: List<String>? = null,
    var recent_replies: List<PostComments>? = null,
    var user_id: String? = null,
    var comments_count: Int? = null,
    var allow_comments: Boolean? = null,
    var mentioned_users: List<MentionedUsers>? = null,
    var id: String? = null,
    var body: String? = null,
    var user: User? = null,
    var created_at: String? = null,
    var allow_likes: Boolean? = null,
    var my_like: MyLike? = null
) : AndroidParcel, FeedObjectInterface {

    // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val likes_count = this.likes_count
        if (likes_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likes_count)
        }
        val pinned = this.pinned
        if (pinned == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: pinned = false writes 1 then 0, pinned = true writes 1
            // then 1, and null writes a single 0.
            parcel.writeInt(if (pinned) 1 else 0)
        }
        // No presence flag is written here, because writeStringList records null by itself;
        // createStringArrayList reads it back the same way.
        parcel.writeStringList(attachments)
        val recent_replies = this.recent_replies
        if (recent_replies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each reply writes its full layout, including its own recent_replies, so nesting can
            // go to any depth. For example, 2 replies with no sub-replies write 1, 2, then the two
            // reply layouts.
            parcel.writeInt(recent_replies.size)
            for (reply in recent_replies) {
                reply.writeToParcel(parcel, flags)
            }
        }
        // Strings rely on Parcel's own null handling, like the string list, so they need no
        // presence flag.
        parcel.writeString(user_id)
        val comments_count = this.comments_count
        if (comments_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments_count)
        }
        val allow_comments = this.allow_comments
        if (allow_comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allow_comments) 1 else 0)
        }
        val mentioned_users = this.mentioned_users
        if (mentioned_users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mentioned_users.size)
            for (mentioned in mentioned_users) {
                mentioned.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(body)
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(created_at)
        val allow_likes = this.allow_likes
        if (allow_likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allow_likes) 1 else 0)
        }
        val my_like = this.my_like
        if (my_like == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            my_like.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostComments> = Creator()
    }

    class Creator : Parcelable.Creator<PostComments> {
        override fun createFromParcel(parcel: Parcel): PostComments {
            // The flag is read first, and the value is read only when the flag is non-zero. The
            // sequence 1, 5 gives 5, while 0 gives null and consumes just one int.
            val likes_count = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any non-zero int after the flag is read back as true.
            val pinned = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val attachments = parcel.createStringArrayList()
            val recent_replies: ArrayList<PostComments>?
            if (parcel.readInt() == 0) {
                recent_replies = null
            } else {
                // The size that was written decides how many nested reads follow. Each nested read
                // consumes a whole reply, including its own replies.
                val size = parcel.readInt()
                recent_replies = ArrayList(size)
                for (i in 0 until size) {
                    recent_replies.add(PostComments.CREATOR.createFromParcel(parcel))
                }
            }
            val user_id = parcel.readString()
            val comments_count = if (parcel.readInt() == 0) null else parcel.readInt()
            val allow_comments = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val mentioned_users: ArrayList<MentionedUsers>?
            if (parcel.readInt() == 0) {
                mentioned_users = null
            } else {
                val size = parcel.readInt()
                mentioned_users = ArrayList(size)
                for (i in 0 until size) {
                    mentioned_users.add(MentionedUsers.CREATOR.createFromParcel(parcel))
                }
            }
            val id = parcel.readString()
            val body = parcel.readString()
            // User and MyLike depend on their own CREATOR reading exactly what their writeToParcel
            // wrote. Otherwise every field after them is read out of place.
            val user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            val created_at = parcel.readString()
            val allow_likes = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val my_like = if (parcel.readInt() == 0) null else MyLike.CREATOR.createFromParcel(parcel)
            // The arguments are passed by position, so they must follow the constructor's order.
            return PostComments(
                likes_count,
                pinned,
                attachments,
                recent_replies,
                user_id,
                comments_count,
                allow_comments,
                mentioned_users,
                id,
                body,
                user,
                created_at,
                allow_likes,
                my_like)
        }

        /**
         * Returns an array of nulls of the requested size, for Parcel to fill when reading typed
         * arrays.
         */
        override fun newArray(size: Int): Array<PostComments?> {
            return arrayOfNulls(size)
        }
    }
}
