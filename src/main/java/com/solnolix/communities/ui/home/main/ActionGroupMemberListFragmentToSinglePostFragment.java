/*
 * Packs the arguments for one navigation action toward a single post: a post id, a position, a
 * comment flag and a group id. The constructor fills the public map, fixing isComment to true and
 * group_id to "general". getArguments copies each present entry into a Bundle using the matching
 * typed put method. equals compares key presence and value for each argument, and hashCode and
 * toString read the same getters.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import support.KoinInstanceHelper;
import risk.collector.HashCodeHelper;

import java.util.HashMap;

public final class ActionGroupMemberListFragmentToSinglePostFragment implements NavDirections {
  /**
   * Public mutable map; the getters, equals, hashCode and getArguments all read it at call time.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionGroupMemberListFragmentToSinglePostFragment(String postId) {

    // Passes the map, the postId key and value, the number 0 and the position key to
    // KoinInstanceHelper.putArgumentPair. getPostId and getPosition read those two keys back.
    KoinInstanceHelper.putArgumentPair(this.arguments, "postId", postId,0, "position");
    // Constant flag that callers cannot set through the constructor.
    this.arguments.put("isComment", true);
    this.arguments.put("group_id", "general");
  }

  @SuppressWarnings("unchecked")
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxing cast, so an absent or null position entry throws NullPointerException, both here
    // and in the methods that call this getter.
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public boolean isComment() {
    // Same unboxing rule as getPosition, applied to the boolean flag.
    return (boolean) arguments.get("isComment");
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    return (String) arguments.get("group_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGroupMemberListFragmentToSinglePostFragment that = (ActionGroupMemberListFragmentToSinglePostFragment) object;
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    // Presence is compared first. If both maps lack position, the value comparison below still
    // unboxes null and throws.
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (arguments.containsKey("isComment") != that.arguments.containsKey("isComment")) {
      return false;
    }
    if (isComment() != that.isComment()) {
      return false;
    }
    if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.putString("postId", postId);
    }
    // Primitive entries are written only for keys present in the map; a missing key is left out of
    // the Bundle, not written as a default.
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    }
    if (arguments.containsKey("isComment")) {
      boolean isComment = (boolean) arguments.get("isComment");
      __result.putBoolean("isComment", isComment);
    }
    if (arguments.containsKey("group_id")) {
      String group_id = (String) arguments.get("group_id");
      __result.putString("group_id", group_id);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Example: a null post id, position 0 and isComment true give 31, then 961, then 31*961+1 =
    // 29792. combineHash then mixes that value, times 31, with the group id hash and the action
    // id.
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (isComment() ? 1 : 0);
    return HashCodeHelper.combineHash(31 * result, getGroupId() != null ? getGroupId().hashCode() : 0, 31,
        R.id.action_groupMemberListFragment_to_singlePostFragment);
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionGroupMemberListFragmentToSinglePostFragment(actionId=").append(getActionId()).append("){");
    builder.append("postId=");
    builder.append(getPostId());
    builder.append(", ");
    builder.append("position=");
    builder.append(getPosition());
    builder.append(", ");
    builder.append("isComment=");
    builder.append(isComment());
    builder.append(", ");
    builder.append("groupId=");
    builder.append(getGroupId());
    builder.append("}");
    return builder.toString();
  }

  @Override
  public int getActionId() {
    // Navigation action resource id, also fed into hashCode.
    return R.id.action_groupMemberListFragment_to_singlePostFragment;
  }
}
