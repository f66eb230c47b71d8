/*
 * Reads and holds the three required arguments of the story viewer screen: a story id, a group id
 * and a CommunityPosts object. fromBundle checks them in that order and throws on the first one
 * that is missing or null, so any instance it returns holds all three. The getters, equals,
 * hashCode and toString read the same HashMap, keyed by the Bundle names.
 */
package com.solnolix.communities.ui.home.main.storyConsumption;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.community.CommunityPosts;

import java.io.Serializable;
import java.util.HashMap;

public final class StoryViewerFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle. The getters cast from Object, so a value of the wrong type fails
     * when it is read.
     */
    public final HashMap values = new HashMap();

    public static StoryViewerFragmentArgs fromBundle(Bundle bundle) {
        // Whether id is present is decided by this helper; a false result throws before anything
        // else is read.
        if (!support.KoinInstanceHelper.hasArgument(StoryViewerFragmentArgs.class, bundle, "id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        } else {
            StoryViewerFragmentArgs args = new StoryViewerFragmentArgs();
            // getString yields null both for a stored null and for a value of another type, so
            // both cases end in the exception below.
            String value = bundle.getString("id");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                args.values.put("id", value);
                // group_id and community are checked with containsKey directly, so a key stored
                // with a null value passes here and is caught by the null check that follows.
                if (!bundle.containsKey("group_id")) {
                    throw new IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue");
                } else {
                    value = bundle.getString("group_id");
                    if (value == null) {
                        throw new IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.");
                    } else {
                        args.values.put("group_id", value);
                        if (!bundle.containsKey("community")) {
                            throw new IllegalArgumentException("Required argument \"community\" is missing and does not have an android:defaultValue");
                        } else if (!Parcelable.class.isAssignableFrom(CommunityPosts.class) && !Serializable.class.isAssignableFrom(CommunityPosts.class)) {
                            throw new UnsupportedOperationException(CommunityPosts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        } else {
                            // bundle.get returns the stored object however it was put, so one read
                            // serves Parcelable and Serializable alike. The cast throws
                            // ClassCastException if the key holds some other type.
                            CommunityPosts community = (CommunityPosts) bundle.get("community");
                            if (community == null) {
                                throw new IllegalArgumentException("Argument \"community\" is marked as non-null but was passed a null value.");
                            } else {
                                args.values.put("community", community);
                                return args;
                            }
                        }
                    }
                }
            }
        }
    }

    public final CommunityPosts getCommunity() {
        return (CommunityPosts)this.values.get("community");
    }

    public final String getGroupId() {
        return (String)this.values.get("group_id");
    }

    public final String getId() {
        return (String)this.values.get("id");
    }

    @Override
    public final boolean equals(Object object) {
        // Same labeled-block pattern as the navigation classes: keys are compared for presence
        // first, then for value, with null equal only to null. A break on a value mismatch lands
        // on the final return false.
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            StoryViewerFragmentArgs other = (StoryViewerFragmentArgs)object;
            if (this.values.containsKey("id") != other.values.containsKey("id")) {
                return false;
            } else {
                idMismatch: {
                    if (this.getId() != null) {
                        if (!this.getId().equals(other.getId())) {
                            break idMismatch;
                        }
                    } else if (other.getId() != null) {
                        break idMismatch;
                    }

                    if (this.values.containsKey("group_id") != other.values.containsKey("group_id")) {
                        return false;
                    } else {
                        groupIdMismatch: {
                            if (this.getGroupId() != null) {
                                if (!this.getGroupId().equals(other.getGroupId())) {
                                    break groupIdMismatch;
                                }
                            } else if (other.getGroupId() != null) {
                                break groupIdMismatch;
                            }

                            if (this.values.containsKey("community") != other.values.containsKey("community")) {
                                return false;
                            } else {
                                if (this.getCommunity() != null) {
                                    if (!this.getCommunity().equals(other.getCommunity())) {
                                        return false;
                                    }
                                } else if (other.getCommunity() != null) {
                                    return false;
                                }

                                return true;
                            }
                        }
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // With all three hashes 0: (0 + 31) * 31 = 961, then (961 + 0) * 31 = 29791, plus 0 gives
        // 29791. Unlike the NavDirections classes here, no action id is mixed in.
        int idHash;
        if (this.getId() != null) {
            idHash = this.getId().hashCode();
        } else {
            idHash = 0;
        }

        int result = (idHash + 31) * 31;
        int groupIdHash;
        if (this.getGroupId() != null) {
            groupIdHash = this.getGroupId().hashCode();
        } else {
            groupIdHash = 0;
        }

        result = (result + groupIdHash) * 31;
        int communityHash;
        if (this.getCommunity() != null) {
            communityHash = this.getCommunity().hashCode();
        } else {
            communityHash = 0;
        }

        return result + communityHash;
    }

    @Override
    public final String toString() {
        return "StoryViewerFragmentArgs{id=" + this.getId() + ", groupId=" + this.getGroupId() + ", community=" + this.getCommunity() + "}";
    }
}
