/*
 * Verifies that a view tree holds five required children, checked in a fixed order, and throws on
 * the first one that is missing. Each lookup result is cast to its expected type, so a child that
 * is present but of the wrong class fails with ClassCastException instead.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class ProfileBinder  {

    public static void checkRequiredViews(final View context) {
        // The root view is expected to be a ConstraintLayout
        ConstraintLayout rootLayout = (ConstraintLayout) context;
        boolean missingView = false;
        // This value only matters when missingView is true. The else-if chain records just the
        // first missing ID, so for example a missing content view hides a missing avatar.
        int missingViewId = 0;
        if ((AppCompatTextView) ViewBindings.findChildViewById(context, R.id.content) == null) {
            missingView = true;
            missingViewId = R.id.content;
        }
        else if ((CircleImageView) ViewBindings.findChildViewById(context, R.id.dp_view_1) == null) {
            missingView = true;
            missingViewId = R.id.dp_view_1;
        }
        else if ((ImageView) ViewBindings.findChildViewById(context, R.id.imageViewAvatar) == null) {
            missingView = true;
            missingViewId = R.id.imageViewAvatar;
        }
        else if ((AppCompatTextView) ViewBindings.findChildViewById(context, R.id.textViewUserEmail) == null) {
            missingView = true;
            missingViewId = R.id.textViewUserEmail;
        }
        else if ((AppCompatTextView) ViewBindings.findChildViewById(context, R.id.textViewUserName) == null) {
            missingView = true;
            missingViewId = R.id.textViewUserName;
        }
        if (missingView) {
            // The message carries the resource name of the missing ID, looked up from the view's
            // resources.
            throw new NullPointerException("Missing required view with ID: "
                    + context.getResources().getResourceName(missingViewId)
            );
        }
    }

}
