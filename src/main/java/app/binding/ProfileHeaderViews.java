/*
 * Holds four profile header views (root, name, avatar and bio) in final fields, set once by the
 * constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.utils.custom.CircleImageView;

public final class ProfileHeaderViews {
    public final ConstraintLayout root;
    public final AppCompatTextView nameText;
    public final CircleImageView avatarImage;
    public final AppCompatTextView bioText;

    /**
     * Stores each reference as given, with no null check, so a field may hold null if a caller
     * passes one.
     */
    public ProfileHeaderViews(ConstraintLayout root, AppCompatTextView nameText, CircleImageView avatarImage, AppCompatTextView bioText) {
        this.root = root;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.bioText = bioText;
    }
}
