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

import app.util2.ViewFinder;

/**
 * Confirms every required child exists but keeps only the close and fullscreen images.
 */
public final class PlayerControlsBinding2 {
    public final ImageView closeImage;

    public final ImageView fullscreenImage;

    public PlayerControlsBinding2(ImageView closeImage, ImageView fullscreenImage) {
        this.closeImage = closeImage;
        this.fullscreenImage = fullscreenImage;
    }

    /**
     * Each lookup sets id first, so a missing view leaves id naming it. The chain stops at the
     * first null.
     */
    public static PlayerControlsBinding2 bind(View root) {
        int id = R.id.exo_duration;
        // A null result passes the cast; a view of the wrong type throws ClassCastException
        // instead of the error below.
        if ((AppCompatTextView) ViewFinder.findChildView(R.id.exo_duration, root) != null) {
            id = R.id.exo_pause;
            if ((AppCompatImageView) ViewFinder.findChildView(R.id.exo_pause, root) != null) {
                id = R.id.exo_play;
                if ((AppCompatImageView) ViewFinder.findChildView(R.id.exo_play, root) != null) {
                    id = R.id.exo_position;
                    if ((AppCompatTextView) ViewFinder.findChildView(R.id.exo_position, root) != null) {
                        id = R.id.exo_progress;
                        if ((DefaultTimeBar) ViewFinder.findChildView(R.id.exo_progress, root) != null) {
                            id = R.id.frameLayout;
                            if ((FrameLayout) ViewFinder.findChildView(R.id.frameLayout, root) != null) {
                                id = R.id.img_close;
                                ImageView closeImage = (ImageView) ViewFinder.findChildView(R.id.img_close, root);
                                if (closeImage != null) {
                                    id = R.id.img_fullscreen_video;
                                    ImageView fullscreenImage = (ImageView) ViewFinder.findChildView(R.id.img_fullscreen_video, root);
                                    if (fullscreenImage != null) {
                                        // Throws ClassCastException if root is not a
                                        // ConstraintLayout, before txt_divider is checked.
                                        ConstraintLayout rootView = (ConstraintLayout) root;
                                        id = R.id.txt_divider;
                                        if ((TextView) ViewFinder.findChildView(R.id.txt_divider, root) != null) {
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
        // Reached only after a null lookup. For example, if exo_duration and exo_pause are found
        // but exo_play is not, id is exo_play.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
