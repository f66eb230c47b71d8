package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ViewFinder;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

/**
 * Checks a profile view tree for its required children.
 */
public final class ProfileBinder  {

    /**
     * The root must be a ConstraintLayout, or the cast throws ClassCastException. Checks run in
     * the order content, dp_view_1, imageViewAvatar, textViewUserEmail, textViewUserName, and stop
     * at the first miss, so only that id is reported.
     */
    public static void checkRequiredViews(final View context) {
        // The root view is expected to be a ConstraintLayout
        ConstraintLayout rootLayout = (ConstraintLayout) context;
        boolean missingView = false;
        int missingViewId = 0;
        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.content, context) == null) {
            missingView = true;
            missingViewId = R.id.content;
        }
        else if ((CircleImageView) ViewFinder.findChildViewById(R.id.dp_view_1, context) == null) {
            missingView = true;
            missingViewId = R.id.dp_view_1;
        }
        else if ((ImageView) ViewFinder.findChildViewById(R.id.imageViewAvatar, context) == null) {
            missingView = true;
            missingViewId = R.id.imageViewAvatar;
        }
        else if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.textViewUserEmail, context) == null) {
            missingView = true;
            missingViewId = R.id.textViewUserEmail;
        }
        else if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.textViewUserName, context) == null) {
            missingView = true;
            missingViewId = R.id.textViewUserName;
        }
        if (missingView) {
            // Turns the missing id into its resource name for the message, then throws instead of
            // returning.
            throw new NullPointerException("Missing required view with ID: "
                    + context.getResources().getResourceName(missingViewId)
            );
        }
    }

}
