/*
 * View binding for a layout whose root is a ConstraintLayout holding one LinearLayoutCompat list.
 * inflate builds the view tree and looks up the list by its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

public final class ListContainerBinding {

    public final ConstraintLayout rootLayout;

    public final LinearLayoutCompat listLayout;

    public ListContainerBinding(ConstraintLayout rootLayout, LinearLayoutCompat listLayout) {
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
    }

    public static ListContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is this layout's ConstraintLayout.
        // Attaching at this point would return the parent instead.
        View root = inflater.inflate(R.layout.pdp_faq_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        LinearLayoutCompat listLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.list_layout);
        if (listLayout == null) {
            // Fails at once, naming the missing id's resource, when the layout has no list_layout
            // child.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.list_layout)));
        }
        return new ListContainerBinding((ConstraintLayout) root, listLayout);
    }
}
