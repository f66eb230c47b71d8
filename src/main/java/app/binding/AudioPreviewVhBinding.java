/*
 * Holds the five views of one audio preview row, passed in already found by the caller. It does no
 * lookups or inflation, so every field is exactly what the constructor received, null included.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.solnolix.utils.custom.CircleImageView;

/**
 * View holder of the views of audio_previews_vh.xml, which the adapter looks up and hands in.
 */
public final class AudioPreviewVhBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeIcn;
    /**
     * An ExoPlayer PlayerView; this class only keeps the reference, and attaching a player to it
     * is left to whoever holds the binding.
     */
    public final PlayerView communityMusicView;
    public final CircleImageView dpView;
    public final AppCompatTextView name;

    public AudioPreviewVhBinding(ConstraintLayout root, AppCompatImageView closeIcn, PlayerView communityMusicView, CircleImageView dpView, AppCompatTextView name) {
        this.root = root;
        this.closeIcn = closeIcn;
        this.communityMusicView = communityMusicView;
        this.dpView = dpView;
        this.name = name;
    }
}
