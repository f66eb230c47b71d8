/*
 * Plain holder for a checkbox row's three views: the checkbox, its title text and the root
 * ConstraintLayout, each set once by the constructor with no binding logic.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxRowViews {
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView title;
    public final ConstraintLayout root;

    public CheckBoxRowViews(AppCompatCheckBox cb, AppCompatTextView title, ConstraintLayout root) {
        this.root = root;
        this.title = title;
        this.checkBox = cb;
    }
}
