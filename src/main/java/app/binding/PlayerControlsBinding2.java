/*
 * Plain view binding, not a data binding, that checks a player controls layout for nine required
 * child views and keeps only the close and fullscreen images. bind runs the checks in a fixed
 * order and records in id the view it is about to look up. The first missing view therefore names
 * itself in the thrown error.
 */
package app.binding;

import com.solnolix.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding2 {
    public final ImageView closeImage;

    public final ImageView fullscreenImage;

    public PlayerControlsBinding2(ImageView closeImage, ImageView fullscreenImage) {
        this.closeImage = closeImage;
        this.fullscreenImage = fullscreenImage;
    }

    /**
     * Each lookup runs only if the one before succeeded, and nothing is returned unless all nine
     * are found. For example, if exo_play is absent, id still holds R.id.exo_play when the nesting
     * unwinds. The exception message then ends with that view's full resource name.
     */
    public static PlayerControlsBinding2 bind(View root) {
        int id = R.id.exo_duration;
        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.exo_duration) != null) {
            id = R.id.exo_pause;
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.exo_pause) != null) {
                id = R.id.exo_play;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.exo_play) != null) {
                    id = R.id.exo_position;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.exo_position) != null) {
                        id = R.id.exo_progress;
                        if ((DefaultTimeBar) ViewBindings.findChildViewById(root, R.id.exo_progress) != null) {
                            id = R.id.frameLayout;
                            if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.frameLayout) != null) {
                                id = R.id.img_close;
                                ImageView closeImage = (ImageView) ViewBindings.findChildViewById(root, R.id.img_close);
                                if (closeImage != null) {
                                    id = R.id.img_fullscreen_video;
                                    ImageView fullscreenImage = (ImageView) ViewBindings.findChildViewById(root, R.id.img_fullscreen_video);
                                    if (fullscreenImage != null) {
                                        // root must be a ConstraintLayout; any other type throws
                                        // ClassCastException here, before txt_divider is checked.
                                        ConstraintLayout rootView = (ConstraintLayout) root;
                                        id = R.id.txt_divider;
                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.txt_divider) != null) {
                                            return new PlayerControlsBinding2(closeImage, fullscreenImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the id of that missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
