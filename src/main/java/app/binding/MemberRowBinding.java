/*
 * View binding for a member list row with a checkbox and a profile view. inflate builds the row
 * without attaching it to the parent and throws if either child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;
import com.solnolix.communities.ui.home.adapter.post.CustomProfileView;

public final class MemberRowBinding {
    public final ConstraintLayout rootView;

    public final AppCompatCheckBox checkbox;

    public final CustomProfileView profileView;

    public MemberRowBinding(ConstraintLayout rootView, AppCompatCheckBox checkbox,
            CustomProfileView profileView) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.profileView = profileView;
    }

    public static MemberRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.community_members_list_vh, parent, false);
        // id always holds the ID of the lookup in progress, so the exception names the view that
        // was not found: if the checkbox is found but the profile is not, the message uses
        // R.id.profile's resource name.
        int id = R.id.checkbox;
        // findChildViewById searches the root's children, and it returns null rather than throwing
        // when the ID is absent.
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(root, id);
        if (checkbox != null) {
            id = R.id.profile;
            CustomProfileView profileView = (CustomProfileView) ViewBindings.findChildViewById(root, id);
            if (profileView != null) {
                // The cast assumes that the layout root is a ConstraintLayout.
                return new MemberRowBinding((ConstraintLayout) root, checkbox, profileView);
            }
        }
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
