/*
 * Holds a ConstraintLayout root and the expandable floating action button found inside it. The
 * static bind looks the button up by its id and wraps the view, which must itself be a
 * ConstraintLayout or the cast fails.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;
import com.solnolix.utils.FloatingActionButtonExpandable;

import androidx.viewbinding.ViewBindings;

public final class FabMenuBinding {
    public final FloatingActionButtonExpandable fabMenu;
    public final ConstraintLayout rootLayout;

    public FabMenuBinding(ConstraintLayout rootLayout, FloatingActionButtonExpandable fabMenu) {
        this.rootLayout = rootLayout;
        this.fabMenu = fabMenu;
    }

    public static FabMenuBinding bind(View view) {
        FloatingActionButtonExpandable fabMenu = (FloatingActionButtonExpandable) ViewBindings.findChildViewById(view, R.id.fab);
        if (fabMenu != null) {
            return new FabMenuBinding((ConstraintLayout) view, fabMenu);
        }
        // Reached only when no child has the fab id; the message appends that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fab)));
    }
}
