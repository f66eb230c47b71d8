/*
 * Holds the arguments of the navigation action from the course dashboard to the video player in a
 * string-keyed map. The constructor fills seven keys from its parameters, with fromCourseEpisode
 * fixed to true. getArguments copies the map into a Bundle, storing the two model objects as
 * Parcelable or Serializable, and writes -1 for trailerTime when the map has no such entry. The
 * typed getters read the map back, and equals, hashCode and toString are built on those getters.
 */
package com.solnolix.fellowship.pdp.frgaments;

import android.os.Bundle;
import android.os.Parcelable;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class CourseDashboardToVideoPlayerFragmentArgs
        implements androidx.navigation.NavDirections {
/**
 * Raw map shared by getArguments, the getters and equals; being public and mutable, it also lets
 * callers add entries such as trailerTime, which getArguments and getTrailerTime then pick up.
 */
public final HashMap arguments = new HashMap();
/**
 * Only videourl is null-checked; unluClass and currentLesson may be null and are stored as null
 * entries, so containsKey still reports them present.
 */
public CourseDashboardToVideoPlayerFragmentArgs(
        String videourl,
            int order,
            float currentPlaybackSpeed,
            UnluClass unluClass,
            boolean fromEpisodes,
            UnluClassEpisode currentLesson) {
    if (videourl == null) {
        throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("videourl", videourl);
    // order is autoboxed to Integer here; getOrder and getArguments unbox it later, so the entry
    // must stay a non-null Integer or those casts fail.
    this.arguments.put("order", order);
    this.arguments.put("currentPlaybackSpeed", Float.valueOf(currentPlaybackSpeed));
    this.arguments.put("unluClass", unluClass);
    this.arguments.put("fromEpisodes", Boolean.valueOf(fromEpisodes));
    // fromCourseEpisode has no parameter, so every instance starts with true for it.
    this.arguments.put("fromCourseEpisode", Boolean.TRUE);
    this.arguments.put("currentLesson", currentLesson);
    
}

@SuppressWarnings("unchecked")
@Override
public Bundle getArguments() {
    // A key is copied only when present in the map; the constructor puts seven keys, so all seven
    // normally reach the Bundle, while trailerTime takes the else branch.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("videourl")) {
        String videourl = (String) arguments.get("videourl");
        __outBundle.putString("videourl", videourl);
    }
    if (arguments.containsKey("order")) {
        int order = (int) arguments.get("order");
        __outBundle.putInt("order", order);
    }
    if (arguments.containsKey("currentPlaybackSpeed")) {
        float currentPlaybackSpeed = (float) arguments.get("currentPlaybackSpeed");
        __outBundle.putFloat("currentPlaybackSpeed", currentPlaybackSpeed);
    }
    if (arguments.containsKey("unluClass")) {
        UnluClass unluClass = (UnluClass) arguments.get("unluClass");
        // The test is on the declared class, not the value: if UnluClass implements Parcelable, or
        // the value is null, putParcelable is used (casting null is allowed); otherwise
        // Serializable is tried, and a class implementing neither throws when navigation asks for
        // the Bundle.
        if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
            __outBundle.putParcelable("unluClass", Parcelable.class.cast(unluClass));
        } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
            __outBundle.putSerializable("unluClass", Serializable.class.cast(unluClass));
        } else {
            throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    if (arguments.containsKey("fromEpisodes")) {
        boolean fromEpisodes = (boolean) arguments.get("fromEpisodes");
        __outBundle.putBoolean("fromEpisodes", fromEpisodes);
    }
    if (arguments.containsKey("fromCourseEpisode")) {
        boolean fromCourseEpisode = (boolean) arguments.get("fromCourseEpisode");
        __outBundle.putBoolean("fromCourseEpisode", fromCourseEpisode);
    }
    if (arguments.containsKey("currentLesson")) {
        UnluClassEpisode currentLesson = (UnluClassEpisode) arguments.get("currentLesson");
        if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || currentLesson == null) {
            __outBundle.putParcelable("currentLesson", Parcelable.class.cast(currentLesson));
        } else if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
            __outBundle.putSerializable("currentLesson", Serializable.class.cast(currentLesson));
        } else {
            throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    // The constructor never puts trailerTime, so unless a caller adds it to the public map the
    // Bundle receives -1, the same default that getTrailerTime returns.
    if (arguments.containsKey("trailerTime")) {
        int trailerTime = (int) arguments.get("trailerTime");
        __outBundle.putInt("trailerTime", trailerTime);
    } else {
        __outBundle.putInt("trailerTime", -1);
    }
    return __outBundle;
}


    /**
     * Resource id of the navigation action, used together with getArguments to reach the
     * destination; it also feeds hashCode and toString.
     */
    @Override
    public int getActionId() {
        return R.id.action_course_dashboard_to_videoPlayerFragment;
    }


@SuppressWarnings("unchecked")
public String getVideoUrl() {
    return (String) arguments.get("videourl");
}

/**
 * Unboxes the stored Integer, so it would throw NullPointerException if the entry were removed or
 * set to null.
 */
@SuppressWarnings("unchecked")
public int getOrder() {
    return (int) arguments.get("order");
}

@SuppressWarnings("unchecked")
public float getCurrentPlaybackSpeed() {
    return (float) arguments.get("currentPlaybackSpeed");
}

@SuppressWarnings("unchecked")
public UnluClass getUnluClass() {
    return (UnluClass) arguments.get("unluClass");
}

@SuppressWarnings("unchecked")
public boolean isFromEpisodes() {
    return (boolean) arguments.get("fromEpisodes");
}

@SuppressWarnings("unchecked")
public boolean isFromCourseEpisode() {
    return (boolean) arguments.get("fromCourseEpisode");
}

@SuppressWarnings("unchecked")
public UnluClassEpisode getCurrentLesson() {
    return (UnluClassEpisode) arguments.get("currentLesson");
}

/**
 * Returns -1 when the key is absent, matching getArguments so both sides agree on the default.
 */
@SuppressWarnings("unchecked")
public int getTrailerTime() {
    if (!arguments.containsKey("trailerTime")) {
        return -1;
    }
    return (int) arguments.get("trailerTime");
}






/**
 * Checks key presence and then value for each of the eight arguments in turn, returning false at
 * the first mismatch; object fields equal each other only when both are null or equals agrees, and
 * the speed uses Float.compare, so NaN equals NaN while 0.0f differs from -0.0f.
 */
@Override
public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CourseDashboardToVideoPlayerFragmentArgs that = (CourseDashboardToVideoPlayerFragmentArgs) object;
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
    if (arguments.containsKey("trailerTime") != that.arguments.containsKey("trailerTime")) {
        return false;
    }
    if (getTrailerTime() != that.getTrailerTime()) {
        return false;
    }
    return true;
}

/**
 * Folds the eight values and the action id with the multiplier 31, letting int overflow wrap; for
 * example, starting at 1, a null videourl gives 31 and an order of 2 then gives 31*31+2 = 963.
 * floatToIntBits agrees with the Float.compare used in equals.
 */
@Override
public int hashCode() {
    int result = 1;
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

@Override
public String toString() {
    return "ActionCourseDashboardToVideoPlayerFragment(actionId=" + getActionId() + "){"
        + "videourl=" + getVideoUrl()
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
