/*
 * Bundles the views of an episode group into one immutable holder built by whoever has already
 * looked them up: a title, a nested episode recycler, a child container, a frame and two image
 * controls. The constructor stores each argument as given without null checks, so the holder is
 * only as complete as its caller makes it.
 */
package app.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.solnolix.utils.custom.CircleImageView;

/**
 * View holder of the views of module_episode_list_vh.xml, which the adapter looks up and hands in.
 */
public final class ModuleEpisodeListBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout childLayout;
    public final RecyclerView episodesRv;
    public final AppCompatTextView fellowshipTitle;
    public final FrameLayout hideShowArrow;
    public final AppCompatImageView imgCollb;
    public final CircleImageView imgExpand;

    public ModuleEpisodeListBinding(ConstraintLayout root, ConstraintLayout childLayout, RecyclerView episodesRv, AppCompatTextView fellowshipTitle, FrameLayout hideShowArrow, AppCompatImageView imgCollb, CircleImageView imgExpand) {
        this.root = root;
        this.childLayout = childLayout;
        this.episodesRv = episodesRv;
        this.fellowshipTitle = fellowshipTitle;
        this.hideShowArrow = hideShowArrow;
        this.imgCollb = imgCollb;
        this.imgExpand = imgExpand;
    }
}
