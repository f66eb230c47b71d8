/*
 * Packages the arguments of one navigation action as a NavDirections object. The constructor
 * checks and stores six values in a string-keyed map, getArguments copies them into a Bundle, and
 * getActionId names the action. Two more arguments, fromCourseEpisode and trailerTime, are never
 * set by the constructor, so the getters and getArguments substitute false and -1 unless a caller
 * adds them to the public map. The getters, equals, hashCode and toString all read that one map,
 * so its keys must keep matching the string literals used throughout.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionVideoPlayerFragmentSelf implements NavDirections {
    /**
     * Raw map from argument name to boxed value. It is public and mutable, so entries written from
     * outside change what getArguments, the getters and equals see.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only videourl is rejected when null, while unluClass and currentLesson may be null. The
     * primitive arguments are boxed to Integer, Float and Boolean so the getters can cast them
     * back.
     */
    @SuppressWarnings("unchecked")
    public ActionVideoPlayerFragmentSelf(String videourl, int order, float currentPlaybackSpeed, UnluClass unluClass, boolean fromEpisodes, UnluClassEpisode currentLesson) {
        if (videourl == null) {
            throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videourl", videourl);
        this.arguments.put("order", order);
        this.arguments.put("currentPlaybackSpeed", currentPlaybackSpeed);
        this.arguments.put("unluClass", unluClass);
        this.arguments.put("fromEpisodes", fromEpisodes);
        this.arguments.put("currentLesson", currentLesson);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Each of these six arguments is copied only when its key is present, so a key removed
        // from the map is missing from the Bundle instead of being replaced by a default.
        if (this.arguments.containsKey("videourl")) {
            __result.putString("videourl", (String) this.arguments.get("videourl"));
        }
        if (this.arguments.containsKey("order")) {
            __result.putInt("order", ((Integer) this.arguments.get("order")).intValue());
        }
        if (this.arguments.containsKey("currentPlaybackSpeed")) {
            __result.putFloat("currentPlaybackSpeed", ((Float) this.arguments.get("currentPlaybackSpeed")).floatValue());
        }
        if (this.arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) this.arguments.get("unluClass");
            // The type check is made on the declared class, not the instance. If UnluClass is
            // Parcelable, or the value is null, it goes in with putParcelable. Otherwise
            // Serializable is tried, and a type that is neither makes the whole call throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("fromEpisodes")) {
            __result.putBoolean("fromEpisodes", ((Boolean) this.arguments.get("fromEpisodes")).booleanValue());
        }
        if (this.arguments.containsKey("currentLesson")) {
            UnluClassEpisode currentLesson = (UnluClassEpisode) this.arguments.get("currentLesson");
            // Same Parcelable-then-Serializable choice as for unluClass, applied to the lesson
            // episode.
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || currentLesson == null) {
                __result.putParcelable("currentLesson", Parcelable.class.cast(currentLesson));
            } else if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                __result.putSerializable("currentLesson", Serializable.class.cast(currentLesson));
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Arguments not set by the constructor fall back to their defaults
        if (this.arguments.containsKey("fromCourseEpisode")) {
            __result.putBoolean("fromCourseEpisode", ((Boolean) this.arguments.get("fromCourseEpisode")).booleanValue());
        } else {
            __result.putBoolean("fromCourseEpisode", false);
        }
        if (this.arguments.containsKey("trailerTime")) {
            __result.putInt("trailerTime", ((Integer) this.arguments.get("trailerTime")).intValue());
        } else {
            // -1 is also what getTrailerTime reports when the key is absent, so the Bundle and the
            // getter agree.
            __result.putInt("trailerTime", -1);
        }
        return __result;
    }

    /**
     * Resource id of the navigation action. It is also mixed into hashCode and printed by
     * toString.
     */
    @Override
    public int getActionId() {
        return R.id.action_videoPlayerFragment_self;
    }

    public String getVideourl() {
        return (String) this.arguments.get("videourl");
    }

    /**
     * Unboxes without a presence check and relies on the constructor having stored order. The same
     * holds for the currentPlaybackSpeed and fromEpisodes getters.
     */
    public int getOrder() {
        return ((Integer) this.arguments.get("order")).intValue();
    }

    public float getCurrentPlaybackSpeed() {
        return ((Float) this.arguments.get("currentPlaybackSpeed")).floatValue();
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    public boolean getFromEpisodes() {
        return ((Boolean) this.arguments.get("fromEpisodes")).booleanValue();
    }

    public UnluClassEpisode getCurrentLesson() {
        return (UnluClassEpisode) this.arguments.get("currentLesson");
    }

    /**
     * Mirrors the default that getArguments writes, returning false when the key was never put.
     */
    public boolean getFromCourseEpisode() {
        return this.arguments.containsKey("fromCourseEpisode") ? ((Boolean) this.arguments.get("fromCourseEpisode")).booleanValue() : false;
    }

    public int getTrailerTime() {
        return this.arguments.containsKey("trailerTime") ? ((Integer) this.arguments.get("trailerTime")).intValue() : -1;
    }

    /**
     * Compares the eight arguments in turn: first whether each key is present in both maps, then
     * its value through the getter. Presence counts on its own, so an instance holding trailerTime
     * = -1 is unequal to one with no trailerTime key, although both report -1 and give identical
     * Bundles.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionVideoPlayerFragmentSelf that = (ActionVideoPlayerFragmentSelf) object;
        if (this.arguments.containsKey("videourl") != that.arguments.containsKey("videourl")) {
            return false;
        }
        if (getVideourl() != null) {
            if (!getVideourl().equals(that.getVideourl())) {
                return false;
            }
        } else if (that.getVideourl() != null) {
            return false;
        }
        if (this.arguments.containsKey("order") != that.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != that.getOrder()) {
            return false;
        }
        if (this.arguments.containsKey("currentPlaybackSpeed") != that.arguments.containsKey("currentPlaybackSpeed")) {
            return false;
        }
        // Float.compare treats two NaN speeds as equal and separates 0.0f from -0.0f, unlike ==.
        if (Float.compare(that.getCurrentPlaybackSpeed(), getCurrentPlaybackSpeed()) != 0) {
            return false;
        }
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
        if (this.arguments.containsKey("fromEpisodes") != that.arguments.containsKey("fromEpisodes")) {
            return false;
        }
        if (getFromEpisodes() != that.getFromEpisodes()) {
            return false;
        }
        if (this.arguments.containsKey("currentLesson") != that.arguments.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() != null) {
            if (!getCurrentLesson().equals(that.getCurrentLesson())) {
                return false;
            }
        } else if (that.getCurrentLesson() != null) {
            return false;
        }
        if (this.arguments.containsKey("fromCourseEpisode") != that.arguments.containsKey("fromCourseEpisode")) {
            return false;
        }
        if (getFromCourseEpisode() != that.getFromCourseEpisode()) {
            return false;
        }
        if (this.arguments.containsKey("trailerTime") != that.arguments.containsKey("trailerTime")) {
            return false;
        }
        if (getTrailerTime() != that.getTrailerTime()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight getter values and the action id into one int by adding the next value and
     * multiplying by 31, with overflow wrapping silently. Null references add 0 and booleans add 1
     * or 0. Key presence is not hashed, so the unequal pair described for equals shares a hash,
     * which the contract allows.
     */
    @Override
    public int hashCode() {
        int videourlHash;
        int unluClassHash;
        int currentLessonHash;
        int fromCourseEpisodeHash;
        if (getVideourl() != null) {
            videourlHash = getVideourl().hashCode();
        } else {
            videourlHash = 0;
        }
        int hashThroughVideourl = ((1 * 31) + videourlHash) * 31;
        // floatToIntBits gives every NaN one bit pattern and keeps 0.0f and -0.0f apart, matching
        // the Float.compare test in equals.
        int hashThroughCurrentPlaybackSpeed = (((hashThroughVideourl + getOrder()) * 31) + Float.floatToIntBits(getCurrentPlaybackSpeed())) * 31;
        if (getUnluClass() != null) {
            unluClassHash = getUnluClass().hashCode();
        } else {
            unluClassHash = 0;
        }
        int hashThroughFromEpisodes = (((hashThroughCurrentPlaybackSpeed + unluClassHash) * 31) + (getFromEpisodes() ? 1 : 0)) * 31;
        if (getCurrentLesson() != null) {
            currentLessonHash = getCurrentLesson().hashCode();
        } else {
            currentLessonHash = 0;
        }
        int hashThroughCurrentLesson = (hashThroughFromEpisodes + currentLessonHash) * 31;
        if (getFromCourseEpisode()) {
            fromCourseEpisodeHash = 1;
        } else {
            fromCourseEpisodeHash = 0;
        }
        int hashThroughFromCourseEpisode = (hashThroughCurrentLesson + fromCourseEpisodeHash) * 31;
        // An absent trailerTime is added as -1, and the action id is added last with no further
        // multiplication. For example, a running value of 62 gives (62 - 1) * 31 + actionId = 1891
        // + actionId.
        return ((hashThroughFromCourseEpisode + getTrailerTime()) * 31) + getActionId();
    }

    /**
     * Reads every argument through its getter, so an absent fromCourseEpisode and trailerTime
     * print as false and -1.
     */
    @Override
    public String toString() {
        return "ActionVideoPlayerFragmentSelf(actionId=" + getActionId() + "){videourl=" + getVideourl() + ", order=" + getOrder() + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed() + ", unluClass=" + getUnluClass() + ", fromEpisodes=" + getFromEpisodes() + ", currentLesson=" + getCurrentLesson() + ", fromCourseEpisode=" + getFromCourseEpisode() + ", trailerTime=" + getTrailerTime() + "}";
    }
}
