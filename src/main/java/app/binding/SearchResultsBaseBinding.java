/*
 * Holds the views of a search results screen inside a nested scroll view. People and post results
 * each get a container and a recycler, alongside a no-result panel, a tag label and navigation
 * controls. A subclass passes the located views to the protected constructor, which renames
 * several of them as it stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

/**
 * Binding of search_result_fragment.xml; the concrete class SearchResultsBinding2 finds its views.
 */
public abstract class SearchResultsBaseBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView closeButton;
    public final NestedScrollView nestedScrollview;
    public final ConstraintLayout noResultView;
    public final RecyclerView peopleRecycler;
    public final ConstraintLayout peopleView;
    public final RecyclerView postRecycler;
    public final ConstraintLayout postView;
    public final TextView membersButton;
    public final TextView postsButton;
    public final TextView tagText;
    public final TextView toolbarClose;

    /**
     * Parameter and field names differ: imgBack becomes backIcon, imgClose becomes closeButton,
     * seeMoreMembers becomes membersButton, seeMorePost becomes postsButton, and
     * txtTrySearchingSomethingElse becomes toolbarClose. Callers pass arguments by position, so
     * the field a view lands in follows this order and not the parameter name.
     */
    protected SearchResultsBaseBinding(Object component, View root,
            ImageView imgBack,
            ImageView imgClose,
            NestedScrollView nestedScrollview,
            ConstraintLayout noResultView,
            RecyclerView peopleRecycler,
            ConstraintLayout peopleView,
            RecyclerView postRecycler,
            ConstraintLayout postView,
            TextView seeMoreMembers,
            TextView seeMorePost,
            TextView tagText,
            TextView txtTrySearchingSomethingElse) {
        super(component, root, 0);
        this.backIcon = imgBack;
        this.closeButton = imgClose;
        this.nestedScrollview = nestedScrollview;
        this.noResultView = noResultView;
        this.peopleRecycler = peopleRecycler;
        this.peopleView = peopleView;
        this.postRecycler = postRecycler;
        this.postView = postView;
        this.membersButton = seeMoreMembers;
        this.postsButton = seeMorePost;
        this.tagText = tagText;
        this.toolbarClose = txtTrySearchingSomethingElse;
    }
}
