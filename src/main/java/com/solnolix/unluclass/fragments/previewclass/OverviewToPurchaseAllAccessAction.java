/*
 * Describes the navigation action from the overview screen to the all-access purchase screen,
 * keeping its arguments in a map keyed by argument name. The constructor fills requestBanner and a
 * null classID. getArguments turns the map into a Bundle for the Navigation library, while the
 * typed getters, equals and hashCode read the same map. A key missing from the map is treated
 * differently from a key holding null: equals compares presence first and values second.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class OverviewToPurchaseAllAccessAction implements NavDirections {

    /**
     * Raw store keyed by the same names used in the Bundle. getArguments, the getters, equals and
     * hashCode all read it, so an entry added here changes all of them at once.
     */
    public final HashMap values = new HashMap();

    public OverviewToPurchaseAllAccessAction(final AllAccessPass requestBanner) {
        if (requestBanner == null) {
            throw new IllegalArgumentException("Argument \"requestBanner\" is marked as non-null but was passed a null value.");
        }
        this.values.put("requestBanner", requestBanner);
        // classID is stored as an explicit null rather than left out. Because the key is present,
        // getArguments still writes a classID entry holding a null string.
        this.values.put("classID", null);
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        if (this.values.containsKey("requestBanner")) {
            final AllAccessPass requestBanner = (AllAccessPass) this.values.get("requestBanner");
            // A null banner takes the Parcelable path even if the type were only Serializable,
            // because casting null cannot fail. The branch choice only matters for a non-null
            // value.
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || requestBanner == null) {
                result.putParcelable("requestBanner", Parcelable.class.cast(requestBanner));
            } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                result.putSerializable("requestBanner", Serializable.class.cast(requestBanner));
            } else {
                throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("classID")) {
            final java.lang.String classID = (java.lang.String) this.values.get("classID");
            result.putString("classID", classID);
        }
        // The constructor never stores boolparam, so unless a caller adds it to values, the Bundle
        // gets false.
        if (this.values.containsKey("boolparam")) {
            final boolean boolparam = (boolean) this.values.get("boolparam");
            result.putBoolean("boolparam", boolparam);
        } else {
            result.putBoolean("boolparam", false);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_overviewFragment_to_purchaseUnluClassAllAccessFragment;
    }

    /**
     * The containsKey test runs first, so an absent key returns false instead of unboxing null and
     * throwing.
     */
    public boolean getBoolparam() {
        return this.values.containsKey("boolparam") && (boolean) this.values.get("boolparam");
    }

    public String getClassID() {
        return (String) this.values.get("classID");
    }

    public AllAccessPass getRequestBanner() {
        return (AllAccessPass) this.values.get("requestBanner");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OverviewToPurchaseAllAccessAction that = (OverviewToPurchaseAllAccessAction) object;
        // Presence is compared before value, so an action with classID stored as null and one
        // without the key are unequal even though both getters return null.
        if (this.values.containsKey("requestBanner") != that.values.containsKey("requestBanner")) {
            return false;
        }
        if (getRequestBanner() != null ? !getRequestBanner().equals(that.getRequestBanner()) : that.getRequestBanner() != null) {
            return false;
        }
        if (this.values.containsKey("classID") != that.values.containsKey("classID")) {
            return false;
        }
        if (getClassID() != null ? !getClassID().equals(that.getClassID()) : that.getClassID() != null) {
            return false;
        }
        if (this.values.containsKey("boolparam") != that.values.containsKey("boolparam")) {
            return false;
        }
        if (getBoolparam() != that.getBoolparam()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRequestBanner() != null ? getRequestBanner().hashCode() : 0);
        result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
        result = 31 * result + (getBoolparam() ? 1 : 0);
        // For a banner hash h, a null classID and a false boolparam, the result goes 1, then 31+h,
        // then times 31, then times 31 again, then times 31 plus the action id; int overflow
        // simply wraps.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionOverviewFragmentToPurchaseUnluClassAllAccessFragment(actionId=" + getActionId() + "){"
            + "requestBanner=" + getRequestBanner()
            + ", classID=" + getClassID()
            + ", boolparam=" + getBoolparam()
            + "}";
    }
}
