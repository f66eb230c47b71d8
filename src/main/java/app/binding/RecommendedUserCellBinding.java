/*
 * Groups the views of a user card into one immutable holder filled by the caller that found them:
 * an avatar, a name, a short about line, tags and a view-profile label. Every field is public and
 * final, so it keeps pointing at the view passed in, null included, for the holder's lifetime.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.solnolix.utils.custom.CircleImageView;

/**
 * View holder of the views of lyricists_feed_nudges.xml, which the adapter looks up and hands in.
 */
public final class RecommendedUserCellBinding {
    public final ConstraintLayout root;
    public final CircleImageView imgDp;
    public final AppCompatTextView miniAboutView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView tagsView;
    public final AppCompatTextView viewProfile;

    public RecommendedUserCellBinding(ConstraintLayout root, CircleImageView imgDp, AppCompatTextView miniAboutView, AppCompatTextView nameView, AppCompatTextView tagsView, AppCompatTextView viewProfile) {
        this.root = root;
        this.imgDp = imgDp;
        this.miniAboutView = miniAboutView;
        this.nameView = nameView;
        this.tagsView = tagsView;
        this.viewProfile = viewProfile;
    }
}
