/*
 * Packages the arguments for the navigation action from the course dashboard to the video player.
 * The constructor writes each value into a raw HashMap under a string key, the typed getters read
 * them back with casts, and getArguments copies the same keys into a Bundle for the navigation
 * library. equals, hashCode and toString all go through the getters, so they agree on the same set
 * of keys. A trailerTime entry is read when the map holds one, and is reported as -1 otherwise.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class CourseDashboardToVideoPlayerArgs implements NavDirections {
    /**
     * Keyed by the same strings getArguments writes to the Bundle. The map is public and mutable,
     * so any entry the constructor does not set, such as trailerTime, can only appear through a
     * direct write to this map.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public CourseDashboardToVideoPlayerArgs(
          String vidUrl, int order, float currentPlaybackSpeed, UnluClass unluClass, boolean fromEpisodesFragment, UnluClassEpisode currentLesson) {
        // Only the URL is checked. The check runs before any put, so a null URL stops construction
        // outright. unluClass and currentLesson may be null and are stored as null.
        if (vidUrl == null) {
            throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
        }
        arguments.put("videourl", vidUrl);
        // order and currentPlaybackSpeed are autoboxed to Integer and Float here, and the getters
        // unbox them back.
        arguments.put("order", order);
        this.arguments.put("currentPlaybackSpeed", currentPlaybackSpeed);
        arguments.put("unluClass", unluClass);
        this.arguments.put("fromEpisodes", fromEpisodesFragment);
        // fromCourseEpisode is not a parameter, so every instance built by this constructor
        // carries true.
        arguments.put("fromCourseEpisode", true);
        this.arguments.put("currentLesson", currentLesson);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        // Resource id of the navigation action, which the navigation library pairs with the Bundle
        // from getArguments.
        return R.id.action_course_dashboard_to_videoPlayerFragment;
    }

    public UnluClassEpisode getCurrentLesson() {
        return (UnluClassEpisode) arguments.get("currentLesson");
    }

    @SuppressWarnings("unchecked")
    public float getCurrentPlaybackSpeed() {
        // The cast unboxes a stored Float. If the key were absent, the null would make the
        // unboxing throw NullPointerException; the constructor always stores this key.
        return (float) arguments.get("currentPlaybackSpeed");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromCourseEpisode() {
        return (boolean) arguments.get("fromCourseEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromEpisodes() {
        return (boolean) arguments.get("fromEpisodes");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        CourseDashboardToVideoPlayerArgs that = (CourseDashboardToVideoPlayerArgs) object;

        // Each field is compared in two steps, first key presence and then value. A map that lacks
        // a key therefore differs from one that holds that key with null, even though the getter
        // returns null for both.
        if (arguments.containsKey("videourl") != that.arguments.containsKey("videourl")) {
            return false;
        }

        if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
            return false;
        }

        if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
            return false;
        }

        if (getOrder() != that.getOrder()) {
            return false;
        }

        if (arguments.containsKey("currentPlaybackSpeed") != that.arguments.containsKey("currentPlaybackSpeed")) {
            return false;
        }

        // Float.compare is used rather than != so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches Float.floatToIntBits in hashCode.
        if (Float.compare(that.getCurrentPlaybackSpeed(), getCurrentPlaybackSpeed()) != 0) {
            return false;
        }

        if (arguments.containsKey("unluClass") != that.arguments.containsKey("unluClass")) {
            return false;
        }

        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }

        if (arguments.containsKey("fromEpisodes") != that.arguments.containsKey("fromEpisodes")) {
            return false;
        }
        if (isFromEpisodes() != that.isFromEpisodes()) {
            return false;
        }

        if (arguments.containsKey("fromCourseEpisode") != that.arguments.containsKey("fromCourseEpisode")) {
            return false;
        }
        if (isFromCourseEpisode() != that.isFromCourseEpisode()) {
            return false;
        }
        if (arguments.containsKey("currentLesson") != that.arguments.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() != null ? !getCurrentLesson().equals(that.getCurrentLesson()) : that.getCurrentLesson() != null) {
            return false;
        }
        // The constructor never puts trailerTime, so for two instances built normally both sides
        // are absent and both getters yield -1.
        if (arguments.containsKey("trailerTime") != that.arguments.containsKey("trailerTime")) {
            return false;
        }
        if (getTrailerTime() != that.getTrailerTime()) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    public int getOrder() {
        return (int) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    public int getTrailerTime() {
        // Returns -1 when the key is absent. A present key holding null would fail the int
        // unboxing.
        return arguments.containsKey("trailerTime") ? (int) arguments.get("trailerTime") : -1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        // Each entry is copied only when its key exists, so the Bundle carries exactly the map's
        // keys. The one exception is trailerTime, which is always written.
        if (arguments.containsKey("videourl")) {
            String videourl = (String) arguments.get("videourl");
            __outArguments.putString("videourl", videourl);
        }
        if (arguments.containsKey("order")) {
            int order = (int) arguments.get("order");
            __outArguments.putInt("order", order);
        }
        if (arguments.containsKey("currentPlaybackSpeed")) {
            float currentPlaybackSpeed = (float) arguments.get("currentPlaybackSpeed");
            __outArguments.putFloat("currentPlaybackSpeed", currentPlaybackSpeed);
        }
        if (arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) arguments.get("unluClass");
            // The Parcelable test is on the declared class, not on the object, and a null value
            // passes the first branch and is stored as a null Parcelable. The exception can only
            // fire for a non-null value whose class is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                __outArguments.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else
            if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                __outArguments.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (arguments.containsKey("fromEpisodes")) {
            boolean fromEpisodesFragment = (boolean) arguments.get("fromEpisodes");
            __outArguments.putBoolean("fromEpisodes", fromEpisodesFragment);
        }
        if (arguments.containsKey("fromCourseEpisode")) {
            boolean fromCourseEpisode = (boolean) arguments.get("fromCourseEpisode");
            __outArguments.putBoolean("fromCourseEpisode", fromCourseEpisode);
        }
        if (arguments.containsKey("currentLesson")) {
            UnluClassEpisode unluClassEpisode = (UnluClassEpisode) arguments.get("currentLesson");
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || unluClassEpisode == null) {
                __outArguments.putParcelable("currentLesson", Parcelable.class.cast(unluClassEpisode));
            } else
            if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                __outArguments.putSerializable("currentLesson", Serializable.class.cast(unluClassEpisode));
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // trailerTime is therefore always present in the Bundle: either the stored Integer is
        // unboxed by putInt, or -1 is written when the key is absent, matching getTrailerTime.
        if (arguments.containsKey("trailerTime")) {
            Integer time = (Integer) arguments.get("trailerTime");
            __outArguments.putInt("trailerTime", time);
        } else {
            __outArguments.putInt("trailerTime", -1);
        }

        return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public UnluClass getUnluClass() {
        return (UnluClass) arguments.get("unluClass");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the 31-multiplier scheme over the same fields equals compares, plus the constant
        // action id. int overflow wraps silently, which does not affect hashing.
        result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
        result = 31 * result + getOrder();
        result = 31 * result + Float.floatToIntBits(getCurrentPlaybackSpeed());
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        result = 31 * result + (isFromEpisodes() ? 1 : 0);
        result = 31 * result + (isFromCourseEpisode() ? 1 : 0);
        result = 31 * result + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0);
        result = 31 * result + getTrailerTime();
        result = 31 * result + getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    public String getVideoUrl() {
        return (String) arguments.get("videourl");
    }

    @Override
    public String toString() {
        // The label names the navigation action rather than this class.
        return "ActionCourseDashboardToVideoPlayerFragment(actionId=" + getActionId() + "){" +
                "videourl=" + getVideoUrl() +
                ", order=" + getOrder() +
                ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed() +
                ", unluClass=" + getUnluClass() +
                ", fromEpisodes=" + isFromEpisodes() +
                ", fromCourseEpisode=" + isFromCourseEpisode() +
                ", currentLesson=" + getCurrentLesson() +
                ", trailerTime=" + getTrailerTime() +
                "}";
    }
}
