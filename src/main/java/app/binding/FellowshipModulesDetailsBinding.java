/*
 * Holds the views of one module row as final fields set once in the constructor: a title, a
 * thumbnail, a child layout, a FrameLayout and two more images. An adapter keeps one instance per
 * row and reads the fields instead of looking views up again.
 */
package app.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.solnolix.utils.custom.CircleImageView;

/**
 * View holder of the views of fellowship_modules_details_vh.xml, which the adapter looks up and hands in.
 */
public final class FellowshipModulesDetailsBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout childLayout;
    public final AppCompatTextView fellowshipTitle;
    public final FrameLayout hideShowArrow;
    public final AppCompatImageView imgCollb;
    public final CircleImageView imgExpand;
    public final LinearLayoutCompat pointers;
    public final AppCompatImageView thumbnail;

    /**
     * Arguments are stored without checks. root and childLayout share ConstraintLayout, and
     * imgCollb and thumbnail share AppCompatImageView, so swapping either pair still compiles.
     */
    public FellowshipModulesDetailsBinding(ConstraintLayout root, ConstraintLayout childLayout, AppCompatTextView fellowshipTitle, FrameLayout hideShowArrow, AppCompatImageView imgCollb, CircleImageView imgExpand, LinearLayoutCompat pointers, AppCompatImageView thumbnail) {
        this.root = root;
        this.childLayout = childLayout;
        this.fellowshipTitle = fellowshipTitle;
        this.hideShowArrow = hideShowArrow;
        this.imgCollb = imgCollb;
        this.imgExpand = imgExpand;
        this.pointers = pointers;
        this.thumbnail = thumbnail;
    }
}
