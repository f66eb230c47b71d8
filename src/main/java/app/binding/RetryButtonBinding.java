/*
 * Binds a retry layout without the data binding machinery. bind looks up one child by id, casts
 * the given root to ConstraintLayout and builds the holder. If the child is missing, it throws
 * with the resource name instead of returning null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.solnolix.R;

public final class RetryButtonBinding {
	@NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView retryBtn;
    /**
     * This field is assigned the same object as retryBtn, so both names point to one view.
     */
    @NonNull
    public final AppCompatTextView button;
    public RetryButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView retryBtn
    ) {
        this.rootView = rootView;
        this.retryBtn = retryBtn;
        this.button = retryBtn;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RetryButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view break out past the return and fall through to the
        // throw below.
        missingId: {
            id = R.id.retry_btn;
            AppCompatTextView retryBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new RetryButtonBinding((ConstraintLayout) rootView, retryBtn
            );
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
