/*
 * Holds the views of one fellow row as final fields, so an adapter binds each row without looking
 * its views up again.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.solnolix.utils.custom.CircleImageView;

/**
 * View holder of the views of fellows_list_vh.xml, which the adapter looks up and hands in.
 */
public final class FellowsListVhBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView editIcn;
    public final CircleImageView fellowImg;
    public final AppCompatTextView fellowName;
    public final LinearLayoutCompat genres;
    public final AppCompatTextView meTag;
    public final AppCompatTextView miniAbout;

    /**
     * Each argument is stored as given. fellowName, meTag and miniAbout share one type, so the
     * compiler cannot catch those three swapped in a call.
     */
    public FellowsListVhBinding(ConstraintLayout root, AppCompatImageView editIcn, CircleImageView fellowImg, AppCompatTextView fellowName, LinearLayoutCompat genres, AppCompatTextView meTag, AppCompatTextView miniAbout) {
        this.root = root;
        this.editIcn = editIcn;
        this.fellowImg = fellowImg;
        this.fellowName = fellowName;
        this.genres = genres;
        this.meTag = meTag;
        this.miniAbout = miniAbout;
    }
}
