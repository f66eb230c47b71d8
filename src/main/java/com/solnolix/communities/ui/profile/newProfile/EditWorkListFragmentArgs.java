/*
 * Rebuilds the work list screen's five arguments from a navigation Bundle: type, offerings, work
 * highlights, goals and credits. fromBundle fills the map by checking each key in a fixed order
 * and throwing IllegalArgumentException that names the first missing key. It converts each
 * Parcelable array into a typed array before storing it. The getters cast the values back out, and
 * equals, hashCode and toString read through them. The keys match those written by
 * ActionProfileToWorkListFragment.getArguments, so the two classes must keep the same names.
 */
package com.solnolix.communities.ui.profile.newProfile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.Offering;
import com.network.sdk.response.WorkHighlight;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import support.KoinInstanceHelper;

public final class EditWorkListFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle. An instance made with the implicit constructor has no keys, and
     * calling getType on it throws NullPointerException on unboxing.
     */
    public final HashMap argumentMap = new HashMap();

    public static EditWorkListFragmentArgs fromBundle(Bundle bundle) {
        EditWorkListFragmentArgs editWorkListFragmentArgs = new EditWorkListFragmentArgs();
        // type is tested through KoinInstanceHelper.hasArgument. When the helper reports it
        // absent, the final else throws, and no other key is examined.
        if (KoinInstanceHelper.hasArgument(EditWorkListFragmentArgs.class, bundle, "type")) {
            editWorkListFragmentArgs.argumentMap.put("type", Integer.valueOf(bundle.getInt("type")));
            // Presence is tested with containsKey, so a key present with a null array passes this
            // check and is stored as null.
            if (!bundle.containsKey("offerings_list")) {
                throw new IllegalArgumentException("Required argument \"offerings_list\" is missing and does not have an android:defaultValue");
            }
            Parcelable[] offeringsParcelables = bundle.getParcelableArray("offerings_list");
            Offering[] offeringsList = null;
            if (offeringsParcelables != null) {
                offeringsList = new Offering[offeringsParcelables.length];
                // System.arraycopy moves the elements into a typed array of the same length. An
                // element that is not an Offering throws ArrayStoreException.
                System.arraycopy(offeringsParcelables, 0, offeringsList, 0, offeringsParcelables.length);
            }
            editWorkListFragmentArgs.argumentMap.put("offerings_list", offeringsList);
            if (!bundle.containsKey("work_highlight_list")) {
                throw new IllegalArgumentException("Required argument \"work_highlight_list\" is missing and does not have an android:defaultValue");
            }
            Parcelable[] workHighlightParcelables = bundle.getParcelableArray("work_highlight_list");
            // goalsList stays null unless the goals entry holds a non-null array.
            Requirements[] goalsList = null;
            WorkHighlight[] workHighlightList = workHighlightParcelables != null ? new WorkHighlight[workHighlightParcelables.length] : null;
            if (workHighlightParcelables != null) {
                System.arraycopy(workHighlightParcelables, 0, workHighlightList, 0, workHighlightParcelables.length);
            }
            editWorkListFragmentArgs.argumentMap.put("work_highlight_list", workHighlightList);
            if (!bundle.containsKey("goals_list")) {
                throw new IllegalArgumentException("Required argument \"goals_list\" is missing and does not have an android:defaultValue");
            }
            Parcelable[] goalsParcelables = bundle.getParcelableArray("goals_list");
            if (goalsParcelables != null) {
                goalsList = new Requirements[goalsParcelables.length];
                System.arraycopy(goalsParcelables, 0, goalsList, 0, goalsParcelables.length);
            }
            editWorkListFragmentArgs.argumentMap.put("goals_list", goalsList);
            if (!bundle.containsKey("credits_list")) {
                throw new IllegalArgumentException("Required argument \"credits_list\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(Credits.class) || Serializable.class.isAssignableFrom(Credits.class)) {
                // bundle.get returns the raw stored object, cast to Credits. Reaching this line
                // means all five keys were found, so the filled args are returned here.
                editWorkListFragmentArgs.argumentMap.put("credits_list", (Credits) bundle.get("credits_list"));
                return editWorkListFragmentArgs;
            } else {
                throw new UnsupportedOperationException(Credits.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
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
        return ((Integer) this.argumentMap.get("type")).intValue();
    }

    public final WorkHighlight[] getWorkHighlightList() {
        return (WorkHighlight[]) this.argumentMap.get("work_highlight_list");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditWorkListFragmentArgs editWorkListFragmentArgs = (EditWorkListFragmentArgs) obj;
        // Key presence is compared before each value, so a key mapped to null does not equal a
        // missing key. The type check unboxes both sides.
        if (this.argumentMap.containsKey("type") != editWorkListFragmentArgs.argumentMap.containsKey("type") || getType() != editWorkListFragmentArgs.getType() || this.argumentMap.containsKey("offerings_list") != editWorkListFragmentArgs.argumentMap.containsKey("offerings_list")) {
            return false;
        }
        if (getOfferingsList() == null ? editWorkListFragmentArgs.getOfferingsList() != null : !getOfferingsList().equals(editWorkListFragmentArgs.getOfferingsList())) {
            return false;
        }
        if (this.argumentMap.containsKey("work_highlight_list") != editWorkListFragmentArgs.argumentMap.containsKey("work_highlight_list")) {
            return false;
        }
        if (getWorkHighlightList() == null ? editWorkListFragmentArgs.getWorkHighlightList() != null : !getWorkHighlightList().equals(editWorkListFragmentArgs.getWorkHighlightList())) {
            return false;
        }
        if (this.argumentMap.containsKey("goals_list") != editWorkListFragmentArgs.argumentMap.containsKey("goals_list")) {
            return false;
        }
        if (getGoalsList() == null ? editWorkListFragmentArgs.getGoalsList() != null : !getGoalsList().equals(editWorkListFragmentArgs.getGoalsList())) {
            return false;
        }
        if (this.argumentMap.containsKey("credits_list") != editWorkListFragmentArgs.argumentMap.containsKey("credits_list")) {
            return false;
        }
        // Every earlier field matched by this point, so the credits comparison alone decides the
        // result, with two nulls counting as equal.
        if (getCreditsList() == null ? editWorkListFragmentArgs.getCreditsList() == null : getCreditsList().equals(editWorkListFragmentArgs.getCreditsList())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same folding as the action class but adds the credits hash directly instead of
        // calling the helper. For type 2, three null arrays and null credits: 1023, 31713, 983103,
        // 30476193, plus 0.
        return (getCreditsList() != null ? getCreditsList().hashCode() : 0) + ((Arrays.hashCode(getGoalsList()) + ((Arrays.hashCode(getWorkHighlightList()) + ((Arrays.hashCode(getOfferingsList()) + ((getType() + 31) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EditWorkListFragmentArgs{type=" + getType() + ", offeringsList=" + getOfferingsList() + ", workHighlightList=" + getWorkHighlightList() + ", goalsList=" + getGoalsList() + ", creditsList=" + getCreditsList() + "}";
    }
}
