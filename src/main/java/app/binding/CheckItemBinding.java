/*
 * Holds the root layout, check box and icon image of one checkable row as final references that
 * the constructor sets once, with no inflation or binding logic.
 */
package app.binding;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckItemBinding {

    public final ConstraintLayout rootLayout;

    public final CheckBox checkBox;

    public final AppCompatImageView iconImage;

    public CheckItemBinding(ConstraintLayout rootLayout, CheckBox checkBox,
                            AppCompatImageView iconImage) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
    }

}
