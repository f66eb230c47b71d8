/*
 * Holds one checkbox row: the checkbox, its title and the enclosing ConstraintLayout. The
 * constructor only stores the three views it is given and performs no lookup or null check.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckboxItemBinding {

    public final ConstraintLayout root;

    public final AppCompatCheckBox checkbox;
    public final AppCompatTextView title;

    public CheckboxItemBinding(AppCompatCheckBox checkbox, AppCompatTextView title, ConstraintLayout root) {
        this.root = root;
        this.checkbox = checkbox;
        this.title = title;
    }

}
