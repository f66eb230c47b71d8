/*
 * Plain view binding for a layout whose root is a ConstraintLayout holding a retry text view. bind
 * looks the child up by id and fails fast when it is absent.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

public final class RetryViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView retryButton;

    public RetryViewBinding(ConstraintLayout root, AppCompatTextView retryButton) {
        this.root = root;
        this.retryButton = retryButton;
    }

    public static RetryViewBinding bind(View view) {
        int id = R.id.retry_btn;
        AppCompatTextView retryButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (retryButton != null) {
            return new RetryViewBinding((ConstraintLayout) view, retryButton);
        }
        // Reached only when no child with that id exists. The message names the missing resource,
        // so a layout edit that drops the view fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.retry_btn)));
    }
}
