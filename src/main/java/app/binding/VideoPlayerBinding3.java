/*
 * Abstract data binding that takes five views in its constructor but exposes eleven fields, so
 * several field names refer to the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding3 extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView noInternetLayout;

    public final PlayerView playerView;
    public final PlayerView playerLayout;

    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView settingsButton;

    public final AppCompatButton playButton;
    public final AppCompatButton retryButton;

    public final ProgressBar loadingProgress;
    public final ProgressBar videoProgressBar;
    public final ProgressBar progressBar;

    /**
     * Aliases: noInternetLayout is titleView, playerLayout is playerView, settingsButton is
     * thumbnailView and retryButton is playButton. Both videoProgressBar and progressBar are
     * loadingProgress. Changing a view through one name, such as hiding retryButton, also changes
     * it for every other name that shares it.
     */
    public VideoPlayerBinding3(Object component, @NonNull View view, AppCompatTextView titleView
            , PlayerView playerView, AppCompatImageView thumbnailView
            , AppCompatButton playButton, ProgressBar loadingProgress) {
        // Zero observed fields.
        super(component, view, 0);
        this.titleView = titleView;
        this.noInternetLayout = titleView;
        this.playerView = playerView;
        this.playerLayout = playerView;
        this.thumbnailView = thumbnailView;
        this.settingsButton = thumbnailView;
        this.playButton = playButton;
        this.retryButton = playButton;
        this.loadingProgress = loadingProgress;
        this.videoProgressBar = loadingProgress;
        this.progressBar = loadingProgress;
    }
}
