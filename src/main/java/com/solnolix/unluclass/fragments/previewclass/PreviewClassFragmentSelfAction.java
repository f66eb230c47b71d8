/*
 * Builds the navigation directions for the action that leads from the preview class fragment back
 * to itself, carrying a class ID, two flags and an optional all-access pass. The constructor fills
 * the public arguments map once, and the typed getters read it back by key. getArguments copies
 * the same keys into a Bundle for the navigation component. equals, hashCode and toString all read
 * through the getters, so they depend on the four keys the constructor always stores.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.AllAccessPass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewClassFragmentSelfAction implements NavDirections {
    /**
     * Raw map shared by the getters, equals, hashCode and getArguments, and its string keys must
     * match the Bundle keys written in getArguments. The map is public and mutable, so entries
     * added or removed from outside change what every other method sees.
     */
    public final HashMap arguments = new HashMap();

    public PreviewClassFragmentSelfAction(@NonNull String classID, boolean fromInfo, @Nullable AllAccessPass allAccessPass, boolean afterPayment) {
        // Runtime check that backs the @NonNull annotation, since the annotation alone does not
        // stop a null at run time.
        if (classID == null) {
            throw new IllegalArgumentException("Argument \"classID\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("classID", classID);
        this.arguments.put("fromInfo", Boolean.valueOf(fromInfo));
        // A null pass is still stored, so the key is present and getArguments later writes a null
        // Parcelable under it.
        this.arguments.put("allAccess", allAccessPass);
        this.arguments.put("afterPayment", Boolean.valueOf(afterPayment));
    }

    @Override
    public final int getActionId() {
        return R.id.action_previewClassFragment_self;
    }

    public final boolean getAfterPayment() {
        // Unboxes without a null check, relying on the constructor having stored a Boolean under
        // this key; removing the entry from the public map makes this throw NullPointerException.
        return ((Boolean) this.arguments.get("afterPayment")).booleanValue();
    }

    @Nullable
    public final AllAccessPass getAllAccess() {
        return (AllAccessPass) this.arguments.get("allAccess");
    }

    @NonNull
    public final String getClassID() {
        return (String) this.arguments.get("classID");
    }

    public final boolean getFromInfo() {
        return ((Boolean) this.arguments.get("fromInfo")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes; because the class is final, this gives the same result
        // as an instanceof check.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreviewClassFragmentSelfAction actionPreviewClassFragmentSelf = (PreviewClassFragmentSelfAction) obj;
        // Key presence is compared before values, so an absent key and a key mapped to null are
        // told apart.
        if (this.arguments.containsKey("classID") != actionPreviewClassFragmentSelf.arguments.containsKey("classID")) {
            return false;
        }
        if (getClassID() == null ? actionPreviewClassFragmentSelf.getClassID() != null : !getClassID().equals(actionPreviewClassFragmentSelf.getClassID())) {
            return false;
        }
        if (this.arguments.containsKey("fromInfo") != actionPreviewClassFragmentSelf.arguments.containsKey("fromInfo")) {
            return false;
        }
        if (getFromInfo() != actionPreviewClassFragmentSelf.getFromInfo()) {
            return false;
        }
        if (this.arguments.containsKey("allAccess") != actionPreviewClassFragmentSelf.arguments.containsKey("allAccess")) {
            return false;
        }
        if (getAllAccess() == null ? actionPreviewClassFragmentSelf.getAllAccess() != null : !getAllAccess().equals(actionPreviewClassFragmentSelf.getAllAccess())) {
            return false;
        }
        if (this.arguments.containsKey("afterPayment") != actionPreviewClassFragmentSelf.arguments.containsKey("afterPayment")) {
            return false;
        }
        if (getAfterPayment() != actionPreviewClassFragmentSelf.getAfterPayment()) {
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("classID")) {
            bundle.putString("classID", (String) this.arguments.get("classID"));
        }
        if (this.arguments.containsKey("fromInfo")) {
            bundle.putBoolean("fromInfo", ((Boolean) this.arguments.get("fromInfo")).booleanValue());
        }
        if (this.arguments.containsKey("allAccess")) {
            AllAccessPass allAccessPass = (AllAccessPass) this.arguments.get("allAccess");
            // The isAssignableFrom test depends only on the declared type, so the branch taken is
            // fixed for the class. A null value always takes the Parcelable route because
            // putParcelable accepts null.
            if (Parcelable.class.isAssignableFrom(AllAccessPass.class) || allAccessPass == null) {
                bundle.putParcelable("allAccess", Parcelable.class.cast(allAccessPass));
            } else if (Serializable.class.isAssignableFrom(AllAccessPass.class)) {
                bundle.putSerializable("allAccess", Serializable.class.cast(allAccessPass));
            } else {
                throw new UnsupportedOperationException(AllAccessPass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("afterPayment")) {
            bundle.putBoolean("afterPayment", ((Boolean) this.arguments.get("afterPayment")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 and adds the action ID last. For example, classID
        // "a" (hash 97), fromInfo true, no pass and afterPayment false give (97+31)*31+1 = 3969,
        // then 3969*31*31*31 = 118240479, plus the action ID; larger values wrap silently on int
        // overflow.
        return ((((((((getClassID() != null ? getClassID().hashCode() : 0) + 31) * 31) + (getFromInfo() ? 1 : 0)) * 31) + (getAllAccess() != null ? getAllAccess().hashCode() : 0)) * 31) + (getAfterPayment() ? 1 : 0)) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionPreviewClassFragmentSelf(actionId=" + getActionId() + "){classID=" + getClassID() + ", fromInfo=" + getFromInfo() + ", allAccess=" + getAllAccess() + ", afterPayment=" + getAfterPayment() + "}";
    }
}
