/*
 * Holds a community feed post as a serializable data class whose properties are all nullable and
 * default to null, and moves it across Android Parcels by hand. writeToParcel emits each property
 * in declaration order, and Creator.createFromParcel reads the values back in that same order to
 * fill the constructor by position. Both methods and the constructor parameter list must therefore
 * stay in step. Nullable numbers, booleans, nested objects and lists each carry a leading int
 * presence flag, while strings rely on Parcel's own null handling, and nested values delegate to
 * their own parcel code.
 */
package com.network.sdk.response.community

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface

import kotlinx.serialization.Serializable

/**
 * Property order here is the wire order: adding, removing or reordering a property needs matching
 * edits in createFromParcel and writeToParcel, or every later value is read from the wrong
 * position.
 */
@Serializable
data class CommunityPosts (
    var pinned: Boolean?=null,
    var attachments: List<Attachment>?=null,
    var collab_enabled: Boolean?=null,
    var recent_likes: List<RecentLikesItem>?=null,
    var collab_depth: Int?=null,
    var created_at: String?=null,
    var title: String?=null,
    var body: String?=null,
    var collab_child_count: Int?=null,
    var tags: List<Tags>?=null,
    var likes_count: Int?=null,
    var updated_at: String?=null,
    var my_like: MyLike?=null,
    var user_id: String?=null,
    var comments_count: Int?=null,
    var id: String?=null,
    var mentioned_users: List<MentionedUsers>?=null,
    var user: User?=null,
    var deleted: Boolean?=null,
    var slug: String?=null,
    var group: Group?=null,
    var collab_parent_users: List<User>?=null,
    var pinned_updated_at: String?=null,
    var details: NudgeDetails?=null,
    var nudge_sub_type: String?=null,
    var sub_type: String?=null,
    var type: Int?=null,
    var group_id: String?=null
):AndroidParcel,FeedObjectInterface{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityPosts> = Creator()
    }

    class Creator : Parcelable.Creator<CommunityPosts> {
        /**
         * Kotlin evaluates the constructor arguments left to right, so each argument consumes the
         * next values in the parcel exactly as writeToParcel produced them.
         */
        override fun createFromParcel(parcel: Parcel): CommunityPosts {
            // Example for the first argument: pinned = true was written as 1 then 1, so the flag
            // is non-zero and the second readInt gives true; a null pinned wrote a single 0 and
            // reads back as null without a second read.
            return CommunityPosts(
                parcel.run { if (readInt() == 0) null else readInt()!=0},
                parcel.run {
                    // A flag of 0 means the list itself was null, which is kept distinct from an
                    // empty list, written as flag 1 and size 0.
                    if (readInt() == 0) null else {
                        // Element count followed by each element written without a null marker
                        val size = readInt()
                        val list = ArrayList<Attachment>(size)
                        for (i in 0 until size) list.add(Attachment.CREATOR.createFromParcel(this))
                        list
                    }
                },
                parcel.run { if (readInt() == 0) null else readInt()!=0},
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<RecentLikesItem>(size)
                        // Unlike the other element types, RecentLikesItem's creator is obtained
                        // through kotlinx.parcelize's parcelableCreator, so it must read exactly
                        // what RecentLikesItem.writeToParcel writes for each element.
                        for (i in 0 until size) list.add(parcelableCreator<RecentLikesItem>().createFromParcel(this))
                        list
                    }
                },
                parcel.run { if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt()},
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<Tags>(size)
                        for (i in 0 until size) list.add(Tags.CREATOR.createFromParcel(this))
                        list
                    }
                },
                parcel.run { if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.run {
                    // Nested objects have no size prefix; after the flag the nested creator reads
                    // its own fields from the same parcel position.
                    if (readInt() == 0) null else MyLike.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<MentionedUsers>(size)
                        for (i in 0 until size) list.add(MentionedUsers.CREATOR.createFromParcel(this))
                        list
                    }
                },
                parcel.run {
                    // Single users and the collab_parent_users list both use User.CREATOR, so a
                    // change to User's parcel layout affects both fields.
                    if (readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
                },
                parcel.run { if (readInt() == 0) null else readInt()!=0},
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else Group.CREATOR.createFromParcel(parcel)
                },
                parcel.run {
                    if (readInt() == 0) null else {
                        val size = readInt()
                        val list = ArrayList<User>(size)
                        for (i in 0 until size) list.add(User.CREATOR.createFromParcel(this))
                        list
                    }
                },
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else NudgeDetails.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt()},
                parcel.readString(),
            )
        }
        /**
         * Used by the framework to allocate arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CommunityPosts?> = arrayOfNulls(size)
    }

    /**
     * Writes each property in declaration order, which is the order createFromParcel expects.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The property is a var, so it is copied into a local before the null check; only the
        // local can be smart-cast to a non-null Boolean.
        val pinned = this.pinned
        if (pinned == null) out.writeInt(0) else {
            out.writeInt(1)
            // Booleans are stored as ints, 1 for true and 0 for false, after the presence flag.
            out.writeInt(run { if (pinned) 1 else 0})
        }
        val attachments = this.attachments
        if (attachments == null) out.writeInt(0) else {
            out.writeInt(1)
            // The size goes before the elements so the reader can presize the ArrayList and knows
            // how many element reads to perform; for two attachments the stream is 1, 2, then each
            // attachment's own fields.
            out.writeInt(attachments.size)
            for (attachment in attachments) attachment.writeToParcel(out, flags)
        }
        val collab_enabled = this.collab_enabled
        if (collab_enabled == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(run { if (collab_enabled) 1 else 0})
        }
        val recent_likes = this.recent_likes
        if (recent_likes == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(recent_likes.size)
            for (like in recent_likes) like.writeToParcel(out, flags)
        }
        val collab_depth = this.collab_depth
        if (collab_depth == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(collab_depth)
        }
        // Parcel.writeString records null itself, so strings need no separate flag and the reader
        // uses readString at the matching position.
        out.writeString(created_at)
        out.writeString(title)
        out.writeString(body)
        val collab_child_count = this.collab_child_count
        if (collab_child_count == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(collab_child_count)
        }
        val tags = this.tags
        if (tags == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tags.size)
            for (tag in tags) tag.writeToParcel(out, flags)
        }
        val likes_count = this.likes_count
        if (likes_count == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(likes_count)
        }
        out.writeString(updated_at)
        val my_like = this.my_like
        if (my_like == null) out.writeInt(0) else {
            out.writeInt(1)
            // No size or type tag is written for nested objects, so the reader must already know
            // this slot holds a MyLike.
            my_like.writeToParcel(out, flags)
        }
        out.writeString(user_id)
        val comments_count = this.comments_count
        if (comments_count == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(comments_count)
        }
        out.writeString(id)
        val mentioned_users = this.mentioned_users
        if (mentioned_users == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(mentioned_users.size)
            for (mentioned in mentioned_users) mentioned.writeToParcel(out, flags)
        }
        val user = this.user
        if (user == null) out.writeInt(0) else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        // deleted uses the same flag-then-1/0 layout as pinned and collab_enabled.
        val deleted = this.deleted
        if (deleted == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(run { if (deleted) 1 else 0})
        }
        out.writeString(slug)
        val group = this.group
        if (group == null) out.writeInt(0) else {
            out.writeInt(1)
            group.writeToParcel(out, flags)
        }
        val collab_parent_users = this.collab_parent_users
        if (collab_parent_users == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(collab_parent_users.size)
            for (parentUser in collab_parent_users) parentUser.writeToParcel(out, flags)
        }
        out.writeString(pinned_updated_at)
        val details = this.details
        if (details == null) out.writeInt(0) else {
            out.writeInt(1)
            details.writeToParcel(out, flags)
        }
        out.writeString(nudge_sub_type)
        out.writeString(sub_type)
        // type is an Int here, not a string, and uses the same flag-then-value layout as the
        // counters above.
        val type = this.type
        if (type == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(group_id)
    }
    /**
     * Returns 0 because none of the written content is flagged as a file descriptor.
     */
    override fun describeContents(): Int =0

}
