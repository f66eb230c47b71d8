/*
 * Carries the arguments for the navigation action from the my-unlu-classes list to the video
 * player, kept by name in one map that the getters, equals, hashCode, toString and getArguments
 * all read. The constructor requires a non-null video URL and stores it with the order, playback
 * speed, class and fromEpisodes flag. Three more keys are read with defaults because the
 * constructor never stores them: currentLesson reads as null, fromCourseEpisode as false and
 * trailerTime as -1. getArguments writes those same defaults, so after construction alone the
 * Bundle has all eight keys.
 */
package com.solnolix.unluclass.fragments.myclasses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMyUnluClassesToVideoPlayer implements NavDirections {
    /**
     * Public and mutable; the getters cast values back by key, so a value of the wrong type fails
     * on read with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException for a null videourl before storing anything; unluClass may
     * be null and is stored as given.
     */
    public ActionMyUnluClassesToVideoPlayer(String videourl, int order, float currentPlaybackSpeed, UnluClass unluClass, boolean fromEpisodes) {
        if (videourl != null) {
            this.arguments.put("videourl", videourl);
            this.arguments.put("order", Integer.valueOf(order));
            this.arguments.put("currentPlaybackSpeed", Float.valueOf(currentPlaybackSpeed));
            this.arguments.put("unluClass", unluClass);
            this.arguments.put("fromEpisodes", Boolean.valueOf(fromEpisodes));
            return;
        }
        throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_myUnluClassesFragment_to_videoPlayerFragment;
    }

    public UnluClassEpisode getCurrentLesson() {
        // Returns null unless a caller has put an UnluClassEpisode under currentLesson, because
        // the constructor does not.
        return (UnluClassEpisode) this.arguments.get("currentLesson");
    }

    public float getCurrentPlaybackSpeed() {
        // Unboxes without a presence check; the Float stored by the constructor makes this
        // succeed, while a removed key would throw NullPointerException.
        return ((Float) this.arguments.get("currentPlaybackSpeed")).floatValue();
    }

    public boolean getFromCourseEpisode() {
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
        if (obj == null || ActionMyUnluClassesToVideoPlayer.class != obj.getClass()) {
            return false;
        }
        ActionMyUnluClassesToVideoPlayer actionMyUnluClassesToVideoPlayer = (ActionMyUnluClassesToVideoPlayer) obj;
        // Compares key presence and then value for every argument, so a missing key differs from
        // one holding null, and a stored trailerTime of -1 differs from an absent one even though
        // both read -1.
        if (this.arguments.containsKey("videourl") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("videourl")) {
            return false;
        }
        if (getVideourl() == null ? actionMyUnluClassesToVideoPlayer.getVideourl() != null : !getVideourl().equals(actionMyUnluClassesToVideoPlayer.getVideourl())) {
            return false;
        }
        if (this.arguments.containsKey("order") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != actionMyUnluClassesToVideoPlayer.getOrder()) {
            return false;
        }
        if (this.arguments.containsKey("currentPlaybackSpeed") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("currentPlaybackSpeed")) {
            return false;
        }
        // Float.compare treats two NaN speeds as equal and 0.0f and -0.0f as different, consistent
        // with floatToIntBits in hashCode.
        if (Float.compare(actionMyUnluClassesToVideoPlayer.getCurrentPlaybackSpeed(), getCurrentPlaybackSpeed()) != 0) {
            return false;
        }
        if (this.arguments.containsKey("unluClass") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() == null ? actionMyUnluClassesToVideoPlayer.getUnluClass() != null : !getUnluClass().equals(actionMyUnluClassesToVideoPlayer.getUnluClass())) {
            return false;
        }
        if (this.arguments.containsKey("fromEpisodes") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("fromEpisodes")) {
            return false;
        }
        if (getFromEpisodes() != actionMyUnluClassesToVideoPlayer.getFromEpisodes()) {
            return false;
        }
        if (this.arguments.containsKey("currentLesson") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() == null ? actionMyUnluClassesToVideoPlayer.getCurrentLesson() != null : !getCurrentLesson().equals(actionMyUnluClassesToVideoPlayer.getCurrentLesson())) {
            return false;
        }
        if (this.arguments.containsKey("fromCourseEpisode") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("fromCourseEpisode")) {
            return false;
        }
        if (getFromCourseEpisode() != actionMyUnluClassesToVideoPlayer.getFromCourseEpisode()) {
            return false;
        }
        if (this.arguments.containsKey("trailerTime") != actionMyUnluClassesToVideoPlayer.arguments.containsKey("trailerTime")) {
            return false;
        }
        return getTrailerTime() == actionMyUnluClassesToVideoPlayer.getTrailerTime();
    }

    public int getOrder() {
        return ((Integer) this.arguments.get("order")).intValue();
    }

    public int getTrailerTime() {
        // Returns -1 when the key is absent, which is the state after construction;
        // ActionMasterClassToVideoPlayerFragment instead reads trailerTime with no default.
        return this.arguments.containsKey("trailerTime") ? ((Integer) this.arguments.get("trailerTime")).intValue() : -1;
    }

    @Override
    public Bundle getArguments() {
        // Writes each constructor key only when present; currentLesson, fromCourseEpisode and
        // trailerTime are written in every case, with null, false and -1 when absent, so the
        // receiver never finds those three keys missing.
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
            // The branch is chosen from the declared type UnluClass, not from the object; a null
            // value takes the Parcelable path and becomes a null entry.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                bundle.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                bundle.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                // Thrown only for a non-null value when UnluClass implements neither interface, so
                // getArguments fails instead of returning a Bundle.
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
        if (this.arguments.containsKey("fromCourseEpisode")) {
            bundle.putBoolean("fromCourseEpisode", ((Boolean) this.arguments.get("fromCourseEpisode")).booleanValue());
        } else {
            bundle.putBoolean("fromCourseEpisode", false);
        }
        if (this.arguments.containsKey("trailerTime")) {
            bundle.putInt("trailerTime", ((Integer) this.arguments.get("trailerTime")).intValue());
        } else {
            bundle.putInt("trailerTime", -1);
        }
        return bundle;
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    @Override
    public int hashCode() {
        // Follows the order of equals: it starts with the videourl hash plus 31, then multiplies
        // by 31 and adds each argument, counting booleans as 1 or 0, the speed as its bit pattern
        // and an unset trailerTime as -1, and finishes with the action id. Int overflow wraps, and
        // an unset trailerTime lowers the running total by one before the last multiply.
        return (((((((((((((((((getVideourl() != null ? getVideourl().hashCode() : 0) + 31) * 31) + getOrder()) * 31) + Float.floatToIntBits(getCurrentPlaybackSpeed())) * 31) + (getUnluClass() != null ? getUnluClass().hashCode() : 0)) * 31) + (getFromEpisodes() ? 1 : 0)) * 31) + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0)) * 31) + (getFromCourseEpisode() ? 1 : 0)) * 31) + getTrailerTime()) * 31) + getActionId();
    }

    public String getVideourl() {
        return (String) this.arguments.get("videourl");
    }

    @Override
    public String toString() {
        // Shows the defaults for keys that were never stored: currentLesson=null,
        // fromCourseEpisode=false and trailerTime=-1.
        return "ActionMyUnluClassesFragmentToVideoPlayerFragment(actionId=" + getActionId() + "){videourl=" + getVideourl() + ", order=" + getOrder() + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed() + ", unluClass=" + getUnluClass() + ", fromEpisodes=" + getFromEpisodes() + ", currentLesson=" + getCurrentLesson() + ", fromCourseEpisode=" + getFromCourseEpisode() + ", trailerTime=" + getTrailerTime() + "}";
    }
}
