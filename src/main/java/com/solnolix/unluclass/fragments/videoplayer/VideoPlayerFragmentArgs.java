/*
 * Holds the navigation arguments for the video player in a map keyed by argument name. fromBundle
 * copies each value out of a Bundle, rejecting absent required keys with IllegalArgumentException
 * and filling the two optional ones with defaults, so all eight keys are present afterwards. Typed
 * getters cast values back out of the map, and equals, hashCode and toString are built from the
 * same eight values in the same order.
 */
package com.solnolix.unluclass.fragments.videoplayer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoPlayerFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    public static VideoPlayerFragmentArgs fromBundle(Bundle bundle) {
        VideoPlayerFragmentArgs __result = new VideoPlayerFragmentArgs();
        // The class loader is set before any read so bundle.get can rebuild UnluClass and
        // UnluClassEpisode values, which are app classes.
        bundle.setClassLoader(VideoPlayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videourl")) {
            String videourl;
            videourl = bundle.getString("videourl");
            // Only videourl is checked for null; unluClass and currentLesson are stored even when
            // their keys map to null.
            if (videourl == null) {
                throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videourl", videourl);
        } else {
            throw new IllegalArgumentException("Required argument \"videourl\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("order")) {
            int order;
            // Key presence is checked first because getInt would silently return 0 for a missing
            // key.
            order = bundle.getInt("order");
            __result.arguments.put("order", order);
        } else {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("currentPlaybackSpeed")) {
            float currentPlaybackSpeed;
            currentPlaybackSpeed = bundle.getFloat("currentPlaybackSpeed");
            __result.arguments.put("currentPlaybackSpeed", currentPlaybackSpeed);
        } else {
            throw new IllegalArgumentException("Required argument \"currentPlaybackSpeed\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("unluClass")) {
            UnluClass unluClass;
            // This test depends only on the class, so it takes the same branch on every call; if
            // UnluClass were neither Parcelable nor Serializable, every bundle holding the key
            // would fail here.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || Serializable.class.isAssignableFrom(UnluClass.class)) {
                unluClass = (UnluClass) bundle.get("unluClass");
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("unluClass", unluClass);
        } else {
            throw new IllegalArgumentException("Required argument \"unluClass\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromEpisodes")) {
            boolean fromEpisodes;
            fromEpisodes = bundle.getBoolean("fromEpisodes");
            __result.arguments.put("fromEpisodes", fromEpisodes);
        } else {
            throw new IllegalArgumentException("Required argument \"fromEpisodes\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fromCourseEpisode")) {
            boolean fromCourseEpisode;
            fromCourseEpisode = bundle.getBoolean("fromCourseEpisode");
            __result.arguments.put("fromCourseEpisode", fromCourseEpisode);
        } else {
            // Absent fromCourseEpisode becomes false, so the getter never unboxes a missing value.
            __result.arguments.put("fromCourseEpisode", false);
        }
        if (bundle.containsKey("currentLesson")) {
            UnluClassEpisode currentLesson;
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                currentLesson = (UnluClassEpisode) bundle.get("currentLesson");
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("currentLesson", currentLesson);
        } else {
            throw new IllegalArgumentException("Required argument \"currentLesson\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("trailerTime")) {
            int trailerTime;
            trailerTime = bundle.getInt("trailerTime");
            __result.arguments.put("trailerTime", trailerTime);
        } else {
            // Absent trailerTime becomes -1, which a caller can tell apart from a passed 0.
            __result.arguments.put("trailerTime", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public UnluClassEpisode getCurrentLesson() {
        return (UnluClassEpisode) arguments.get("currentLesson");
    }

    /**
     * The primitive getters unbox the stored value, so on an instance not filled by fromBundle the
     * missing key yields null and the cast throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public float getCurrentPlaybackSpeed() {
        return (float) arguments.get("currentPlaybackSpeed");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCourseEpisode() {
        return (boolean) arguments.get("fromCourseEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromEpisodes() {
        return (boolean) arguments.get("fromEpisodes");
    }

    @SuppressWarnings("unchecked")
    public int getOrder() {
        return (int) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    public int getTrailerTime() {
        return (int) arguments.get("trailerTime");
    }

    @SuppressWarnings("unchecked")
    public UnluClass getUnluClass() {
        return (UnluClass) arguments.get("unluClass");
    }

    @SuppressWarnings("unchecked")
    public String getVideourl() {
        return (String) arguments.get("videourl");
    }

    /**
     * For each argument in turn, key presence must match and then the values must match; object
     * values compare with equals and allow null on both sides. Example: a bundle without
     * trailerTime yields -1, so it is not equal to one that passed trailerTime 0.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        VideoPlayerFragmentArgs that = (VideoPlayerFragmentArgs) object;
        if (arguments.containsKey("videourl") != that.arguments.containsKey("videourl")) {
            return false;
        }
        if (getVideourl() != null ? !getVideourl().equals(that.getVideourl()) : that.getVideourl() != null) {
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
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // floatToIntBits in hashCode so equal objects hash alike.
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
        if (getFromEpisodes() != that.getFromEpisodes()) {
            return false;
        }
        if (arguments.containsKey("fromCourseEpisode") != that.arguments.containsKey("fromCourseEpisode")) {
            return false;
        }
        if (getFromCourseEpisode() != that.getFromCourseEpisode()) {
            return false;
        }
        if (arguments.containsKey("currentLesson") != that.arguments.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() != null ? !getCurrentLesson().equals(that.getCurrentLesson()) : that.getCurrentLesson() != null) {
            return false;
        }
        if (arguments.containsKey("trailerTime") != that.arguments.containsKey("trailerTime")) {
            return false;
        }
        if (getTrailerTime() != that.getTrailerTime()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getVideourl() != null ? getVideourl().hashCode() : 0);
        result = 31 * result + getOrder();
        result = 31 * result + Float.floatToIntBits(getCurrentPlaybackSpeed());
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        result = 31 * result + (getFromEpisodes() ? 1 : 0);
        result = 31 * result + (getFromCourseEpisode() ? 1 : 0);
        result = 31 * result + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0);
        result = 31 * result + getTrailerTime();
        return result;
    }

    @Override
    public String toString() {
        // Calls every getter, so like them it throws on an instance whose map lacks a primitive
        // key.
        return "VideoPlayerFragmentArgs{"
                + "videourl=" + getVideourl()
                + ", order=" + getOrder()
                + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed()
                + ", unluClass=" + getUnluClass()
                + ", fromEpisodes=" + getFromEpisodes()
                + ", fromCourseEpisode=" + getFromCourseEpisode()
                + ", currentLesson=" + getCurrentLesson()
                + ", trailerTime=" + getTrailerTime()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();
}
