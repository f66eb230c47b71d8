/*
 * Describes the navigation action from the lessons screen to the purchase screen, carrying a
 * required class and a gift flag in a map keyed by argument name. getArguments copies the map into
 * a Bundle. It fills classID with null and boolparam with false when those keys were never stored.
 * The getters, equals, hashCode and toString all read the same map.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ToPurchaseUnluClassAction implements NavDirections {

    /**
     * Single store for every argument, keyed by its Bundle name, with primitives kept boxed.
     */
    public final HashMap values = new HashMap();

    /**
     * A null class is rejected up front, so a freshly built action never carries a null unluClass.
     * giftCourse is a primitive, so it is always stored.
     */
    public ToPurchaseUnluClassAction(final UnluClass unluClass,
            final boolean giftCourse) {
        if (unluClass == null) {
            throw new IllegalArgumentException("Argument \"unluClass\" is marked as non-null but was passed a null value.");
        }
        this.values.put("unluClass", unluClass);
        this.values.put("giftCourse", giftCourse);
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        if (this.values.containsKey("unluClass")) {
            final UnluClass unluClass = (UnluClass) this.values.get("unluClass");
            // Parcelable is preferred. The Serializable and exception branches run only if the
            // class implements neither, and a null value goes down the Parcelable path because
            // casting null cannot fail.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                result.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The constructor always stores giftCourse, so any instance built through it writes this
        // entry.
        if (this.values.containsKey("giftCourse")) {
            final boolean giftCourse = (boolean) this.values.get("giftCourse");
            result.putBoolean("giftCourse", giftCourse);
        }
        if (this.values.containsKey("classID")) {
            final java.lang.String classID = (java.lang.String) this.values.get("classID");
            result.putString("classID", classID);
        } else {
            // No constructor argument sets classID. Unless a caller puts it in values, the Bundle
            // still carries a classID key, holding a null string.
            result.putString("classID", null);
        }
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
        return R.id.action_lessonsFragment_to_purchaseUnluClassFragment;
    }

    /**
     * An absent boolparam reads as false, matching the default written into the Bundle.
     */
    public boolean getBoolparam() {
        return this.values.containsKey("boolparam") && (boolean) this.values.get("boolparam");
    }

    public String getClassID() {
        return (String) this.values.get("classID");
    }

    /**
     * Unboxes directly and relies on giftCourse having been stored, which the constructor
     * guarantees.
     */
    public boolean getGiftCourse() {
        return (boolean) this.values.get("giftCourse");
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.values.get("unluClass");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToPurchaseUnluClassAction that = (ToPurchaseUnluClassAction) object;
        // Presence is checked before value, so an absent classID and a classID stored as null
        // compare unequal even though both getters return null.
        if (this.values.containsKey("unluClass") != that.values.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }
        if (this.values.containsKey("giftCourse") != that.values.containsKey("giftCourse")) {
            return false;
        }
        if (getGiftCourse() != that.getGiftCourse()) {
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
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        result = 31 * result + (getGiftCourse() ? 1 : 0);
        result = 31 * result + (getClassID() != null ? getClassID().hashCode() : 0);
        result = 31 * result + (getBoolparam() ? 1 : 0);
        // For example, with class hash h, giftCourse true and neither classID nor boolparam
        // stored, the result goes 31+h, then times 31 plus 1, then times 31, then times 31, then
        // times 31 plus the action id. int overflow wraps.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionLessonsFragmentToPurchaseUnluClassFragment(actionId=" + getActionId() + "){"
            + "unluClass=" + getUnluClass()
            + ", giftCourse=" + getGiftCourse()
            + ", classID=" + getClassID()
            + ", boolparam=" + getBoolparam()
            + "}";
    }
}
