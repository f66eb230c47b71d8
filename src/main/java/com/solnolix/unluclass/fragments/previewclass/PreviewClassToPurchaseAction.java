/*
 * Builds the navigation directions from the preview class fragment to the purchase fragment,
 * carrying the class object and a gift flag. The constructor stores only those two entries.
 * classID and boolparam are read, compared, hashed and written to the Bundle as optional keys with
 * defaults, so they take effect only if placed in the public arguments map. getArguments turns the
 * map into the Bundle the destination receives.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewClassToPurchaseAction implements NavDirections {
    /**
     * Keyed by the same strings getArguments uses for the Bundle; the constructor always puts
     * unluClass and giftCourse here.
     */
    public final HashMap arguments = new HashMap();

    /**
     * unluClass is required and rejected when null.
     */
    public PreviewClassToPurchaseAction(@NonNull UnluClass unluClass, boolean giftCourse) {
        if (unluClass == null) {
            throw new IllegalArgumentException("Argument \"unluClass\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("unluClass", unluClass);
        this.arguments.put("giftCourse", Boolean.valueOf(giftCourse));
    }

    @Override
    public final int getActionId() {
        return R.id.action_previewClassFragment_to_purchaseUnluClassFragment;
    }

    public final boolean getBoolparam() {
        // Boolean.TRUE.equals makes an absent key, a null value and a false value all read as
        // false, without unboxing.
        return Boolean.TRUE.equals(this.arguments.get("boolparam"));
    }

    @Nullable
    public final String getClassID() {
        // Returns null when the key is absent, which is the case after the constructor alone.
        return (String) this.arguments.get("classID");
    }

    public final boolean getGiftCourse() {
        // Unboxes directly, so it throws NullPointerException if the giftCourse entry has been
        // removed from the public map.
        return ((Boolean) this.arguments.get("giftCourse")).booleanValue();
    }

    @NonNull
    public final UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreviewClassToPurchaseAction actionPreviewClassFragmentToPurchaseUnluClassFragment = (PreviewClassToPurchaseAction) obj;
        // Each field is checked first for key presence, then by value, so two actions that differ
        // only in whether classID was ever put are unequal even when both read null.
        if (this.arguments.containsKey("unluClass") != actionPreviewClassFragmentToPurchaseUnluClassFragment.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() == null ? actionPreviewClassFragmentToPurchaseUnluClassFragment.getUnluClass() != null : !getUnluClass().equals(actionPreviewClassFragmentToPurchaseUnluClassFragment.getUnluClass())) {
            return false;
        }
        if (this.arguments.containsKey("giftCourse") != actionPreviewClassFragmentToPurchaseUnluClassFragment.arguments.containsKey("giftCourse")) {
            return false;
        }
        if (getGiftCourse() != actionPreviewClassFragmentToPurchaseUnluClassFragment.getGiftCourse()) {
            return false;
        }
        if (this.arguments.containsKey("classID") != actionPreviewClassFragmentToPurchaseUnluClassFragment.arguments.containsKey("classID")) {
            return false;
        }
        if (getClassID() == null ? actionPreviewClassFragmentToPurchaseUnluClassFragment.getClassID() != null : !getClassID().equals(actionPreviewClassFragmentToPurchaseUnluClassFragment.getClassID())) {
            return false;
        }
        if (this.arguments.containsKey("boolparam") != actionPreviewClassFragmentToPurchaseUnluClassFragment.arguments.containsKey("boolparam")) {
            return false;
        }
        // Two actions without boolparam both read false here, so they compare equal on this last
        // field.
        if (getBoolparam() == actionPreviewClassFragmentToPurchaseUnluClassFragment.getBoolparam()) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) this.arguments.get("unluClass");
            // The UnluClass value is non-null after the constructor, so the branch taken depends
            // only on whether the class implements Parcelable or Serializable. If it implements
            // neither, the call throws.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                bundle.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                bundle.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("giftCourse")) {
            bundle.putBoolean("giftCourse", ((Boolean) this.arguments.get("giftCourse")).booleanValue());
        }
        if (this.arguments.containsKey("classID")) {
            bundle.putString("classID", (String) this.arguments.get("classID"));
        } else {
            // Writes the key with a null value so the destination always finds classID in the
            // Bundle.
            bundle.putString("classID", null);
        }
        if (this.arguments.containsKey("boolparam")) {
            bundle.putBoolean("boolparam", ((Boolean) this.arguments.get("boolparam")).booleanValue());
        } else {
            // Defaults to false so the Bundle always holds boolparam, matching how getBoolparam
            // reads an absent key.
            bundle.putBoolean("boolparam", false);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31, then adds the action ID. For example, a
        // class hashing to 1 with giftCourse true and neither optional key gives (1+31)*31+1 =
        // 993, then 993*31*31*31 = 29582463, plus the action ID.
        return ((((((((getUnluClass() != null ? getUnluClass().hashCode() : 0) + 31) * 31) + (getGiftCourse() ? 1 : 0)) * 31) + (getClassID() != null ? getClassID().hashCode() : 0)) * 31) + (getBoolparam() ? 1 : 0)) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionPreviewClassFragmentToPurchaseUnluClassFragment(actionId=" + getActionId() + "){unluClass=" + getUnluClass() + ", giftCourse=" + getGiftCourse() + ", classID=" + getClassID() + ", boolparam=" + getBoolparam() + "}";
    }
}
