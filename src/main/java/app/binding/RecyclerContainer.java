/*
 * Inflates a feedback layout and wraps its ConstraintLayout root and its required recycler view in
 * a holder with two final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerContainer {
    public final ConstraintLayout root;

    public final RecyclerView recycler;

    public RecyclerContainer(
                              ConstraintLayout root
            , RecyclerView recycler
    ) {
        this.root = root;
        this.recycler = recycler;
    }

    public static RecyclerContainer inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be added to parent explicitly below, which
        // means parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pdp_feedback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
        // A layout lacking the recycler ID fails here, naming the ID's resource, rather than later
        // with a null reference.
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recycler)));
        }
        return new RecyclerContainer((ConstraintLayout) root, recycler);
    }
}
