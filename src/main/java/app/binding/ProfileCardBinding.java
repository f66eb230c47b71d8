/*
 * Abstract data-binding base for a card row with avatar, badge and action images, name and caption
 * text and two ConstraintLayouts. The constructor stores the views a subclass supplies and tells
 * ViewDataBinding it tracks no observable fields; inflate builds the binding from
 * offerings_vh_layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView actionImage;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView captionText;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field declaration order; subclasses must pass views in this
     * order, avatar first and caption last.
     */
    public ProfileCardBinding(Object bindingComponent, View root, AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatImageView badgeImage, ConstraintLayout cardLayout, AppCompatImageView actionImage, ConstraintLayout contentLayout, AppCompatTextView captionText) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.cardLayout = cardLayout;
        this.actionImage = actionImage;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes no DataBindingComponent; the concrete binding comes from whatever data binding
        // maps to offerings_vh_layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.offerings_vh_layout, parent, attachToParent, null);
    }
}
