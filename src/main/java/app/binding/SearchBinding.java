/*
 * Holds the views of a search screen: an input field, back and search icons, a preview container
 * with a text label, and a results recycler. A subclass finds these views and passes them to the
 * protected constructor, which stores each in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

/**
 * Binding of search_fragment.xml; the concrete class SearchBindingImpl finds its views.
 */
public abstract class SearchBinding extends ViewDataBinding {
    public final AppCompatEditText etSearch;
    public final ImageView backButton;
    public final ImageView imgSearch;
    public final RecyclerView recyclerView;
    public final ConstraintLayout searchPreview;
    public final TextView txtSearch;

    /**
     * backButton and imgSearch are both ImageView, so their argument order is the only thing that
     * keeps the back and search icons apart.
     */
    protected SearchBinding(Object component, View root,
            AppCompatEditText etSearch,
            ImageView backButton,
            ImageView imgSearch,
            RecyclerView recyclerView,
            ConstraintLayout searchPreview,
            TextView txtSearch) {
        super(component, root, 0);
        this.etSearch = etSearch;
        this.backButton = backButton;
        this.imgSearch = imgSearch;
        this.recyclerView = recyclerView;
        this.searchPreview = searchPreview;
        this.txtSearch = txtSearch;
    }
}
