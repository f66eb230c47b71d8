/*
 * Looks up the five create buttons under a given root and wraps them, with that root, in one
 * object. The constructor is private, so bind is the only way to build an instance, and each
 * instance holds five non-null buttons.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;

/**
 * View binding of the floating button include of special_community_feed (HomeFeedBindingImpl): the create menu,
 * one button for each kind of post.
 */
public final class FloatingButtonBinding {
    public final View root;
    public final View musicButton;
    public final View othersButton;
    public final View lyricsButton;
    public final View storyOptionButton;
    public final View storyButton;

    private FloatingButtonBinding(View root, View musicButton, View othersButton, View lyricsButton,
            View storyOptionButton, View storyButton) {
        this.root = root;
        this.musicButton = musicButton;
        this.othersButton = othersButton;
        this.lyricsButton = lyricsButton;
        this.storyOptionButton = storyOptionButton;
        this.storyButton = storyButton;
    }

    public static FloatingButtonBinding bind(View view) {
        // The order of this array fixes which view lands in which field at the constructor call
        // below. Reordering one without the other silently swaps buttons.
        int[] ids = {R.id.music_button, R.id.others_button, R.id.lyrics_button, R.id.story_option_button, R.id.story_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first missing child ends the bind. The message carries the full resource name of
            // that id, in the package:type/entry form that getResourceName returns.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // views[0] to views[4] follow the ids array order: music, others, lyrics, story option,
        // story.
        return new FloatingButtonBinding(view, views[0], views[1], views[2], views[3], views[4]);
    }
}
