/*
 * Carries the arguments for the navigation action from the master class screen to the video
 * player, kept by name in one map that the getters, equals, hashCode, toString and getArguments
 * all read. The constructor requires a non-null video URL and stores it with the episode order,
 * playback speed, class, fromEpisodes flag and trailer time. Two more keys, currentLesson and
 * fromCourseEpisode, are never stored by the constructor and are read with defaults. Navigation
 * takes the action id from getActionId and the Bundle from getArguments to open the player.
 */
package com.solnolix.unluclass.fragments.masterclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMasterClassToVideoPlayerFragment implements NavDirections {
    /**
     * Public and mutable, so a caller can add or replace values after construction; every getter
     * casts the stored value back to its type, so a wrong type under a key fails with
     * ClassCastException on read, not on put.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException for a null videourl before storing anything; every other
     * argument, including a null unluClass, is stored as given, with primitives boxed.
     */
    public ActionMasterClassToVideoPlayerFragment(String videourl, int order, float currentPlaybackSpeed, UnluClass unluClass, boolean fromEpisodes, int trailerTime) {
        if (videourl != null) {
            this.arguments.put("videourl", videourl);
            this.arguments.put("order", Integer.valueOf(order));
            this.arguments.put("currentPlaybackSpeed", Float.valueOf(currentPlaybackSpeed));
            this.arguments.put("unluClass", unluClass);
            this.arguments.put("fromEpisodes", Boolean.valueOf(fromEpisodes));
            this.arguments.put("trailerTime", Integer.valueOf(trailerTime));
            return;
        }
        throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_masterClass_to_videoPlayerFragment;
    }

    public UnluClassEpisode getCurrentLesson() {
        // The constructor never stores this key, so this returns null unless a caller puts an
        // UnluClassEpisode into the map.
        return (UnluClassEpisode) this.arguments.get("currentLesson");
    }

    public float getCurrentPlaybackSpeed() {
        // Unboxes without a presence check; this succeeds because the constructor always stores a
        // Float, but a key removed from the map would throw NullPointerException.
        return ((Float) this.arguments.get("currentPlaybackSpeed")).floatValue();
    }

    public boolean getFromCourseEpisode() {
        // Defaults to false when the key is absent, which is the state after construction.
        return this.arguments.containsKey("fromCourseEpisode") ? ((Boolean) this.arguments.get("fromCourseEpisode")).booleanValue() : false;
    }

    public boolean getFromEpisodes() {
        return ((Boolean) this.arguments.get("fromEpisodes")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionMasterClassToVideoPlayerFragment.class != obj.getClass()) {
            return false;
        }
        ActionMasterClassToVideoPlayerFragment actionMasterClassToVideoPlayerFragment = (ActionMasterClassToVideoPlayerFragment) obj;
        // Each argument is compared in two steps, key presence then value, so an absent key and a
        // key holding null are told apart even though both read as null.
        if (this.arguments.containsKey("videourl") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("videourl")) {
            return false;
        }
        if (getVideourl() == null ? actionMasterClassToVideoPlayerFragment.getVideourl() != null : !getVideourl().equals(actionMasterClassToVideoPlayerFragment.getVideourl())) {
            return false;
        }
        if (this.arguments.containsKey("order") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != actionMasterClassToVideoPlayerFragment.getOrder()) {
            return false;
        }
        if (this.arguments.containsKey("currentPlaybackSpeed") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("currentPlaybackSpeed")) {
            return false;
        }
        // Float.compare makes two NaN speeds equal and keeps 0.0f and -0.0f unequal, which matches
        // Float.floatToIntBits in hashCode.
        if (Float.compare(actionMasterClassToVideoPlayerFragment.getCurrentPlaybackSpeed(), getCurrentPlaybackSpeed()) != 0) {
            return false;
        }
        if (this.arguments.containsKey("unluClass") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() == null ? actionMasterClassToVideoPlayerFragment.getUnluClass() != null : !getUnluClass().equals(actionMasterClassToVideoPlayerFragment.getUnluClass())) {
            return false;
        }
        if (this.arguments.containsKey("fromEpisodes") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("fromEpisodes")) {
            return false;
        }
        if (getFromEpisodes() != actionMasterClassToVideoPlayerFragment.getFromEpisodes()) {
            return false;
        }
        if (this.arguments.containsKey("currentLesson") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() == null ? actionMasterClassToVideoPlayerFragment.getCurrentLesson() != null : !getCurrentLesson().equals(actionMasterClassToVideoPlayerFragment.getCurrentLesson())) {
            return false;
        }
        if (this.arguments.containsKey("trailerTime") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("trailerTime")) {
            return false;
        }
        if (getTrailerTime() != actionMasterClassToVideoPlayerFragment.getTrailerTime()) {
            return false;
        }
        // Presence must match here too, so an instance that explicitly stores false is not equal
        // to one that leaves the key out, though both read false.
        if (this.arguments.containsKey("fromCourseEpisode") != actionMasterClassToVideoPlayerFragment.arguments.containsKey("fromCourseEpisode")) {
            return false;
        }
        return getFromCourseEpisode() == actionMasterClassToVideoPlayerFragment.getFromCourseEpisode();
    }

    public int getOrder() {
        return ((Integer) this.arguments.get("order")).intValue();
    }

    public int getTrailerTime() {
        // No default here, unlike ActionMyUnluClassesToVideoPlayer, which reads an absent
        // trailerTime as -1; the constructor always stores this key, so the unboxing succeeds.
        return ((Integer) this.arguments.get("trailerTime")).intValue();
    }

    @Override
    public Bundle getArguments() {
        // Keys are written only when present in the map, except currentLesson and
        // fromCourseEpisode, which are written in every case so the receiving side sees an
        // explicit null lesson and a false flag.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("videourl")) {
            bundle.putString("videourl", (String) this.arguments.get("videourl"));
        }
        if (this.arguments.containsKey("order")) {
            bundle.putInt("order", ((Integer) this.arguments.get("order")).intValue());
        }
        if (this.arguments.containsKey("currentPlaybackSpeed")) {
            bundle.putFloat("currentPlaybackSpeed", ((Float) this.arguments.get("currentPlaybackSpeed")).floatValue());
        }
        if (this.arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) this.arguments.get("unluClass");
            // The test is on the declared type UnluClass, not on the runtime object; a null value
            // takes the Parcelable branch and is stored as a null entry rather than skipped.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                bundle.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                bundle.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                // Reached only for a non-null value when UnluClass implements neither interface,
                // so getArguments throws instead of returning a Bundle.
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("fromEpisodes")) {
            bundle.putBoolean("fromEpisodes", ((Boolean) this.arguments.get("fromEpisodes")).booleanValue());
        }
        if (this.arguments.containsKey("currentLesson")) {
            UnluClassEpisode unluClassEpisode = (UnluClassEpisode) this.arguments.get("currentLesson");
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || unluClassEpisode == null) {
                bundle.putParcelable("currentLesson", Parcelable.class.cast(unluClassEpisode));
            } else if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                bundle.putSerializable("currentLesson", Serializable.class.cast(unluClassEpisode));
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("currentLesson", null);
        }
        if (this.arguments.containsKey("trailerTime")) {
            bundle.putInt("trailerTime", ((Integer) this.arguments.get("trailerTime")).intValue());
        }
        if (this.arguments.containsKey("fromCourseEpisode")) {
            bundle.putBoolean("fromCourseEpisode", ((Boolean) this.arguments.get("fromCourseEpisode")).booleanValue());
        } else {
            bundle.putBoolean("fromCourseEpisode", false);
        }
        return bundle;
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    @Override
    public int hashCode() {
        // Starts from the videourl hash plus 31, then for each later argument multiplies by 31 and
        // adds its hash, ending with the action id; booleans add 1 or 0 and the speed adds its bit
        // pattern, e.g. 1.0f adds 1065353216, with int overflow wrapping. The order differs from
        // equals, but both cover the same eight arguments, so equal objects hash alike.
        return (((((((((((((((((getVideourl() != null ? getVideourl().hashCode() : 0) + 31) * 31) + getOrder()) * 31) + Float.floatToIntBits(getCurrentPlaybackSpeed())) * 31) + (getUnluClass() != null ? getUnluClass().hashCode() : 0)) * 31) + (getFromEpisodes() ? 1 : 0)) * 31) + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0)) * 31) + getTrailerTime()) * 31) + (getFromCourseEpisode() ? 1 : 0)) * 31) + getActionId();
    }

    public String getVideourl() {
        return (String) this.arguments.get("videourl");
    }

    @Override
    public String toString() {
        // After construction alone this prints currentLesson as null and fromCourseEpisode as
        // false.
        return "ActionMasterClassToVideoPlayerFragment(actionId=" + getActionId() + "){videourl=" + getVideourl() + ", order=" + getOrder() + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed() + ", unluClass=" + getUnluClass() + ", fromEpisodes=" + getFromEpisodes() + ", currentLesson=" + getCurrentLesson() + ", trailerTime=" + getTrailerTime() + ", fromCourseEpisode=" + getFromCourseEpisode() + "}";
    }
}
