/*
 * Keeps the video controller's views in final fields, set once by the constructor and read by the
 * code that drives the player. Nothing here looks views up, so the caller must pass each view in
 * the right position.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the video player's controller views, which the adapter looks up and hands in.
 */
public final class CustomViewBinding {
    public final AppCompatImageView backPress;
    public final AppCompatImageView celebDp;
    public final AppCompatTextView celebIdentity;
    public final AppCompatTextView celebShortDescription;
    public final AppCompatButton enrollNow;
    /**
     * hideListIcon and showListIcon share one type. Swapping their arguments in the constructor
     * call compiles but inverts the two controls.
     */
    public final AppCompatImageView hideListIcon;
    public final RecyclerView rvVisible;
    public final AppCompatImageView showListIcon;
    public final AppCompatTextView topic;

    /**
     * Three AppCompatTextViews (celebIdentity, celebShortDescription, topic) and four image views
     * share types here, so for them the compiler cannot catch a misplaced argument.
     */
    public CustomViewBinding(AppCompatImageView backPress, AppCompatImageView celebDp, AppCompatTextView celebIdentity, AppCompatTextView celebShortDescription, AppCompatButton enrollNow, AppCompatImageView hideListIcon, RecyclerView rvVisible, AppCompatImageView showListIcon, AppCompatTextView topic) {
        this.backPress = backPress;
        this.celebDp = celebDp;
        this.celebIdentity = celebIdentity;
        this.celebShortDescription = celebShortDescription;
        this.enrollNow = enrollNow;
        this.hideListIcon = hideListIcon;
        this.rvVisible = rvVisible;
        this.showListIcon = showListIcon;
        this.topic = topic;
    }
}
