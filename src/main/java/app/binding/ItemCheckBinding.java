/*
 * Keeps the root layout, check box and label text of one check row. The constructor takes the
 * check box and label first and the root last, which differs from the field order.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCheckBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView labelText;

    public ItemCheckBinding(AppCompatCheckBox checkBox, AppCompatTextView labelText,
                            ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

}
