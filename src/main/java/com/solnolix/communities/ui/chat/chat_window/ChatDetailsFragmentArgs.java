package com.solnolix.communities.ui.chat.chat_window;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

/**
 * Reads the eight arguments written by ChatroomToChatDetailsAction. The keys here must match the
 * ones that action puts in its Bundle.
 */
public final class ChatDetailsFragmentArgs implements NavArgs{
    
    public final HashMap values;

    /**
     * An instance built directly has an empty map. The string getters then return null, and the
     * int and boolean getters throw NullPointerException on unboxing.
     */
    public ChatDetailsFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Every key must be present, or IllegalArgumentException is thrown. Only name is rejected when
     * null; the other strings may be null.
     */
    public static ChatDetailsFragmentArgs fromBundle(Bundle bundle) {
        ChatDetailsFragmentArgs obj;
        String name;
        obj = new ChatDetailsFragmentArgs();
        // groupId presence is checked through KoinInstanceHelper.containsArgument with this class,
        // unlike the containsKey checks below.
        if(!KoinInstanceHelper.containsArgument(ChatDetailsFragmentArgs.class, bundle, "groupId"))
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        // This local holds groupId here and is reused for name below.
        name = bundle.getString("groupId");
        obj.values.put("groupId", name);
        if(!bundle.containsKey("name"))
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        name = bundle.getString("name");
        if(name == null)
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        obj.values.put("name", name);
        if(!bundle.containsKey("createdBy"))
            throw new IllegalArgumentException("Required argument \"createdBy\" is missing and does not have an android:defaultValue");
        obj.values.put("createdBy", bundle.getString("createdBy"));
        if(!bundle.containsKey("description"))
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        obj.values.put("description", bundle.getString("description"));
        if(!bundle.containsKey("profilePic"))
            throw new IllegalArgumentException("Required argument \"profilePic\" is missing and does not have an android:defaultValue");
        obj.values.put("profilePic", bundle.getString("profilePic"));
        if(!bundle.containsKey("membersCount"))
            throw new IllegalArgumentException("Required argument \"membersCount\" is missing and does not have an android:defaultValue");
        // Passing containsKey does not ensure an int. Bundle.getInt reads a value of another type
        // as 0.
        obj.values.put("membersCount", bundle.getInt("membersCount"));
        if(!bundle.containsKey("muted"))
            throw new IllegalArgumentException("Required argument \"muted\" is missing and does not have an android:defaultValue");
        // Likewise, getBoolean reads a non-boolean value as false, for both muted and isAdmin.
        obj.values.put("muted", bundle.getBoolean("muted"));
        if(!bundle.containsKey("isAdmin"))
            throw new IllegalArgumentException("Required argument \"isAdmin\" is missing and does not have an android:defaultValue");
        obj.values.put("isAdmin", bundle.getBoolean("isAdmin"));
        return obj;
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

    /**
     * Unboxing throws NullPointerException if the key is absent, which happens only for an
     * instance not built by fromBundle.
     */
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
        ChatDetailsFragmentArgs obj;
        obj = (ChatDetailsFragmentArgs)o;
        // Presence is compared before value, because an absent key and a stored null both read
        // back as null.
        if(this.values.containsKey("groupId") != obj.values.containsKey("groupId"))
            return false;
        if(this.getGroupId() != null ? !this.getGroupId().equals(obj.getGroupId()) : (obj.getGroupId() != null))
            return false;
        if(this.values.containsKey("name") != obj.values.containsKey("name"))
            return false;
        if(this.getName() != null ? !this.getName().equals(obj.getName()) : (obj.getName() != null))
            return false;
        if(this.values.containsKey("createdBy") != obj.values.containsKey("createdBy"))
            return false;
        if(this.getCreatedBy() != null ? !this.getCreatedBy().equals(obj.getCreatedBy()) : (obj.getCreatedBy() != null))
            return false;
        if(this.values.containsKey("description") != obj.values.containsKey("description"))
            return false;
        if(this.getDescription() != null ? !this.getDescription().equals(obj.getDescription()) : (obj.getDescription() != null))
            return false;
        if(this.values.containsKey("profilePic") != obj.values.containsKey("profilePic"))
            return false;
        if(this.getProfilePic() != null ? !this.getProfilePic().equals(obj.getProfilePic()) : (obj.getProfilePic() != null))
            return false;
        if(this.values.containsKey("membersCount") != obj.values.containsKey("membersCount"))
            return false;
        if(this.getMembersCount() != obj.getMembersCount())
            return false;
        if(this.values.containsKey("muted") != obj.values.containsKey("muted"))
            return false;
        if(this.isMuted() != obj.isMuted())
            return false;
        if(this.values.containsKey("isAdmin") != obj.values.containsKey("isAdmin"))
            return false;
        if(this.isAdmin() != obj.isAdmin())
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
        // Unlike the navigation action, no action id is folded in. For example, a groupId hash of
        // 5 and a null name give (31 + 5) * 31 = 1116 after two fields.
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
