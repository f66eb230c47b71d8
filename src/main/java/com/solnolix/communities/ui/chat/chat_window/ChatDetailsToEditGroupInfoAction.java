/*
 * Carries three string arguments for navigating from chat details to edit group info: the
 * constructor stores them in a map, getArguments copies present ones into a Bundle and the getters
 * read them back. The group id is stored under the key group_id, not groupId as in the other chat
 * arguments, so the receiving screen must read that exact key.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.util.HashMap;

public final class ChatDetailsToEditGroupInfoAction implements NavDirections{
    
    public final HashMap values;

    public ChatDetailsToEditGroupInfoAction(String groupId, String groupName, String description) {
        this.values = new HashMap();
        // getGroupId, equals and getArguments all use group_id; changing the key in one place
        // alone would make the others see null.
        this.values.put("group_id", groupId);
        this.values.put("groupName", groupName);
        this.values.put("description", description);
    }

    @Override
    public final int getActionId() {
        return R.id.action_chatDetailsFragment_to_editGroupInfoFragment;
    }

    public final String getDescription() {
        return (String)this.values.get("description");
    }

    public final String getGroupId() {
        return (String)this.values.get("group_id");
    }

    public final String getGroupName() {
        return (String)this.values.get("groupName");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || ChatDetailsToEditGroupInfoAction.class != o.getClass())
            return false;
        ChatDetailsToEditGroupInfoAction that;
        that = (ChatDetailsToEditGroupInfoAction)o;
        if(this.values.containsKey("group_id") != that.values.containsKey("group_id"))
            return false;
        if(this.getGroupId() != null ? !this.getGroupId().equals(that.getGroupId()) : (that.getGroupId() != null))
            return false;
        if(this.values.containsKey("groupName") != that.values.containsKey("groupName"))
            return false;
        if(this.getGroupName() != null ? !this.getGroupName().equals(that.getGroupName()) : (that.getGroupName() != null))
            return false;
        if(this.values.containsKey("description") != that.values.containsKey("description"))
            return false;
        if(this.getDescription() != null ? !this.getDescription().equals(that.getDescription()) : (that.getDescription() != null))
            return false;
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle;
        bundle = new Bundle();
        // The constructor puts all three keys, so a freshly built action yields a Bundle with all
        // three, null values included.
        if(this.values.containsKey("group_id"))
            bundle.putString("group_id", (String)this.values.get("group_id"));
        if(this.values.containsKey("groupName"))
            bundle.putString("groupName", (String)this.values.get("groupName"));
        if(this.values.containsKey("description"))
            bundle.putString("description", (String)this.values.get("description"));
        return bundle;
    }

    @Override
    public final int hashCode() {
        int groupIdHash;
        if(this.getGroupId() != null) {
            groupIdHash = this.getGroupId().hashCode();
        }
        else {
            groupIdHash = 0;
        }
        groupIdHash += 31;
        return HashCodeHelper.combine((groupIdHash * 31 + (this.getGroupName() == null ? 0 : this.getGroupName().hashCode())) * 31,
                this.getDescription() == null ? 0 : this.getDescription().hashCode(), 31,
                R.id.action_chatDetailsFragment_to_editGroupInfoFragment);
    }

    @Override
    public final String toString() {
        // Shows the value stored under group_id with the label groupId.
        return "ActionChatDetailsFragmentToEditGroupInfoFragment(actionId=" + this.getActionId() + "){" + "groupId=" + this.getGroupId() + ", groupName=" + this.getGroupName() + ", description=" + this.getDescription() + "}";
    }
}
