/*
 * Holds the views of the feed filter sheet: four sections, each pairing a ConstraintLayout
 * container with the RecyclerView of its options, plus a clear and an apply control. A subclass
 * passes all views through the protected constructor, which forwards root to ViewDataBinding and
 * stores the rest. Containers and lists are separate fields, so a caller can hide one section's
 * container without touching its list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

/**
 * Binding of feed_post_filter_bt_sheet.xml; the concrete class FeedFilterBinding finds its views.
 */
public abstract class FeedPostFilterBtSheetBinding extends ViewDataBinding {
    /**
     * clearButton and applyButton are both TextViews and sit at the two ends of the constructor's
     * parameter list. Only their positions, not their types, keep them apart.
     */
    public final TextView clearButton;
    public final RecyclerView feedRecyclerView;
    public final ConstraintLayout feedSection;
    public final RecyclerView roleRecyclerView;
    public final ConstraintLayout roleSection;
    public final RecyclerView sortByRecyclerView;
    public final ConstraintLayout sortBySection;
    public final RecyclerView tagsRecyclerView;
    public final ConstraintLayout tagsSection;
    public final TextView applyButton;

    protected FeedPostFilterBtSheetBinding(Object component, View root,
            TextView clearButton,
            RecyclerView feedRecyclerView,
            ConstraintLayout feedSection,
            RecyclerView roleRecyclerView,
            ConstraintLayout roleSection,
            RecyclerView sortByRecyclerView,
            ConstraintLayout sortBySection,
            RecyclerView tagsRecyclerView,
            ConstraintLayout tagsSection,
            TextView applyButton) {
        // The parameters alternate list, container for the feed, role, sortBy and tags sections. A
        // subclass must keep that pattern, since every list and every container shares a type with
        // its peers.
        super(component, root, 0);
        this.clearButton = clearButton;
        this.feedRecyclerView = feedRecyclerView;
        this.feedSection = feedSection;
        this.roleRecyclerView = roleRecyclerView;
        this.roleSection = roleSection;
        this.sortByRecyclerView = sortByRecyclerView;
        this.sortBySection = sortBySection;
        this.tagsRecyclerView = tagsRecyclerView;
        this.tagsSection = tagsSection;
        this.applyButton = applyButton;
    }
}
