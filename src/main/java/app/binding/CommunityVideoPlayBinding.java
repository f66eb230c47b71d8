/*
 * Abstract binding base that stores one player view given by the subclass and declares zero
 * observable fields to the library.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class CommunityVideoPlayBinding extends ViewDataBinding {

    public final PlayerView playerView;

    public CommunityVideoPlayBinding(Object object, View view, PlayerView videoView) {
        super(object, view, 0);
        this.playerView = videoView;
    }
}
