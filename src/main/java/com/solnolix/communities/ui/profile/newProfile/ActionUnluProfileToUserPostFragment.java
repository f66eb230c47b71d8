/*
 * Carries the single userId argument for the navigation action from the Unlu profile screen to the
 * user post screen. The value is stored in argumentMap at construction and copied into a Bundle by
 * getArguments. Because the constructor rejects null, every instance holds a non-null userId that
 * equals, hashCode and toString read through getUserId.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.util.HashMap;

public final class ActionUnluProfileToUserPostFragment implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ActionUnluProfileToUserPostFragment(String userId) {
        // A null userId throws IllegalArgumentException before the map is touched. A non-null one
        // is stored, and the constructor returns early.
        if (userId != null) {
            this.argumentMap.put("userId", userId);
            return;
        }
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_unlu_profile_to_user_post_fragment;
    }

    public final String getUserId() {
        return (String) this.argumentMap.get("userId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionUnluProfileToUserPostFragment actionUnluProfileToUserPostFragment = (ActionUnluProfileToUserPostFragment) obj;
        if (this.argumentMap.containsKey("userId") != actionUnluProfileToUserPostFragment.argumentMap.containsKey("userId")) {
            return false;
        }
        if (getUserId() == null ? actionUnluProfileToUserPostFragment.getUserId() == null : getUserId().equals(actionUnluProfileToUserPostFragment.getUserId())) {
            return true;
        }
        return false;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Always true for a constructed instance, so the Bundle always carries the userId string.
        if (this.argumentMap.containsKey("userId")) {
            bundle.putString("userId", (String) this.argumentMap.get("userId"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The userId hash, or 0 in the null case, is passed to HashCodeHelper.combineHash along
        // with 31, 31 and the action id.
        return HashCodeHelper.combineHash(getUserId() != null ? getUserId().hashCode() : 0, 31, 31, R.id.action_unlu_profile_to_user_post_fragment);
    }

    @Override
    public final String toString() {
        return "ActionUnluProfileToUserPostFragment(actionId=" + getActionId() + "){userId=" + getUserId() + "}";
    }
}
