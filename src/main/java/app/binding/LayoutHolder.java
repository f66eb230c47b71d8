/*
 * Holder built from a root ConstraintLayout; it stores no fields.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutHolder {

    public LayoutHolder(ConstraintLayout root) {
    }
}
