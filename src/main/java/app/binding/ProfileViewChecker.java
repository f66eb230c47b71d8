/*
 * Verifies that a layout contains eleven required child views, checking them one at a time in a
 * fixed order and stopping at the first one that is missing. requiredId always holds the id being
 * checked. When a lookup fails, the method throws a NullPointerException naming that id's
 * resource; if every view is found, it returns normally.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class ProfileViewChecker {
    public static void checkRequiredViews(View rootView) {
        // The cast requires rootView to be a ConstraintLayout; any other root throws
        // ClassCastException before any view is checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int requiredId = R.id.content;
        // Each found view is cast to its expected type, so a view with the right id but the wrong
        // class throws ClassCastException rather than the missing-view message.
        if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content) != null) {
            requiredId = R.id.content_view;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_view) != null) {
                requiredId = R.id.content_view_1;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_view_1) != null) {
                    requiredId = R.id.dp_view_1;
                    if ((CircleImageView) ViewBindings.findChildViewById(rootView, R.id.dp_view_1) != null) {
                        requiredId = R.id.imageViewAvatar;
                        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewAvatar) != null) {
                            requiredId = R.id.img_dp;
                            if ((CircleImageView) ViewBindings.findChildViewById(rootView, R.id.img_dp) != null) {
                                requiredId = R.id.img_dp_1;
                                if ((CircleImageView) ViewBindings.findChildViewById(rootView, R.id.img_dp_1) != null) {
                                    requiredId = R.id.layout_0;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_0) != null) {
                                        requiredId = R.id.layout_1;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_1) != null) {
                                            requiredId = R.id.textViewUserEmail;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewUserEmail) != null) {
                                                requiredId = R.id.textViewUserName;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textViewUserName) != null) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if content and content_view exist but content_view_1 does not, requiredId is
        // content_view_1 here and the message names that id.
        String resourceName = rootView.getResources().getResourceName(requiredId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
