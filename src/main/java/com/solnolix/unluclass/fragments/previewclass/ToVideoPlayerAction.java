/*
 * Describes the navigation action from the lessons screen to the video player. It carries a video
 * URL, lesson order, playback speed, class, episode flag and current lesson in a map keyed by
 * argument name. The constructor stores those six values. getArguments copies them into a Bundle
 * and adds fromCourseEpisode and trailerTime with defaults of false and -1 when they were never
 * stored. The getters apply the same defaults, so the Bundle and the getters agree, and equals,
 * hashCode and toString read through the getters.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ToVideoPlayerAction implements NavDirections {

    /**
     * Single store read by getArguments and the getters; equals, hashCode and toString go through
     * those getters.
     */
    public final HashMap values = new HashMap();

    /**
     * Only videourl is checked for null. unluClass and currentLesson may be null, and they then
     * reach the Bundle as keys holding null.
     */
    public ToVideoPlayerAction(final String videourl, final int order,
            final float currentPlaybackSpeed, final UnluClass unluClass,
            final boolean fromEpisodes, final UnluClassEpisode currentLesson) {
        if (videourl == null) {
            throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
        }
        this.values.put("videourl", videourl);
        // order and currentPlaybackSpeed are boxed into Integer and Float here. The later (int)
        // and (float) casts unbox them, so a different boxed type under these keys would throw
        // ClassCastException.
        this.values.put("order", order);
        this.values.put("currentPlaybackSpeed", currentPlaybackSpeed);
        this.values.put("unluClass", unluClass);
        this.values.put("fromEpisodes", fromEpisodes);
        this.values.put("currentLesson", currentLesson);
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        // Every constructor key still goes through containsKey. A key taken out of values is
        // therefore left out of the Bundle rather than written as a default.
        if (this.values.containsKey("videourl")) {
            final java.lang.String videourl = (java.lang.String) this.values.get("videourl");
            result.putString("videourl", videourl);
        }
        if (this.values.containsKey("order")) {
            final int order = (int) this.values.get("order");
            result.putInt("order", order);
        }
        if (this.values.containsKey("currentPlaybackSpeed")) {
            final float currentPlaybackSpeed = (float) this.values.get("currentPlaybackSpeed");
            result.putFloat("currentPlaybackSpeed", currentPlaybackSpeed);
        }
        if (this.values.containsKey("unluClass")) {
            final UnluClass unluClass = (UnluClass) this.values.get("unluClass");
            // A null class takes the Parcelable path, so the Bundle still holds an unluClass key
            // with a null value.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                result.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                result.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("fromEpisodes")) {
            final boolean fromEpisodes = (boolean) this.values.get("fromEpisodes");
            result.putBoolean("fromEpisodes", fromEpisodes);
        }
        if (this.values.containsKey("currentLesson")) {
            final UnluClassEpisode currentLesson = (UnluClassEpisode) this.values.get("currentLesson");
            // The current lesson follows the same rule, so a null episode still yields a
            // currentLesson key holding null.
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || currentLesson == null) {
                result.putParcelable("currentLesson", Parcelable.class.cast(currentLesson));
            } else if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                result.putSerializable("currentLesson", Serializable.class.cast(currentLesson));
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The constructor never stores fromCourseEpisode, so the Bundle gets false unless a caller
        // adds the key to values.
        if (this.values.containsKey("fromCourseEpisode")) {
            final boolean fromCourseEpisode = (boolean) this.values.get("fromCourseEpisode");
            result.putBoolean("fromCourseEpisode", fromCourseEpisode);
        } else {
            result.putBoolean("fromCourseEpisode", false);
        }
        if (this.values.containsKey("trailerTime")) {
            final int trailerTime = (int) this.values.get("trailerTime");
            result.putInt("trailerTime", trailerTime);
        } else {
            // When no trailer time was stored, -1 is written. getTrailerTime returns the same -1,
            // so the Bundle and the getter agree.
            result.putInt("trailerTime", -1);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_lessonsFragment_to_videoPlayerFragment;
    }

    public UnluClassEpisode getCurrentLesson() {
        return (UnluClassEpisode) this.values.get("currentLesson");
    }

    public float getCurrentPlaybackSpeed() {
        return (float) this.values.get("currentPlaybackSpeed");
    }

    public boolean getFromCourseEpisode() {
        // An absent key returns false instead of unboxing null, matching the Bundle default.
        return this.values.containsKey("fromCourseEpisode") ? (boolean) this.values.get("fromCourseEpisode") : false;
    }

    public boolean getFromEpisodes() {
        return (boolean) this.values.get("fromEpisodes");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToVideoPlayerAction that = (ToVideoPlayerAction) object;
        if (this.values.containsKey("videourl") != that.values.containsKey("videourl")) {
            return false;
        }
        if (getVideourl() != null ? !getVideourl().equals(that.getVideourl()) : that.getVideourl() != null) {
            return false;
        }
        if (this.values.containsKey("order") != that.values.containsKey("order")) {
            return false;
        }
        if (getOrder() != that.getOrder()) {
            return false;
        }
        if (this.values.containsKey("currentPlaybackSpeed") != that.values.containsKey("currentPlaybackSpeed")) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different. This keeps
        // equals consistent with floatToIntBits in hashCode; for example, speeds 0.0f and -0.0f
        // are unequal here.
        if (Float.compare(that.getCurrentPlaybackSpeed(), getCurrentPlaybackSpeed()) != 0) {
            return false;
        }
        if (this.values.containsKey("unluClass") != that.values.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() != null ? !getUnluClass().equals(that.getUnluClass()) : that.getUnluClass() != null) {
            return false;
        }
        if (this.values.containsKey("fromEpisodes") != that.values.containsKey("fromEpisodes")) {
            return false;
        }
        if (getFromEpisodes() != that.getFromEpisodes()) {
            return false;
        }
        if (this.values.containsKey("currentLesson") != that.values.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() != null ? !getCurrentLesson().equals(that.getCurrentLesson()) : that.getCurrentLesson() != null) {
            return false;
        }
        if (this.values.containsKey("fromCourseEpisode") != that.values.containsKey("fromCourseEpisode")) {
            return false;
        }
        if (getFromCourseEpisode() != that.getFromCourseEpisode()) {
            return false;
        }
        // Presence is compared as well as value. An action with trailerTime explicitly stored as
        // -1 is therefore not equal to one with no trailerTime, even though both getters return
        // -1.
        if (this.values.containsKey("trailerTime") != that.values.containsKey("trailerTime")) {
            return false;
        }
        if (getTrailerTime() != that.getTrailerTime()) {
            return false;
        }
        return true;
    }

    public int getOrder() {
        return (int) this.values.get("order");
    }

    public int getTrailerTime() {
        // The -1 default for an absent key mirrors getArguments. Without the containsKey test,
        // unboxing the null lookup would throw.
        return this.values.containsKey("trailerTime") ? (int) this.values.get("trailerTime") : -1;
    }

    public String getVideourl() {
        return (String) this.values.get("videourl");
    }

    public UnluClass getUnluClass() {
        return (UnluClass) this.values.get("unluClass");
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getVideourl() != null ? getVideourl().hashCode() : 0);
        result = 31 * result + getOrder();
        // floatToIntBits feeds the raw bits of the speed into the hash; for example, 1.0f
        // contributes 1065353216.
        result = 31 * result + Float.floatToIntBits(getCurrentPlaybackSpeed());
        result = 31 * result + (getUnluClass() != null ? getUnluClass().hashCode() : 0);
        result = 31 * result + (getFromEpisodes() ? 1 : 0);
        result = 31 * result + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0);
        result = 31 * result + (getFromCourseEpisode() ? 1 : 0);
        // An absent trailerTime adds the default -1 here, just as equals compares the getter
        // value.
        result = 31 * result + getTrailerTime();
        // The action id is mixed in last, so the hash depends on the destination this action
        // targets as well as on its arguments.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionLessonsFragmentToVideoPlayerFragment(actionId=" + getActionId() + "){"
            + "videourl=" + getVideourl()
            + ", order=" + getOrder()
            + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed()
            + ", unluClass=" + getUnluClass()
            + ", fromEpisodes=" + getFromEpisodes()
            + ", currentLesson=" + getCurrentLesson()
            + ", fromCourseEpisode=" + getFromCourseEpisode()
            + ", trailerTime=" + getTrailerTime()
            + "}";
    }
}
