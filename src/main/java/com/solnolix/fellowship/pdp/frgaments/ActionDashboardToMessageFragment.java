/*
 * Describes the navigation action from the dashboard to the message screen, with a "groupId" set
 * by the constructor and an optional "message". getArguments always writes a "message" key and
 * writes "groupId" when present; equals, hashCode and toString cover both values.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

import risk.collector.HashCodeHelper;

public final class ActionDashboardToMessageFragment implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    /**
     * The constructor puts only "groupId"; "message" stays absent unless something else adds it to
     * the public map, and while it is absent getMessage returns null.
     */
    public ActionDashboardToMessageFragment(String groupId) {
        this.arguments.put("groupId", groupId);
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboard_to_message_fragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();

        // Unlike groupId, "message" is always written: with no entry the bundle still gets the key
        // with a null value, so the receiver finds the key present.
        if (this.arguments.containsKey("message")) {
            __outBundle.putString("message", (String) this.arguments.get("message"));
        } else {
            __outBundle.putString("message", null);
        }
        if (this.arguments.containsKey("groupId")) {
            __outBundle.putString("groupId", (String) this.arguments.get("groupId"));
        }
        return __outBundle;
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    public String getGroupId() {

        return (String) this.arguments.get("groupId");
    }


    @Override

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ActionDashboardToMessageFragment.class == object.getClass()) {
            ActionDashboardToMessageFragment that = (ActionDashboardToMessageFragment) object;
            // Presence of each key is compared before its value, so an absent key and a key mapped
            // to null are told apart.
            if (this.arguments.containsKey("message") !=that.arguments.containsKey("message"))
            {
                return false;
            }
            if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
                return false;
            }

            if (this.arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
                return false;
            }
            if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
                return false;
            }

            return true;
        }
        return false;
    }
    @Override

    public int hashCode() {
        int messageHash;
        if(getMessage() != null) {
            messageHash = getMessage().hashCode();
        }
        else
        {
            messageHash=0;
        }
        // Worked example: with no message the hash starts at 0 and becomes 31 here, and 31 * 31 =
        // 961 is passed to combine together with the groupId hash, 31 and the action id.
        messageHash += 31;
        return HashCodeHelper.combine(messageHash * 31, getGroupId() != null ? getGroupId().hashCode() : 0, 31,
                R.id.action_dashboard_to_message_fragment);
    }
    @Override
    public String toString() {
        return "ActionDashboardToMessageFragment(actionId=" + getActionId() + "){"
                + "message=" + getMessage()
                + ", groupId=" + getGroupId()
                + "}";
    }

}
