/*
 * Plain holder of a ConstraintLayout root, a title text view and a RecyclerView, filled only
 * through its constructor; it performs no view lookup and has no binding logic.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderListBinding {
    public final RecyclerView listView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;

    public HeaderListBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listView = listView;
    }
}
