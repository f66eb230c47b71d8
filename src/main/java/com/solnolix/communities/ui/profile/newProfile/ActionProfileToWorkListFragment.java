/*
 * Carries the five arguments for the navigation action from the profile screen to the work list
 * screen: a type code, offerings, work highlights, goals and credits. The constructor stores all
 * five in argumentMap under fixed string keys. The typed getters read them back with casts, and
 * getArguments copies them into a Bundle under the same keys. equals, hashCode and toString all
 * read through the getters. A key renamed in one place must therefore be renamed in the
 * constructor, the getters, getArguments and the matching EditWorkListFragmentArgs.fromBundle
 * together.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.Offering;
import com.network.sdk.response.WorkHighlight;
import com.solnolix.R;

import risk.collector.HashCodeHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class ActionProfileToWorkListFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts every key, even when its value is null, so the
     * containsKey checks in equals and getArguments are true for every instance built here.
     */
    public final HashMap argumentMap = new HashMap();

    /**
     * No argument is null-checked, so null arrays or a null credits value are stored as they are
     * and later written to the Bundle as null.
     */
    public ActionProfileToWorkListFragment(int type, Offering[] offeringsList, WorkHighlight[] workHighlightList, Requirements[] goalsList, Credits credits) {
        this.argumentMap.put("type", Integer.valueOf(type));
        this.argumentMap.put("offerings_list", offeringsList);
        this.argumentMap.put("work_highlight_list", workHighlightList);
        this.argumentMap.put("goals_list", goalsList);
        this.argumentMap.put("credits_list", credits);
    }

    @Override
    public final int getActionId() {
        // The same resource id is also mixed into hashCode.
        return R.id.action_profile_to_work_list_fragment;
    }

    public final Credits getCreditsList() {
        return (Credits) this.argumentMap.get("credits_list");
    }

    public final Requirements[] getGoalsList() {
        return (Requirements[]) this.argumentMap.get("goals_list");
    }

    public final Offering[] getOfferingsList() {
        return (Offering[]) this.argumentMap.get("offerings_list");
    }

    public final int getType() {
        // Unboxing would throw NullPointerException if the type key were absent, but the
        // constructor always sets it.
        return ((Integer) this.argumentMap.get("type")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionProfileToWorkListFragment actionProfileToWorkListFragment = (ActionProfileToWorkListFragment) obj;
        // Key presence is compared before each value, so a key mapped to null does not equal a
        // missing key. The type check compares the two unboxed ints.
        if (this.argumentMap.containsKey("type") != actionProfileToWorkListFragment.argumentMap.containsKey("type") || getType() != actionProfileToWorkListFragment.getType() || this.argumentMap.containsKey("offerings_list") != actionProfileToWorkListFragment.argumentMap.containsKey("offerings_list")) {
            return false;
        }
        if (getOfferingsList() == null ? actionProfileToWorkListFragment.getOfferingsList() != null : !getOfferingsList().equals(actionProfileToWorkListFragment.getOfferingsList())) {
            return false;
        }
        if (this.argumentMap.containsKey("work_highlight_list") != actionProfileToWorkListFragment.argumentMap.containsKey("work_highlight_list")) {
            return false;
        }
        if (getWorkHighlightList() == null ? actionProfileToWorkListFragment.getWorkHighlightList() != null : !getWorkHighlightList().equals(actionProfileToWorkListFragment.getWorkHighlightList())) {
            return false;
        }
        if (this.argumentMap.containsKey("goals_list") != actionProfileToWorkListFragment.argumentMap.containsKey("goals_list")) {
            return false;
        }
        if (getGoalsList() == null ? actionProfileToWorkListFragment.getGoalsList() != null : !getGoalsList().equals(actionProfileToWorkListFragment.getGoalsList())) {
            return false;
        }
        if (this.argumentMap.containsKey("credits_list") != actionProfileToWorkListFragment.argumentMap.containsKey("credits_list")) {
            return false;
        }
        // Reaching this check means every earlier field matched, so the credits comparison decides
        // the result, with two nulls counting as equal.
        if (getCreditsList() == null ? actionProfileToWorkListFragment.getCreditsList() == null : getCreditsList().equals(actionProfileToWorkListFragment.getCreditsList())) {
            return true;
        }
        return false;
    }

    public final WorkHighlight[] getWorkHighlightList() {
        return (WorkHighlight[]) this.argumentMap.get("work_highlight_list");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written. Because the constructor sets all five, the
        // Bundle always carries all five, and any of the arrays may be null.
        if (this.argumentMap.containsKey("type")) {
            bundle.putInt("type", ((Integer) this.argumentMap.get("type")).intValue());
        }
        if (this.argumentMap.containsKey("offerings_list")) {
            bundle.putParcelableArray("offerings_list", (Offering[]) this.argumentMap.get("offerings_list"));
        }
        if (this.argumentMap.containsKey("work_highlight_list")) {
            bundle.putParcelableArray("work_highlight_list", (WorkHighlight[]) this.argumentMap.get("work_highlight_list"));
        }
        if (this.argumentMap.containsKey("goals_list")) {
            bundle.putParcelableArray("goals_list", (Requirements[]) this.argumentMap.get("goals_list"));
        }
        if (this.argumentMap.containsKey("credits_list")) {
            Credits credits = (Credits) this.argumentMap.get("credits_list");
            // The branch is chosen by the declared Credits class, not by the runtime value. A null
            // credits always takes the Parcelable path, because casting null succeeds, and is
            // stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(Credits.class) || credits == null) {
                bundle.putParcelable("credits_list", Parcelable.class.cast(credits));
            } else if (Serializable.class.isAssignableFrom(Credits.class)) {
                bundle.putSerializable("credits_list", Serializable.class.cast(credits));
            } else {
                // Reached only when Credits is neither Parcelable nor Serializable and the value
                // is non-null.
                throw new UnsupportedOperationException(Credits.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds type, offerings, work highlights and goals, multiplying by 31 after each step; the
        // arrays are hashed by content with Arrays.hashCode. For type 2 and three null arrays:
        // 33*31=1023, then 31713, 983103, 30476193. That total goes to HashCodeHelper.combineHash
        // together with the credits hash (0 when null), 31 and the action id.
        return HashCodeHelper.combineHash((Arrays.hashCode(getGoalsList()) + ((Arrays.hashCode(getWorkHighlightList()) + ((Arrays.hashCode(getOfferingsList()) + ((getType() + 31) * 31)) * 31)) * 31)) * 31, getCreditsList() != null ? getCreditsList().hashCode() : 0, 31, R.id.action_profile_to_work_list_fragment);
    }

    @Override
    public final String toString() {
        return "ActionProfileToWorkListFragment(actionId=" + getActionId() + "){type=" + getType() + ", offeringsList=" + getOfferingsList() + ", workHighlightList=" + getWorkHighlightList() + ", goalsList=" + getGoalsList() + ", creditsList=" + getCreditsList() + "}";
    }
}
