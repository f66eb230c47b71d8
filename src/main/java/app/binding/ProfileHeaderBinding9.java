/*
 * Holds final references to a profile header's root layout, avatar and four text views, all passed
 * in by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.custom.CircleImageView;

public abstract class ProfileHeaderBinding9 extends ViewDataBinding {

    public static final int FLAG_NONE;
    /**
     * Stored separately from the rootView given to the base class; nothing here requires the two
     * to be the same view.
     */
    public final ConstraintLayout root;
    public final TextView titleView;
    public final CircleImageView avatarView;
    public final TextView subtitleView;
    public final AppCompatTextView badgeView;
    public final TextView countView;

    static {
        FLAG_NONE = 0;
    }

    /**
     * titleView, subtitleView and countView are all TextView and are matched only by position;
     * avatarView comes fifth among the view parameters, though it is declared third.
     */
    public ProfileHeaderBinding9(Object bindingComponent,
                                 View rootView,
                                 ConstraintLayout root,
                                 TextView titleView,
                                 TextView subtitleView,
                                 AppCompatTextView badgeView,
                                 CircleImageView avatarView,
                                 TextView countView) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.countView = countView;
    }
}
