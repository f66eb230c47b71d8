package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ViewFinder;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class ProfileViewChecker {
    /**
     * Throws if any listed child of the root is absent, naming the first missing one.
     */
    public static void checkRequiredViews(View rootView) {
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
        // before any lookup.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int requiredId = R.id.content;
        // Each step records its id before the lookup, so on failure requiredId names the first
        // missing view and later views go unchecked. A view found with another type makes its cast
        // throw ClassCastException instead.
        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.content, rootView) != null) {
            requiredId = R.id.content_view;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.content_view, rootView) != null) {
                requiredId = R.id.content_view_1;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.content_view_1, rootView) != null) {
                    requiredId = R.id.dp_view_1;
                    if ((CircleImageView) ViewFinder.findChildViewById(R.id.dp_view_1, rootView) != null) {
                        requiredId = R.id.imageViewAvatar;
                        if ((ImageView) ViewFinder.findChildViewById(R.id.imageViewAvatar, rootView) != null) {
                            requiredId = R.id.img_dp;
                            if ((CircleImageView) ViewFinder.findChildViewById(R.id.img_dp, rootView) != null) {
                                requiredId = R.id.img_dp_1;
                                if ((CircleImageView) ViewFinder.findChildViewById(R.id.img_dp_1, rootView) != null) {
                                    requiredId = R.id.layout_0;
                                    if ((RelativeLayout) ViewFinder.findChildViewById(R.id.layout_0, rootView) != null) {
                                        requiredId = R.id.layout_1;
                                        if ((RelativeLayout) ViewFinder.findChildViewById(R.id.layout_1, rootView) != null) {
                                            requiredId = R.id.textViewUserEmail;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.textViewUserEmail, rootView) != null) {
                                                requiredId = R.id.textViewUserName;
                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.textViewUserName, rootView) != null) {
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
        // Reached only when a lookup returned null; getResourceName throws
        // Resources.NotFoundException for an id it does not know.
        String resourceName = rootView.getResources().getResourceName(requiredId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
