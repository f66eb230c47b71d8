/*
 * Abstract data-binding holder for a root ConstraintLayout with an avatar image and four text
 * views, plus an inflate method that builds it from R.layout.credits_other_user_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.custom.CircleImageView;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final CircleImageView avatarImage;
    public final TextView bodyText;
    public final AppCompatTextView nameText;
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView actionText;
    public final TextView subtitleText;

    public ProfileHeaderBinding5(Object bindingComponent, View view, ConstraintLayout root, CircleImageView avatarImage, AppCompatTextView nameText, TextView subtitleText, AppCompatTextView actionText, TextView bodyText) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, view, 0);
        this.root = root;
        // rootLayout is the same object as root, so either field reaches the one layout.
        this.rootLayout = this.root;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.bodyText = bodyText;
    }

    /**
     * The null bindingComponent lets the runtime use its default component, and attachToParent
     * decides whether the inflated root is added to parent.
     */
    public static ProfileHeaderBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.credits_other_user_view, parent, attachToParent, null);
    }
}
