/*
 * Type whose constructor accepts a ConstraintLayout and keeps no fields or state.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootHolder {
    public RootHolder(ConstraintLayout constraintLayout) {
    }
}
