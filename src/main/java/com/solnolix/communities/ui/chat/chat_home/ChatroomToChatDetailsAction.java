/*
 * Carries the arguments for the navigation action from the chatroom screen to chat details: the
 * constructor stores eight named values in a map, getArguments copies them into a Bundle under the
 * same keys, and the typed getters read them back by casting. equals, hashCode and toString are
 * built from those getters, so the keys and value types used in the constructor must stay in step
 * with every reader.
 */
package com.solnolix.communities.ui.chat.chat_home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ChatroomToChatDetailsAction implements NavDirections{
    
    /**
     * Raw map, so each getter casts on read and a value of the wrong type fails only at that cast.
     */
    public final HashMap values;

    /**
     * profilePic is not a parameter and is stored as null, so its key exists with a null value and
     * getArguments still writes it into the Bundle. The int and boolean parameters are autoboxed
     * so the getters can unbox them.
     */
    public ChatroomToChatDetailsAction(String groupId, String name, String createdBy, String description, int membersCount, boolean muted, boolean isAdmin) {
        this.values = new HashMap();
        this.values.put("groupId", groupId);
        this.values.put("name", name);
        this.values.put("createdBy", createdBy);
        this.values.put("description", description);
        this.values.put("profilePic", null);
        this.values.put("membersCount", membersCount);
        this.values.put("muted", muted);
        this.values.put("isAdmin", isAdmin);
    }

    @Override
    public final int getActionId() {
        // Generated navigation action id; hashCode mixes it in as the last term.
        return R.id.action_chatroomFragment_to_chatDetailsFragment;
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
     * Unboxes the stored Boolean, so a missing or null entry throws NullPointerException here.
     */
    public final boolean isAdmin() {
        return (Boolean)this.values.get("isAdmin");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || ChatroomToChatDetailsAction.class != o.getClass())
            return false;
        ChatroomToChatDetailsAction that;
        that = (ChatroomToChatDetailsAction)o;
        // Key presence is checked before the value because the getter returns null both for an
        // absent key and for a key mapped to null.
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

    public final int getMembersCount() {
        return (Integer)this.values.get("membersCount");
    }

    public final boolean isMuted() {
        return (Boolean)this.values.get("muted");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle;
        bundle = new Bundle();
        if(this.values.containsKey("groupId"))
            bundle.putString("groupId", (String)this.values.get("groupId"));
        if(this.values.containsKey("name"))
            bundle.putString("name", (String)this.values.get("name"));
        if(this.values.containsKey("createdBy"))
            bundle.putString("createdBy", (String)this.values.get("createdBy"));
        if(this.values.containsKey("description"))
            bundle.putString("description", (String)this.values.get("description"));
        if(this.values.containsKey("profilePic"))
            bundle.putString("profilePic", (String)this.values.get("profilePic"));
        if(this.values.containsKey("membersCount"))
            bundle.putInt("membersCount", ((Integer)this.values.get("membersCount")).intValue());
        if(this.values.containsKey("muted"))
            bundle.putBoolean("muted", ((Boolean)this.values.get("muted")).booleanValue());
        if(this.values.containsKey("isAdmin"))
            bundle.putBoolean("isAdmin", ((Boolean)this.values.get("isAdmin")).booleanValue());
        return bundle;
    }

    public final String getName() {
        return (String)this.values.get("name");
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
        result = 31 * result + this.getActionId();
        return result;
    }

    public final String getProfilePic() {
        return (String)this.values.get("profilePic");
    }

    @Override
    public final String toString() {
        // Prints the action id, then all eight values in constructor order; profilePic prints as
        // null.
        return "ActionChatroomFragmentToChatDetailsFragment(actionId=" + this.getActionId() + "){" + "groupId=" + this.getGroupId() + ", name=" + this.getName() + ", createdBy=" + this.getCreatedBy() + ", description=" + this.getDescription() + ", profilePic=" + this.getProfilePic() + ", membersCount=" + this.getMembersCount() + ", muted=" + this.isMuted() + ", isAdmin=" + this.isAdmin() + "}";
    }
}
