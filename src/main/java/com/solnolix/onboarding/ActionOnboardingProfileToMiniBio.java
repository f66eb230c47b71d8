/*
 * Navigation directions that carry one string argument, "name", for a fixed navigation action. The
 * constructor stores it in the map, and getArguments copies it into a Bundle for the navigation
 * library. Equality and hashing read the same name value, so two directions built with equal names
 * compare equal.
 */
package com.solnolix.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.util.HashMap;

public final class ActionOnboardingProfileToMiniBio implements NavDirections {
    /**
     * Keyed by argument name. The constructor always inserts "name", even when the value passed is
     * null.
     */
    public final HashMap arguments = new HashMap();

    public ActionOnboardingProfileToMiniBio(String name) {
        this.arguments.put("name", name);
    }

    @Override
    public int getActionId() {
        return R.id.action_onboardingProfile_to_onboardingMiniBio;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always adds the key, so the bundle always gets a "name" entry, and that
        // entry holds null when null was passed in.
        if (this.arguments.containsKey("name")) {
            bundle.putString("name", (String) this.arguments.get("name"));
        }
        return bundle;
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public int hashCode() {
        // A null name contributes 0 instead of calling hashCode on it.
        return HashCodeHelper.combine(getName() != null ? getName().hashCode() : 0, 31, 31, R.id.action_onboardingProfile_to_onboardingMiniBio);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionOnboardingProfileToMiniBio actionOnboardingProfileToOnboardingMiniBio = (ActionOnboardingProfileToMiniBio) obj;
        if (this.arguments.containsKey("name") != actionOnboardingProfileToOnboardingMiniBio.arguments.containsKey("name")) {
            return false;
        }
        if (getName() == null ? actionOnboardingProfileToOnboardingMiniBio.getName() == null : getName().equals(actionOnboardingProfileToOnboardingMiniBio.getName())) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "ActionOnboardingProfileToOnboardingMiniBio(actionId=" + getActionId() + "){name=" + getName() + "}";
    }
}
