/*
 * Describes the navigation action from the course pre-reads screen to the video player, storing
 * its arguments in a raw map and turning them into a Bundle on request. The constructor requires a
 * non-null video URL and stores the caller's order, playback speed, class object and fromEpisodes
 * flag. It fixes fromCourseEpisode to true and currentLesson to null. trailerTime is never set by
 * the constructor, so getArguments and getTrailerTime both fall back to -1. The getters feed
 * equals, hashCode and toString, so the int, float and boolean entries must hold boxed values of
 * exactly those types.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCoursePreReadsToVideoPlayerFragment implements NavDirections {
    /**
     * Public, untyped map keyed by the Bundle names; the getters and getArguments read only from
     * it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCoursePreReadsToVideoPlayerFragment(String videourl, int order, float currentPlaybackSpeed, UnluClass unluClass, boolean fromEpisodes) {
        // Only the URL is checked; a null unluClass is accepted and stored as null.
        if (videourl == null) {
            throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videourl", videourl);
        this.arguments.put("order", order);
        // Autoboxed to Float, which getCurrentPlaybackSpeed and getArguments cast back; an entry
        // of another numeric type under this key would fail those casts.
        this.arguments.put("currentPlaybackSpeed", currentPlaybackSpeed);
        this.arguments.put("unluClass", unluClass);
        this.arguments.put("fromEpisodes", fromEpisodes);
        this.arguments.put("fromCourseEpisode", true);
        // currentLesson is stored as an explicit null so that the key exists; getArguments then
        // writes it through the Parcelable branch, because a null value passes that test.
        this.arguments.put("currentLesson", null);
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("videourl")) {
            String videourl = (String) arguments.get("videourl");
            __result.putString("videourl", videourl);
        }
        if (arguments.containsKey("order")) {
            int order = (int) arguments.get("order");
            __result.putInt("order", order);
        }
        if (arguments.containsKey("currentPlaybackSpeed")) {
            float currentPlaybackSpeed = (float) arguments.get("currentPlaybackSpeed");
            __result.putFloat("currentPlaybackSpeed", currentPlaybackSpeed);
        }
        if (arguments.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) arguments.get("unluClass");
            // A null unluClass, which the constructor allows, also lands here and is written as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("fromEpisodes")) {
            boolean fromEpisodes = (boolean) arguments.get("fromEpisodes");
            __result.putBoolean("fromEpisodes", fromEpisodes);
        }
        if (arguments.containsKey("fromCourseEpisode")) {
            boolean fromCourseEpisode = (boolean) arguments.get("fromCourseEpisode");
            __result.putBoolean("fromCourseEpisode", fromCourseEpisode);
        }
        if (arguments.containsKey("currentLesson")) {
            UnluClassEpisode currentLesson = (UnluClassEpisode) arguments.get("currentLesson");
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || currentLesson == null) {
                __result.putParcelable("currentLesson", Parcelable.class.cast(currentLesson));
            } else if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                __result.putSerializable("currentLesson", Serializable.class.cast(currentLesson));
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // An absent trailerTime becomes -1 in the Bundle; for example a freshly constructed
        // instance yields trailerTime=-1 although its map has no such key.
        if (arguments.containsKey("trailerTime")) {
            int trailerTime = (int) arguments.get("trailerTime");
            __result.putInt("trailerTime", trailerTime);
        } else {
            __result.putInt("trailerTime", -1);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_course_pre_reads_to_videoPlayerFragment;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    String getVideourl() {
        return (String) arguments.get("videourl");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    int getOrder() {
        return (int) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    float getCurrentPlaybackSpeed() {
        return (float) arguments.get("currentPlaybackSpeed");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    UnluClass getUnluClass() {
        return (UnluClass) arguments.get("unluClass");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    boolean isFromEpisodes() {
        return (boolean) arguments.get("fromEpisodes");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    boolean isFromCourseEpisode() {
        return (boolean) arguments.get("fromCourseEpisode");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    UnluClassEpisode getCurrentLesson() {
        return (UnluClassEpisode) arguments.get("currentLesson");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public
    int getTrailerTime() {
        // trailerTime is optional; -1 is the same default that getArguments() sends
        Object trailerTime = arguments.get("trailerTime");
        return trailerTime != null ? (int) trailerTime : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCoursePreReadsToVideoPlayerFragment that = (ActionCoursePreReadsToVideoPlayerFragment) object;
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
        // Float.compare rather than != treats NaN as equal to NaN and tells 0.0f from -0.0f,
        // matching the floatToIntBits step in hashCode.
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
        // Presence is compared as well as value, so an instance whose map holds trailerTime=-1
        // differs from a fresh one even though both getters return -1.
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
        // floatToIntBits keeps the hash in step with the Float.compare test in equals; for example
        // a speed of 1.0f contributes 1065353216 at this step.
        result = 31 * result + Float.floatToIntBits(getCurrentPlaybackSpeed());
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        result = 31 * result + (isFromEpisodes() ? 1 : 0);
        result = 31 * result + (isFromCourseEpisode() ? 1 : 0);
        result = 31 * result + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0);
        // When trailerTime is absent the getter's -1 is hashed, so an absent entry and an explicit
        // -1 hash alike while equals still tells them apart.
        result = 31 * result + getTrailerTime();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCoursePreReadsToVideoPlayerFragment(actionId=" + getActionId() + "){"
                + "videourl=" + getVideourl()
                + ", order=" + getOrder()
                + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed()
                + ", unluClass=" + getUnluClass()
                + ", fromEpisodes=" + isFromEpisodes()
                + ", fromCourseEpisode=" + isFromCourseEpisode()
                + ", currentLesson=" + getCurrentLesson()
                + ", trailerTime=" + getTrailerTime()
                + "}";
    }
}
