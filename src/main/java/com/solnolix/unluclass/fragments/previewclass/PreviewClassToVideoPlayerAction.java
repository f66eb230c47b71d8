/*
 * Builds the navigation directions from the preview class fragment to the video player fragment.
 * They carry the video URL, an order number, the playback speed, the class, the current episode
 * and a fromEpisodes flag that is always true. The constructor never puts fromCourseEpisode or
 * trailerTime. The getters, equals, hashCode and getArguments all treat those two keys as
 * optional, with defaults of false and -1. getArguments converts every entry to typed Bundle
 * calls, so the boxed types stored in the map must match the casts used when reading them.
 */
package com.solnolix.unluclass.fragments.previewclass;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.network.sdk.response.unluClass.UnluClass;
import com.network.sdk.response.unluClass.UnluClassEpisode;
import com.solnolix.R;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewClassToVideoPlayerAction implements NavDirections {
    /**
     * Holds boxed values keyed by the Bundle key names. order must stay an Integer and
     * currentPlaybackSpeed a Float, because the getters and getArguments cast to exactly those
     * types.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Only the video URL is checked for null. unluClass and unluClassEpisode may be null and are
     * stored anyway.
     */
    public PreviewClassToVideoPlayerAction(@NonNull String videourl, int order, float currentPlaybackSpeed, UnluClass unluClass, UnluClassEpisode unluClassEpisode) {
        if (videourl == null) {
            throw new IllegalArgumentException("Argument \"videourl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("videourl", videourl);
        // Autoboxed to Integer; getOrder and getArguments unbox it without a null check.
        this.arguments.put("order", order);
        // Autoboxed to Float and later read back with Float casts, so storing a Double under this
        // key would make those casts fail.
        this.arguments.put("currentPlaybackSpeed", currentPlaybackSpeed);
        this.arguments.put("unluClass", unluClass);
        // Always true from this constructor, so two actions can differ on this field only if the
        // map is changed from outside.
        this.arguments.put("fromEpisodes", Boolean.TRUE);
        // The episode is stored under currentLesson, the key that getCurrentLesson and the Bundle
        // use. A null episode is kept as a present key.
        this.arguments.put("currentLesson", unluClassEpisode);
    }

    @Override
    public final int getActionId() {
        return R.id.action_previewClassFragment_to_videoPlayerFragment;
    }

    public final UnluClassEpisode getCurrentLesson() {
        return (UnluClassEpisode) this.arguments.get("currentLesson");
    }

    public final float getCurrentPlaybackSpeed() {
        return ((Float) this.arguments.get("currentPlaybackSpeed")).floatValue();
    }

    public final boolean getFromCourseEpisode() {
        // An absent key reads as false, the same default that getArguments writes to the Bundle.
        return this.arguments.containsKey("fromCourseEpisode") ? ((Boolean) this.arguments.get("fromCourseEpisode")).booleanValue() : false;
    }

    public final boolean getFromEpisodes() {
        return ((Boolean) this.arguments.get("fromEpisodes")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreviewClassToVideoPlayerAction actionPreviewClassFragmentToVideoPlayerFragment = (PreviewClassToVideoPlayerAction) obj;
        if (this.arguments.containsKey("videourl") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("videourl")) {
            return false;
        }
        if (getVideourl() == null ? actionPreviewClassFragmentToVideoPlayerFragment.getVideourl() != null : !getVideourl().equals(actionPreviewClassFragmentToVideoPlayerFragment.getVideourl())) {
            return false;
        }
        if (this.arguments.containsKey("order") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != actionPreviewClassFragmentToVideoPlayerFragment.getOrder()) {
            return false;
        }
        if (this.arguments.containsKey("currentPlaybackSpeed") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("currentPlaybackSpeed")) {
            return false;
        }
        // Float.compare treats two NaN speeds as equal and treats 0.0f and -0.0f as different,
        // unlike the == operator.
        if (Float.compare(actionPreviewClassFragmentToVideoPlayerFragment.getCurrentPlaybackSpeed(), getCurrentPlaybackSpeed()) != 0) {
            return false;
        }
        if (this.arguments.containsKey("unluClass") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("unluClass")) {
            return false;
        }
        if (getUnluClass() == null ? actionPreviewClassFragmentToVideoPlayerFragment.getUnluClass() != null : !getUnluClass().equals(actionPreviewClassFragmentToVideoPlayerFragment.getUnluClass())) {
            return false;
        }
        if (this.arguments.containsKey("fromEpisodes") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("fromEpisodes")) {
            return false;
        }
        if (getFromEpisodes() != actionPreviewClassFragmentToVideoPlayerFragment.getFromEpisodes()) {
            return false;
        }
        if (this.arguments.containsKey("currentLesson") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("currentLesson")) {
            return false;
        }
        if (getCurrentLesson() == null ? actionPreviewClassFragmentToVideoPlayerFragment.getCurrentLesson() != null : !getCurrentLesson().equals(actionPreviewClassFragmentToVideoPlayerFragment.getCurrentLesson())) {
            return false;
        }
        // Actions built by this constructor lack both optional keys, so these presence checks pass
        // and both sides read their defaults.
        if (this.arguments.containsKey("fromCourseEpisode") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("fromCourseEpisode")) {
            return false;
        }
        if (getFromCourseEpisode() != actionPreviewClassFragmentToVideoPlayerFragment.getFromCourseEpisode()) {
            return false;
        }
        if (this.arguments.containsKey("trailerTime") != actionPreviewClassFragmentToVideoPlayerFragment.arguments.containsKey("trailerTime")) {
            return false;
        }
        if (getTrailerTime() == actionPreviewClassFragmentToVideoPlayerFragment.getTrailerTime()) {
            return true;
        }
        return false;
    }

    public final int getOrder() {
        return ((Integer) this.arguments.get("order")).intValue();
    }

    public final int getTrailerTime() {
        // -1 stands for an absent trailer time and is also what getArguments writes, so an
        // explicit -1 and an absent key produce the same Bundle.
        return this.arguments.containsKey("trailerTime") ? ((Integer) this.arguments.get("trailerTime")).intValue() : -1;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        // Copies each key only if it is present. For the two optional keys, the else branches
        // write defaults so the Bundle always contains them.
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
            // A null class, or a class that implements Parcelable, goes through putParcelable. A
            // non-null value of a Serializable-only class uses putSerializable, and a non-null
            // value of a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(UnluClass.class) || unluClass == null) {
                bundle.putParcelable("unluClass", Parcelable.class.cast(unluClass));
            } else if (Serializable.class.isAssignableFrom(UnluClass.class)) {
                bundle.putSerializable("unluClass", Serializable.class.cast(unluClass));
            } else {
                throw new UnsupportedOperationException(UnluClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("fromEpisodes")) {
            bundle.putBoolean("fromEpisodes", ((Boolean) this.arguments.get("fromEpisodes")).booleanValue());
        }
        if (this.arguments.containsKey("currentLesson")) {
            UnluClassEpisode unluClassEpisode = (UnluClassEpisode) this.arguments.get("currentLesson");
            // Same choice as for unluClass, applied to the episode under the currentLesson key; a
            // null episode from the constructor is written as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(UnluClassEpisode.class) || unluClassEpisode == null) {
                bundle.putParcelable("currentLesson", Parcelable.class.cast(unluClassEpisode));
            } else if (Serializable.class.isAssignableFrom(UnluClassEpisode.class)) {
                bundle.putSerializable("currentLesson", Serializable.class.cast(unluClassEpisode));
            } else {
                throw new UnsupportedOperationException(UnluClassEpisode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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

    public final UnluClass getUnluClass() {
        return (UnluClass) this.arguments.get("unluClass");
    }

    @Override
    public final int hashCode() {
        // Folds eight fields with multiplier 31, passing the speed through Float.floatToIntBits so
        // equal bit patterns give equal hashes. For example, 1.0f contributes 1065353216 and an
        // absent trailerTime contributes -1, with int overflow wrapping.
        return ((((((((((((((((getVideourl() != null ? getVideourl().hashCode() : 0) + 31) * 31) + getOrder()) * 31) + Float.floatToIntBits(getCurrentPlaybackSpeed())) * 31) + (getUnluClass() != null ? getUnluClass().hashCode() : 0)) * 31) + (getFromEpisodes() ? 1 : 0)) * 31) + (getCurrentLesson() != null ? getCurrentLesson().hashCode() : 0)) * 31) + (getFromCourseEpisode() ? 1 : 0)) * 31) + getTrailerTime()) * 31 + getActionId();
    }

    @NonNull
    public final String getVideourl() {
        return (String) this.arguments.get("videourl");
    }

    @Override
    public final String toString() {
        // Calls every getter, so it throws if a required entry such as order has been removed from
        // the public map.
        return "ActionPreviewClassFragmentToVideoPlayerFragment(actionId=" + getActionId() + "){videourl=" + getVideourl() + ", order=" + getOrder() + ", currentPlaybackSpeed=" + getCurrentPlaybackSpeed() + ", unluClass=" + getUnluClass() + ", fromEpisodes=" + getFromEpisodes() + ", currentLesson=" + getCurrentLesson() + ", fromCourseEpisode=" + getFromCourseEpisode() + ", trailerTime=" + getTrailerTime() + "}";
    }
}
