/*
 * Carries the arguments of the navigation action from the UnluLivePdp destination to the video
 * player: a required video url, an order, a playback speed, a class, a from-episodes flag and the
 * current lesson, all kept in a string-keyed map. Two further keys, fromCourseEpisode and
 * trailerTime, are never set by the constructor. Their getters fall back to false and -1, and
 * getArguments writes those same defaults when the keys are absent. equals, hashCode and toString
 * cover all eight values, and hashCode and toString also include the action id.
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

public final class UnluLivePdpToVideoPlayerArgs
        implements NavDirections {
    /**
     * Primitives are stored boxed, so their getters unbox them. The unboxing getters for order,
     * speed and fromEpisodes rely on the constructor having put those keys.
     */
    public final HashMap args = new HashMap();

    /**
     * Only videourl is checked, and it throws IllegalArgumentException when null. unluClass and
     * currentLesson may be null, and order, speed and fromEpisodes are boxed before storing.
     */
    public UnluLivePdpToVideoPlayerArgs(String videourl, int order, float currentPlaybackSpeed, UnluClass unluClass, boolean fromEpisodes, UnluClassEpisode currentLesson) {
        if (videourl == null) {
            throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
        }
        this.args.put("videourl", videourl);
        this.args.put("order", Integer.valueOf(order));
        this.args.put("currentPlaybackSpeed", Float.valueOf(currentPlaybackSpeed));
        this.args.put("unluClass", unluClass);
        this.args.put("fromEpisodes", Boolean.valueOf(fromEpisodes));
        this.args.put("currentLesson", currentLesson);
    }

    @Override
    public int getActionId() {
        return R.id.action_unlu_live_pdp_to_videoPlayerFragment;
    }

    public UnluClassEpisode getCurrentLesson() {
        return (UnluClassEpisode) args.get("currentLesson");
    }

    public float getCurrentPlaybackSpeed() {
        return (Float) args.get("currentPlaybackSpeed");
    }

    public boolean getFromCourseEpisode() {
        // Returns false when the key is absent, which it is unless something other than the
        // constructor adds it to the public map.
        return args.containsKey("fromCourseEpisode") ? (Boolean) args.get("fromCourseEpisode") : false;
    }

    public boolean getFromEpisodes() {
        return (Boolean) args.get("fromEpisodes");
    }

    public int getOrder() {
        return (Integer) args.get("order");
    }

    public int getTrailerTime() {
        // Returns -1 when the key is absent, matching the value getArguments writes in that case.
        return args.containsKey("trailerTime") ? (Integer) args.get("trailerTime") : -1;
    }

    public UnluClass getUnluClass() {
        return (UnluClass) args.get("unluClass");
    }

    public String getVideoUrl() {
        return (String) args.get("videourl");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UnluLivePdpToVideoPlayerArgs that = (UnluLivePdpToVideoPlayerArgs) object;
        if (args.containsKey("videourl") != that.args.containsKey("videourl")) {
            return false;
        }
        if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
            return false;
        }
        if (args.containsKey("order") != that.args.containsKey("order")) {
            return false;
        }
        // order is an unboxed int, so plain == compares values rather than boxed references.
        if (getOrder() != that.getOrder()) {
            return false;
        }
        if (args.containsKey("currentPlaybackSpeed") != that.args.containsKey("currentPlaybackSpeed")) {
            return false;
        }
        // Float.compare, unlike ==, treats two NaN speeds as equal and tells 0.0f apart from
        // -0.0f, which keeps equals consistent with floatToIntBits in hashCode.
        if (Float.compare(that.getCurrentPlaybackSpeed(), getCurrentPlaybackSpeed()) != 0) {
            return false;
        }
        if (args.containsKey("unluClass") != that.args.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }
        if (args.containsKey("fromEpisodes") != that.args.containsKey("fromEpisodes")) {
            return false;
        }
        if (getFromEpisodes() != that.getFromEpisodes()) {
            return false;
        }
        // For the optional keys, the objects are unequal when one side has the key and the other
        // does not, even if the getter defaults would match.
        if (args.containsKey("fromCourseEpisode") != that.args.containsKey("fromCourseEpisode")) {
            return false;
        }
        if (getFromCourseEpisode() != that.getFromCourseEpisode()) {
            return false;
        }
        if (args.containsKey("currentLesson") != that.args.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() != null ? !getCurrentLesson().equals(that.getCurrentLesson()) : that.getCurrentLesson() != null) {
            return false;
        }
        if (args.containsKey("trailerTime") != that.args.containsKey("trailerTime")) {
            return false;
        }
        if (getTrailerTime() != that.getTrailerTime()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (args.containsKey("videourl")) {
            String videourl = (String) args.get("videourl");
            __result.putString("videourl", videourl);
        }
        if (args.containsKey("order")) {
            int order = (Integer) args.get("order");
            __result.putInt("order", order);
        }
        if (args.containsKey("currentPlaybackSpeed")) {
            float currentPlaybackSpeed = (Float) args.get("currentPlaybackSpeed");
            __result.putFloat("currentPlaybackSpeed", currentPlaybackSpeed);
        }
        if (args.containsKey("unluClass")) {
            UnluClass unluClass = (UnluClass) args.get("unluClass");
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                __result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                __result.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (args.containsKey("fromEpisodes")) {
            boolean fromEpisodes = (Boolean) args.get("fromEpisodes");
            __result.putBoolean("fromEpisodes", fromEpisodes);
        }
        if (args.containsKey("fromCourseEpisode")) {
            boolean fromCourseEpisode = (Boolean) args.get("fromCourseEpisode");
            __result.putBoolean("fromCourseEpisode", fromCourseEpisode);
        } else {
            __result.putBoolean("fromCourseEpisode", false);
        }
        if (args.containsKey("currentLesson")) {
            UnluClassEpisode currentLesson = (UnluClassEpisode) args.get("currentLesson");
            // Uses the same declared-class test as for unluClass. A null lesson goes through
            // putParcelable, and a lesson type that is neither Parcelable nor Serializable throws.
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || currentLesson == null) {
                __result.putParcelable("currentLesson", Parcelable.class.cast(currentLesson));
            } else if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                __result.putSerializable("currentLesson", Serializable.class.cast(currentLesson));
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (args.containsKey("trailerTime")) {
            int trailerTime = (Integer) args.get("trailerTime");
            __result.putInt("trailerTime", trailerTime);
        } else {
            // Writes -1 when no trailer time was set, the same default getTrailerTime returns.
            __result.putInt("trailerTime", -1);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
        result = 31 * result + getOrder();
        // floatToIntBits turns the speed into its bit pattern before it is folded in; for example,
        // 1.0f gives 1065353216.
        result = 31 * result + Float.floatToIntBits(getCurrentPlaybackSpeed());
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        // Booleans contribute 1 for true and 0 for false. The absent optional keys contribute
        // their defaults, false and -1.
        result = 31 * result + (getFromEpisodes() ? 1 : 0);
        result = 31 * result + (getFromCourseEpisode() ? 1 : 0);
        result = 31 * result + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0);
        result = 31 * result + getTrailerTime();
        result = 31 * result + R.id.action_unlu_live_pdp_to_videoPlayerFragment;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionUnluLivePdpToVideoPlayerFragment(actionId=" + R.id.action_unlu_live_pdp_to_videoPlayerFragment + "){"
                + "videourl=" + getVideoUrl()
                + ", order=" + getOrder()
                + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed()
                + ", unluClass=" + getUnluClass()
                + ", fromEpisodes=" + getFromEpisodes()
                + ", fromCourseEpisode=" + getFromCourseEpisode()
                + ", currentLesson=" + getCurrentLesson()
                + ", trailerTime=" + getTrailerTime()
                + "}";
    }
}
