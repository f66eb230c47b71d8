/*
 * Rebuilds the two required string arguments of a navigation destination, spaceId and spaceName,
 * from a Bundle and exposes them through typed getters. fromBundle fills the shared arguments map
 * and rejects missing or null entries, checking spaceId before spaceName. equals, hashCode and
 * toString read back through the getters, so they agree with what fromBundle stored.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CommunityGroupFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value. Only fromBundle populates it, so an instance built with
     * the no-arg constructor holds nothing and its getters return null.
     */
    public final HashMap arguments = new HashMap();

    public CommunityGroupFragmentArgs() {
    }

    @NonNull
    public static CommunityGroupFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CommunityGroupFragmentArgs communityGroupFragmentArgs = new CommunityGroupFragmentArgs();
        // Sets this class's loader on the bundle before reading from it, which Bundle uses when
        // unparcelling its contents.
        bundle.setClassLoader(CommunityGroupFragmentArgs.class.getClassLoader());
        // The order of checks decides the error. A bundle lacking both keys reports spaceId
        // missing, and a present but null spaceId throws before spaceName is looked at.
        if (bundle.containsKey("spaceId")) {
            String spaceId = bundle.getString("spaceId");
            if (spaceId != null) {
                communityGroupFragmentArgs.arguments.put("spaceId", spaceId);
                if (bundle.containsKey("spaceName")) {
                    String spaceName = bundle.getString("spaceName");
                    if (spaceName != null) {
                        communityGroupFragmentArgs.arguments.put("spaceName", spaceName);
                        return communityGroupFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"spaceName\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"spaceName\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"spaceId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"spaceId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getSpaceId() {
        return (String) this.arguments.get("spaceId");
    }

    @NonNull
    public String getSpaceName() {
        return (String) this.arguments.get("spaceName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommunityGroupFragmentArgs communityGroupFragmentArgs = (CommunityGroupFragmentArgs) obj;
        if (this.arguments.containsKey("spaceId") != communityGroupFragmentArgs.arguments.containsKey("spaceId")) {
            return false;
        }
        String spaceId = getSpaceId();
        String thatSpaceId = communityGroupFragmentArgs.getSpaceId();
        if ((spaceId != null ? !spaceId.equals(thatSpaceId) : thatSpaceId != null) || this.arguments.containsKey("spaceName") != communityGroupFragmentArgs.arguments.containsKey("spaceName")) {
            return false;
        }
        String spaceName = getSpaceName();
        String thatSpaceName = communityGroupFragmentArgs.getSpaceName();
        return spaceName != null ? spaceName.equals(thatSpaceName) : thatSpaceName == null;
    }

    public int hashCode() {
        int spaceIdHash;
        if (getSpaceId() != null) {
            spaceIdHash = getSpaceId().hashCode();
        } else {
            spaceIdHash = 0;
        }
        // Equivalent to 31*(31 + a) + b, with null strings counting as 0. For a spaceId hash of 1
        // and a spaceName hash of 2 this gives (1+31)*31+2 = 994.
        return ((spaceIdHash + 31) * 31) + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    }

    public String toString() {
        return "CommunityGroupFragmentArgs{spaceId=" + getSpaceId() + ", spaceName=" + getSpaceName() + "}";
    }
}
