/*
 * Holds the views of one creator content row as final fields, set once, so an adapter can rebind
 * the row without repeated lookups.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder of the views of creators_content_vh.xml, which the adapter looks up and hands in.
 */
public final class CreatorContentVhBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView creatorsImage;
    public final AppCompatTextView creatorsName;
    public final AppCompatImageView documentView;
    public final AppCompatImageView playBtn;
    public final AppCompatTextView viewProfile;

    /**
     * Arguments are stored unchecked, so a missing view only surfaces when a caller first touches
     * that field.
     */
    public CreatorContentVhBinding(ConstraintLayout root, AppCompatImageView creatorsImage, AppCompatTextView creatorsName, AppCompatImageView documentView, AppCompatImageView playBtn, AppCompatTextView viewProfile) {
        this.root = root;
        this.creatorsImage = creatorsImage;
        this.creatorsName = creatorsName;
        this.documentView = documentView;
        this.playBtn = playBtn;
        this.viewProfile = viewProfile;
    }
}
