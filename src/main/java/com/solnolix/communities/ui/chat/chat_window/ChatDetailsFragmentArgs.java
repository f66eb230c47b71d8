/*
 * Rebuilds the chat details screen's arguments from a Bundle: fromBundle checks that each of the
 * eight keys is present, reads it with the getter matching its type and stores it in a map, and
 * the typed getters cast values back out. A missing key, or a null name, aborts with
 * IllegalArgumentException, so an instance returned by fromBundle holds all eight keys. equals,
 * hashCode and toString are built from the same getters.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class ChatDetailsFragmentArgs implements NavArgs{
    
    /**
     * Keys are the same strings ChatroomToChatDetailsAction writes into its Bundle; values are
     * stored boxed and cast by each getter.
     */
    public final HashMap values;

    /**
     * Leaves the map empty; only fromBundle fills it, and on an empty map the int and boolean
     * getters throw because they unbox null.
     */
    public ChatDetailsFragmentArgs() {
        this.values = new HashMap();
    }

    public static ChatDetailsFragmentArgs fromBundle(Bundle bundle) {
        ChatDetailsFragmentArgs __result;
        String name;
        __result = new ChatDetailsFragmentArgs();
        // groupId's presence goes through KoinInstanceHelper.containsArgument with this class, the
        // bundle and the key, unlike the plain containsKey checks below; a null groupId value is
        // accepted.
        if(!KoinInstanceHelper.containsArgument(ChatDetailsFragmentArgs.class, bundle, "groupId"))
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        String groupId = bundle.getString("groupId");
        __result.values.put("groupId", groupId);
        // name is the only argument that is also rejected when present but null.
        if(!bundle.containsKey("name"))
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        name = bundle.getString("name");
        if(name == null)
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        __result.values.put("name", name);
        if(!bundle.containsKey("createdBy"))
            throw new IllegalArgumentException("Required argument \"createdBy\" is missing and does not have an android:defaultValue");
        // createdBy, description and profilePic only need to be present; null values pass through.
        // Example: the chatroom action stores profilePic as null but still writes the key, so this
        // check passes.
        __result.values.put("createdBy", bundle.getString("createdBy"));
        if(!bundle.containsKey("description"))
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        __result.values.put("description", bundle.getString("description"));
        if(!bundle.containsKey("profilePic"))
            throw new IllegalArgumentException("Required argument \"profilePic\" is missing and does not have an android:defaultValue");
        __result.values.put("profilePic", bundle.getString("profilePic"));
        if(!bundle.containsKey("membersCount"))
            throw new IllegalArgumentException("Required argument \"membersCount\" is missing and does not have an android:defaultValue");
        // getInt and getBoolean would quietly return 0 or false for a missing key, so the
        // containsKey check before each is what turns absence into an exception.
        __result.values.put("membersCount", bundle.getInt("membersCount"));
        if(!bundle.containsKey("muted"))
            throw new IllegalArgumentException("Required argument \"muted\" is missing and does not have an android:defaultValue");
        __result.values.put("muted", bundle.getBoolean("muted"));
        if(!bundle.containsKey("isAdmin"))
            throw new IllegalArgumentException("Required argument \"isAdmin\" is missing and does not have an android:defaultValue");
        __result.values.put("isAdmin", bundle.getBoolean("isAdmin"));
        return __result;
    }

    public final String getCreatedBy() {
        return (String)this.values.get("createdBy");
    }

    public final String getDescription() {
        return (String)this.values.get("description");
    }

    public final String getGroupId() {
        return (String)this.values.get("groupId");
    }

    public final boolean isAdmin() {
        return (Boolean)this.values.get("isAdmin");
    }

    public final int getMembersCount() {
        return (Integer)this.values.get("membersCount");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || ChatDetailsFragmentArgs.class != o.getClass())
            return false;
        ChatDetailsFragmentArgs that;
        that = (ChatDetailsFragmentArgs)o;
        if(this.values.containsKey("groupId") != that.values.containsKey("groupId"))
            return false;
        if(this.getGroupId() != null ? !this.getGroupId().equals(that.getGroupId()) : (that.getGroupId() != null))
            return false;
        if(this.values.containsKey("name") != that.values.containsKey("name"))
            return false;
        if(this.getName() != null ? !this.getName().equals(that.getName()) : (that.getName() != null))
            return false;
        if(this.values.containsKey("createdBy") != that.values.containsKey("createdBy"))
            return false;
        if(this.getCreatedBy() != null ? !this.getCreatedBy().equals(that.getCreatedBy()) : (that.getCreatedBy() != null))
            return false;
        if(this.values.containsKey("description") != that.values.containsKey("description"))
            return false;
        if(this.getDescription() != null ? !this.getDescription().equals(that.getDescription()) : (that.getDescription() != null))
            return false;
        if(this.values.containsKey("profilePic") != that.values.containsKey("profilePic"))
            return false;
        if(this.getProfilePic() != null ? !this.getProfilePic().equals(that.getProfilePic()) : (that.getProfilePic() != null))
            return false;
        if(this.values.containsKey("membersCount") != that.values.containsKey("membersCount"))
            return false;
        if(this.getMembersCount() != that.getMembersCount())
            return false;
        if(this.values.containsKey("muted") != that.values.containsKey("muted"))
            return false;
        if(this.isMuted() != that.isMuted())
            return false;
        if(this.values.containsKey("isAdmin") != that.values.containsKey("isAdmin"))
            return false;
        if(this.isAdmin() != that.isAdmin())
            return false;
        return true;
    }

    public final boolean isMuted() {
        return (Boolean)this.values.get("muted");
    }

    public final String getName() {
        return (String)this.values.get("name");
    }

    public final String getProfilePic() {
        return (String)this.values.get("profilePic");
    }

    @Override
    public final int hashCode() {
        int result;
        result = 31 + (this.getGroupId() == null ? 0 : this.getGroupId().hashCode());
        result = 31 * result + (this.getName() == null ? 0 : this.getName().hashCode());
        result = 31 * result + (this.getCreatedBy() == null ? 0 : this.getCreatedBy().hashCode());
        result = 31 * result + (this.getDescription() == null ? 0 : this.getDescription().hashCode());
        result = 31 * result + (this.getProfilePic() == null ? 0 : this.getProfilePic().hashCode());
        result = 31 * result + this.getMembersCount();
        result = 31 * result + ((this.isMuted() ? 1 : 0));
        result = 31 * result + ((this.isAdmin() ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "ChatDetailsFragmentArgs{" + "groupId=" + this.getGroupId() + ", name=" + this.getName() + ", createdBy=" + this.getCreatedBy() + ", description=" + this.getDescription() + ", profilePic=" + this.getProfilePic() + ", membersCount=" + this.getMembersCount() + ", muted=" + this.isMuted() + ", isAdmin=" + this.isAdmin() + "}";
    }
}
