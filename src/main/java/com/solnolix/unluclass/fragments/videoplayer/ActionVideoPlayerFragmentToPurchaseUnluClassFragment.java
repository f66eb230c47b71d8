/*
 * Carries the arguments for one navigation action: a required UnluClass and a giftCourse flag from
 * the constructor. It also carries optional classID and boolparam entries, which getArguments
 * defaults to null and false when absent. The Bundle, the getters, equals and hashCode all read
 * the same public string-keyed map, so they stay consistent only while its keys and value types
 * match the casts used here.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionVideoPlayerFragmentToPurchaseUnluClassFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null unluClass throws IllegalArgumentException before anything is stored. giftCourse is
     * boxed to Boolean for the map.
     */
    @SuppressWarnings("unchecked")
    public ActionVideoPlayerFragmentToPurchaseUnluClassFragment(UnluClass unluClass, boolean giftCourse) {
        if (unluClass == null) {
            throw new IllegalArgumentException("Argument \"unluClass\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("unluClass", unluClass);
        this.arguments.put("giftCourse", giftCourse);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) this.arguments.get("unluClass");
            // A Parcelable UnluClass goes in via putParcelable, and a Serializable-only type uses
            // putSerializable. Any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("giftCourse")) {
            __result.putBoolean("giftCourse", ((Boolean) this.arguments.get("giftCourse")).booleanValue());
        }
        // Arguments not set by the constructor fall back to their defaults
        if (this.arguments.containsKey("classID")) {
            __result.putString("classID", (String) this.arguments.get("classID"));
        } else {
            // putString with null still stores the key, so readers of the Bundle find classID
            // present but mapped to null.
            __result.putString("classID", null);
        }
        if (this.arguments.containsKey("boolparam")) {
            __result.putBoolean("boolparam", ((Boolean) this.arguments.get("boolparam")).booleanValue());
        } else {
            __result.putBoolean("boolparam", false);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_videoPlayerFragment_to_purchaseUnluClassFragment;
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    public boolean getGiftCourse() {
        return ((Boolean) this.arguments.get("giftCourse")).booleanValue();
    }

    /**
     * Returns null both when classID is absent and when it is mapped to null.
     */
    public String getClassID() {
        return (String) this.arguments.get("classID");
    }

    /**
     * Boolean.TRUE.equals yields false for an absent or null entry without unboxing.
     * getGiftCourse, by contrast, unboxes the stored value directly.
     */
    public boolean getBoolparam() {
        return Boolean.TRUE.equals(this.arguments.get("boolparam"));
    }

    /**
     * Checks key presence and then value for each of the four arguments. A map with classID absent
     * is unequal to one holding classID mapped to null, though getClassID returns null for both.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionVideoPlayerFragmentToPurchaseUnluClassFragment that = (ActionVideoPlayerFragmentToPurchaseUnluClassFragment) object;
        if (this.arguments.containsKey("unluClass") != that.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null) {
            if (!getUnluClass().equals(that.getUnluClass())) {
                return false;
            }
        } else if (that.getUnluClass() != null) {
            return false;
        }
        if (this.arguments.containsKey("giftCourse") != that.arguments.containsKey("giftCourse")) {
            return false;
        }
        if (getGiftCourse() != that.getGiftCourse()) {
            return false;
        }
        if (this.arguments.containsKey("classID") != that.arguments.containsKey("classID")) {
            return false;
        }
        if (getClassID() != null) {
            if (!getClassID().equals(that.getClassID())) {
                return false;
            }
        } else if (that.getClassID() != null) {
            return false;
        }
        if (this.arguments.containsKey("boolparam") != that.arguments.containsKey("boolparam")) {
            return false;
        }
        if (getBoolparam() != that.getBoolparam()) {
            return false;
        }
        return true;
    }

    /**
     * Accumulates with multiplier 31 over unluClass, giftCourse, classID and boolparam, then adds
     * the action id. Nulls add 0 and booleans add 1 or 0.
     */
    @Override
    public int hashCode() {
        int unluClassHash;
        int classIDHash;
        // giftCourseHash starts at 1 and drops to 0 when giftCourse is false, so each boolean contributes
        // 1 or 0.
        int giftCourseHash = 1;
        if (getUnluClass() != null) {
            unluClassHash = getUnluClass().hashCode();
        } else {
            unluClassHash = 0;
        }
        int hashThroughUnluClass = (1 * 31) + unluClassHash;
        if (!getGiftCourse()) {
            giftCourseHash = 0;
        }
        int result = ((hashThroughUnluClass * 31) + giftCourseHash) * 31;
        if (getClassID() != null) {
            classIDHash = getClassID().hashCode();
        } else {
            classIDHash = 0;
        }
        // With running value R, classID absent and boolparam false, this gives ((R + 0) * 31 + 0)
        // * 31 + actionId = 961R + actionId, wrapping on overflow.
        result = ((((result + classIDHash) * 31) + (getBoolparam() ? 1 : 0)) * 31) + getActionId();
        return result;
    }

    /**
     * Prints classID as null and boolparam as false when they are absent.
     */
    @Override
    public String toString() {
        return "ActionVideoPlayerFragmentToPurchaseUnluClassFragment(actionId=" + getActionId() + "){unluClass=" + getUnluClass() + ", giftCourse=" + getGiftCourse() + ", classID=" + getClassID() + ", boolparam=" + getBoolparam() + "}";
    }
}
