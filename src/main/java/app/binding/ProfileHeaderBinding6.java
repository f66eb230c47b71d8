/*
 * Abstract data binding whose views are set once by a subclass constructor. Two pairs of fields
 * each share a single view. Two inflate helpers obtain the binding for group_member_item from the
 * data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.custom.CircleImageView;

/**
 * Holds an avatar and three text views for a profile header, and the member row's profile include and line.
 */
public abstract class ProfileHeaderBinding6 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final CircleImageView avatarView;
    /**
     * Same object as avatarView, assigned from it in the constructor.
     */
    public final CircleImageView imgDp;

    public final AppCompatTextView nameView;

    public final TextView tagView;

    public final AppCompatTextView skillView;
    /**
     * Same object as skillView, so a change through either name shows in both.
     */
    public final AppCompatTextView tvUserTag;

    public final PostProfileBinding dpView;

    public final TextView titleText;

    public ProfileHeaderBinding6(Object component, @NonNull View view
            , CircleImageView avatarView, AppCompatTextView nameView
            , TextView tagView, AppCompatTextView skillView, PostProfileBinding dpView, TextView titleText) {
        // Zero observed fields.
        super(component, view, 0);
        this.avatarView = avatarView;
        this.imgDp = this.avatarView;
        this.nameView = nameView;
        this.tagView = tagView;
        this.skillView = skillView;
        this.tvUserTag = this.skillView;
        this.dpView = dpView;
        this.titleText = titleText;
    }

    /**
     * The concrete binding that the library maps to group_member_item must extend this class, or
     * the implicit cast throws ClassCastException.
     */
    public static ProfileHeaderBinding6 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.group_member_item, parent, attachToParent, null);
    }

    public static ProfileHeaderBinding6 inflate(LayoutInflater inflater) {
        // No parent and attachToParent false, so the returned root is not added to any view group.
        return inflate(inflater, null, false);
    }
}
