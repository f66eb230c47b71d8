/*
 * Holds the navigation arguments for MusicCreationModeFragment in one string-keyed map, which
 * fromBundle fills once and typed getters read back. fromBundle never throws for a missing key:
 * absent strings and the attachments array become null, and absent flags become false. So after it
 * returns, all six keys are in the map. equals, hashCode and toString all read through the
 * getters, so they see the same defaults. The map is public and nothing here copies it, so anyone
 * who writes to it changes what the getters return.
 */
package com.solnolix.communities.ui.home.creatorModes.music;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.community.CommunityPosts;

import java.util.Arrays;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class MusicCreationModeFragmentArgs implements NavArgs {
    /**
     * Raw store behind every getter, keyed by the bundle keys, with String, Boolean or
     * CommunityPosts[] values depending on the key. A bare new instance has an empty map, so
     * isCollab and isAssignment would unbox null and throw NullPointerException until the map is
     * filled.
     */
    public final HashMap values = new HashMap();

    public static MusicCreationModeFragmentArgs fromBundle(Bundle bundle) {
        MusicCreationModeFragmentArgs musicCreationModeFragmentArgs = new MusicCreationModeFragmentArgs();
        // Only id is tested through the helper rather than containsKey; either way, a missing id
        // is stored as null.
        if (KoinInstanceHelper.hasArgument(MusicCreationModeFragmentArgs.class, bundle, "id")) {
            musicCreationModeFragmentArgs.values.put("id", bundle.getString("id"));
        } else {
            musicCreationModeFragmentArgs.values.put("id", null);
        }
        if (bundle.containsKey("spaceName")) {
            musicCreationModeFragmentArgs.values.put("spaceName", bundle.getString("spaceName"));
        } else {
            musicCreationModeFragmentArgs.values.put("spaceName", null);
        }
        // A missing flag defaults to false rather than null, which is what lets isCollab and
        // isAssignment unbox without a null check.
        if (bundle.containsKey("isCollab")) {
            musicCreationModeFragmentArgs.values.put("isCollab", Boolean.valueOf(bundle.getBoolean("isCollab")));
        } else {
            musicCreationModeFragmentArgs.values.put("isCollab", Boolean.FALSE);
        }
        if (bundle.containsKey("attachments")) {
            CommunityPosts[] attachments = null;
            // Bundles return a plain Parcelable[], so the elements are copied into a typed array.
            // arraycopy throws ArrayStoreException if any element is not a CommunityPosts. A key
            // that is present but holds null stays null, the same as an absent key.
            Parcelable[] parcelableArray = bundle.getParcelableArray("attachments");
            if (parcelableArray != null) {
                attachments = new CommunityPosts[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, attachments, 0, parcelableArray.length);
            }
            musicCreationModeFragmentArgs.values.put("attachments", attachments);
        } else {
            musicCreationModeFragmentArgs.values.put("attachments", null);
        }
        if (bundle.containsKey("is_assignment")) {
            musicCreationModeFragmentArgs.values.put("is_assignment", Boolean.valueOf(bundle.getBoolean("is_assignment")));
        } else {
            musicCreationModeFragmentArgs.values.put("is_assignment", Boolean.FALSE);
        }
        if (bundle.containsKey("assignment_id")) {
            musicCreationModeFragmentArgs.values.put("assignment_id", bundle.getString("assignment_id"));
        } else {
            musicCreationModeFragmentArgs.values.put("assignment_id", null);
        }
        return musicCreationModeFragmentArgs;
    }

    public String getAssignmentId() {
        return (String) this.values.get("assignment_id");
    }

    public CommunityPosts[] getAttachments() {
        return (CommunityPosts[]) this.values.get("attachments");
    }

    public String getId() {
        return (String) this.values.get("id");
    }

    public String getSpaceName() {
        return (String) this.values.get("spaceName");
    }

    public boolean isAssignment() {
        return ((Boolean) this.values.get("is_assignment")).booleanValue();
    }

    public boolean isCollab() {
        return ((Boolean) this.values.get("isCollab")).booleanValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusicCreationModeFragmentArgs musicCreationModeFragmentArgs = (MusicCreationModeFragmentArgs) obj;
        // Each key's presence is compared before its value. After fromBundle both maps hold all
        // six keys, so in practice only the value checks can differ.
        if (this.values.containsKey("id") != musicCreationModeFragmentArgs.values.containsKey("id")) {
            return false;
        }
        if (getId() == null ? musicCreationModeFragmentArgs.getId() != null : !getId().equals(musicCreationModeFragmentArgs.getId())) {
            return false;
        }
        if (this.values.containsKey("spaceName") != musicCreationModeFragmentArgs.values.containsKey("spaceName")) {
            return false;
        }
        if (getSpaceName() == null ? musicCreationModeFragmentArgs.getSpaceName() != null : !getSpaceName().equals(musicCreationModeFragmentArgs.getSpaceName())) {
            return false;
        }
        if (this.values.containsKey("isCollab") != musicCreationModeFragmentArgs.values.containsKey("isCollab")) {
            return false;
        }
        if (isCollab() != musicCreationModeFragmentArgs.isCollab()) {
            return false;
        }
        if (this.values.containsKey("attachments") != musicCreationModeFragmentArgs.values.containsKey("attachments")) {
            return false;
        }
        // Array equals is identity, so two instances whose attachment arrays have equal contents
        // but are distinct objects compare unequal.
        if (getAttachments() == null ? musicCreationModeFragmentArgs.getAttachments() != null : !getAttachments().equals(musicCreationModeFragmentArgs.getAttachments())) {
            return false;
        }
        if (this.values.containsKey("is_assignment") != musicCreationModeFragmentArgs.values.containsKey("is_assignment")) {
            return false;
        }
        if (isAssignment() != musicCreationModeFragmentArgs.isAssignment()) {
            return false;
        }
        if (this.values.containsKey("assignment_id") != musicCreationModeFragmentArgs.values.containsKey("assignment_id")) {
            return false;
        }
        if (getAssignmentId() == null ? musicCreationModeFragmentArgs.getAssignmentId() != null : !getAssignmentId().equals(musicCreationModeFragmentArgs.getAssignmentId())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the six fields with multiplier 31, starting from the id hash plus 31; null and
        // false contribute 0, and Arrays.hashCode hashes the attachment contents (0 for null).
        // With every field null or false the steps give 961, 29791, 923521, 28629151, then
        // 887503681.
        return (((((((((((getId() != null ? getId().hashCode() : 0) + 31) * 31) + (getSpaceName() != null ? getSpaceName().hashCode() : 0)) * 31) + (isCollab() ? 1 : 0)) * 31) + Arrays.hashCode(getAttachments())) * 31) + (isAssignment() ? 1 : 0)) * 31) + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    }

    public String toString() {
        // Attachments print through the array's default toString, a type tag and identity hash,
        // not their elements.
        return "MusicCreationModeFragmentArgs{id=" + getId() + ", spaceName=" + getSpaceName() + ", isCollab=" + isCollab() + ", attachments=" + getAttachments() + ", isAssignment=" + isAssignment() + ", assignmentId=" + getAssignmentId() + "}";
    }
}
