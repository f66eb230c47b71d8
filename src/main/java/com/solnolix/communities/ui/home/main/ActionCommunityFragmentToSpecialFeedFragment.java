/*
 * Packages three required string arguments (group id, chat id and group name) into a navigation
 * action that produces a Bundle for the destination. The constructor checks each argument and
 * stores it in the shared values map under its Bundle key. getArguments copies the map into a new
 * Bundle, and the typed getters read the same map. equals, hashCode and toString work from those
 * getters plus the fixed action id.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionCommunityFragmentToSpecialFeedFragment implements NavDirections {
  /**
   * Shared by the constructor, getArguments, the getters and equality, and its keys are the same
   * strings getArguments writes as Bundle keys. The map is public and mutable, so entries can
   * change after construction.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCommunityFragmentToSpecialFeedFragment(@NonNull String groupId,
      @NonNull String chatId, @NonNull String groupName) {
    // Each argument is checked just before it is stored. A null chatId therefore throws after
    // group_id is already in the map, but the exception means the partly filled object is never
    // returned.
    if (groupId == null) {
      throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
    }
    this.values.put("group_id", groupId);
    if (chatId == null) {
      throw new IllegalArgumentException("Argument \"chat_id\" is marked as non-null but was passed a null value.");
    }
    this.values.put("chat_id", chatId);
    if (groupName == null) {
      throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
    }
    this.values.put("group_name", groupName);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // Only keys present in the map are copied. For an object built by the constructor, all three
    // strings are present.
    Bundle __result = new Bundle();
    if (values.containsKey("group_id")) {
      String groupId = (String) values.get("group_id");
      __result.putString("group_id", groupId);
    }
    if (values.containsKey("chat_id")) {
      String chatId = (String) values.get("chat_id");
      __result.putString("chat_id", chatId);
    }
    if (values.containsKey("group_name")) {
      String groupName = (String) values.get("group_name");
      __result.putString("group_name", groupName);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_community_fragment_to_special_feed_fragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    return (String) values.get("group_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChatId() {
    return (String) values.get("chat_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupName() {
    return (String) values.get("group_name");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCommunityFragmentToSpecialFeedFragment that = (ActionCommunityFragmentToSpecialFeedFragment) object;
    // Key presence is compared before the value, so a map holding a key with null is not equal to
    // one that lacks the key.
    if (values.containsKey("group_id") != that.values.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    if (values.containsKey("chat_id") != that.values.containsKey("chat_id")) {
      return false;
    }
    if (getChatId() != null ? !getChatId().equals(that.getChatId()) : that.getChatId() != null) {
      return false;
    }
    if (values.containsKey("group_name") != that.values.containsKey("group_name")) {
      return false;
    }
    if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds each field with multiplier 31. For example, "a", "b" and "c" give
    // ((31+97)*31+98)*31+99 = 126145, then 126145*31 plus the action id. Longer values wrap around
    // silently in int arithmetic.
    __result = 31 * __result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    __result = 31 * __result + (getChatId() != null ? getChatId().hashCode() : 0);
    __result = 31 * __result + (getGroupName() != null ? getGroupName().hashCode() : 0);
    __result = 31 * __result + getActionId();
    return __result;
  }

  @Override
  public String toString() {
    // Gives, for example, ActionCommunityFragmentToSpecialFeedFragment(actionId=<id>){groupId=a,
    // chatId=b, groupName=c}.
    return "ActionCommunityFragmentToSpecialFeedFragment(actionId=" + getActionId() + "){"
        + "groupId=" + getGroupId()
        + ", chatId=" + getChatId()
        + ", groupName=" + getGroupName()
        + "}";
  }
}
