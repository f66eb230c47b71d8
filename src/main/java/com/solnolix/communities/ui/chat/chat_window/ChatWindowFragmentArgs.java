/*
 * Rebuilds the chat window screen's arguments from a Bundle: message is optional and defaults to
 * null, while groupId is required and must be non-null, otherwise fromBundle throws
 * IllegalArgumentException. Both values sit in a map read back by the getters, and equals,
 * hashCode and toString use both.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import support.KoinInstanceHelper;

import java.util.HashMap;

public final class ChatWindowFragmentArgs implements NavArgs{
    
    public final HashMap values;

    public ChatWindowFragmentArgs() {
        this.values = new HashMap();
    }

    public static ChatWindowFragmentArgs fromBundle(Bundle bundle) {
        ChatWindowFragmentArgs __result;
        __result = new ChatWindowFragmentArgs();
        // message's presence is checked through KoinInstanceHelper.containsArgument; when absent
        // the key is still stored with a null value, so every instance from fromBundle contains it
        // and equals sees matching key presence.
        if(KoinInstanceHelper.containsArgument(ChatWindowFragmentArgs.class, bundle, "message")) {
            __result.values.put("message", bundle.getString("message"));
        }
        else {
            __result.values.put("message", null);
        }
        // Unlike message, a missing groupId throws instead of defaulting.
        if(!bundle.containsKey("groupId"))
            throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
        String groupId = bundle.getString("groupId");
        if(groupId == null)
            throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
        __result.values.put("groupId", groupId);
        return __result;
    }

    public final String getGroupId() {
        return (String)this.values.get("groupId");
    }

    public final String getMessage() {
        return (String)this.values.get("message");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || ChatWindowFragmentArgs.class != o.getClass())
            return false;
        ChatWindowFragmentArgs that;
        that = (ChatWindowFragmentArgs)o;
        if(this.values.containsKey("message") != that.values.containsKey("message"))
            return false;
        if(this.getMessage() != null ? !this.getMessage().equals(that.getMessage()) : (that.getMessage() != null))
            return false;
        if(this.values.containsKey("groupId") != that.values.containsKey("groupId"))
            return false;
        if(this.getGroupId() != null ? !this.getGroupId().equals(that.getGroupId()) : (that.getGroupId() != null))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: message null and groupId "g" gives (31*1+0)*31 + "g".hashCode() = 961 + 103 =
        // 1064.
        return (31 * 1 + (this.getMessage() == null ? 0 : this.getMessage().hashCode())) * 31 + (this.getGroupId() == null ? 0 : this.getGroupId().hashCode());
    }

    @Override
    public final String toString() {
        return "ChatWindowFragmentArgs{" + "message=" + this.getMessage() + ", groupId=" + this.getGroupId() + "}";
    }
}
