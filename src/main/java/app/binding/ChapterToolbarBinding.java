/*
 * Verifies that a toolbar layout contains each of its required child views, and throws with the
 * resource name of the first one it cannot find. bindViews looks up ten ids in a fixed order
 * inside a labeled block. Each id is stored in a shared local before its lookup, so a null result
 * breaks out of the block with that id still held for the error message.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

public final class ChapterToolbarBinding {

    /**
     * Takes the inflated root view. Each child lookup also casts to AppCompatImageView, so a child
     * that has the right id but another view type throws ClassCastException instead of being
     * reported as missing.
     */
    public static void bindViews(View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error code after the block. The
        // normal path leaves through the return at the end of the block, so the throw runs only
        // after a break.
        missingId:
        {
            // Checks run in this order and stop at the first null, so if both chip_2 and cross_btn
            // are absent, only chip_2 is named.
            id = R.id.chapter_title;
            AppCompatImageView chapterTitle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chapterTitle == null) {
                break missingId;
            }

            id = R.id.chip_1;
            AppCompatImageView chip1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chip1 == null) {
                break missingId;
            }

            id = R.id.chip_2;
            AppCompatImageView chip2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chip2 == null) {
                break missingId;
            }

            id = R.id.chip_3;
            AppCompatImageView chip3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chip3 == null) {
                break missingId;
            }

            id = R.id.chip_4;
            AppCompatImageView chip4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (chip4 == null) {
                break missingId;
            }

            id = R.id.cross_btn;
            AppCompatImageView crossBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.page_titile;
            AppCompatImageView pageTitile = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (pageTitile == null) {
                break missingId;
            }

            id = R.id.post_btn;
            AppCompatImageView postBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (postBtn == null) {
                break missingId;
            }

            id = R.id.title_body;
            AppCompatImageView titleBody = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBody == null) {
                break missingId;
            }

            id = R.id.title_book;
            AppCompatImageView titleBook = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBook == null) {
                break missingId;
            }

            // The cast confirms that the root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all ten children have been found.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return;
        }
        // Turns the failing integer id into its full resource name for the message; for example, a
        // missing chip_3 gives a name ending in id/chip_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
