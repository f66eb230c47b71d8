/*
 * Holds the views of a screen with separate class and course recyclers, loading, error and empty
 * panels, empty-state texts, and explore and retry buttons. Eleven views arrive from a subclass
 * through the protected constructor. The close button is the exception: the constructor finds it
 * itself once the base binding is set up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

/**
 * Binding of myclasses_layout.xml; the concrete class MyClassesBindingImpl finds its views.
 */
public abstract class MyClassesBinding2 extends ViewDataBinding {
    public final ConstraintLayout emptyView;
    public final AppCompatButton exploreCourseButton;
    public final AppCompatButton exploreUnluclass;
    public final RecyclerView classRecycler;
    public final ConstraintLayout listsLayout;
    public final LinearLayout loadingView;
    public final AppCompatTextView retryButton;
    public final ConstraintLayout errorView;
    public final AppCompatTextView classEmptyText;
    public final AppCompatTextView courseEmptyText;
    public final RecyclerView courseRecycler;
    /**
     * This field is typed as plain View and is not a constructor parameter. Callers get only View
     * methods and must handle null, since findViewById returns null when the layout has no
     * close_button view.
     */
    public final View closeButton;

    protected MyClassesBinding2(Object component, View root,
            ConstraintLayout emptyView,
            AppCompatButton exploreCourseButton,
            AppCompatButton exploreUnluclass,
            RecyclerView classRecycler,
            ConstraintLayout listsLayout,
            LinearLayout loadingView,
            AppCompatTextView retryButton,
            ConstraintLayout errorView,
            AppCompatTextView classEmptyText,
            AppCompatTextView courseEmptyText,
            RecyclerView courseRecycler) {
        super(component, root, 0);
        this.emptyView = emptyView;
        this.exploreCourseButton = exploreCourseButton;
        this.exploreUnluclass = exploreUnluclass;
        this.classRecycler = classRecycler;
        this.listsLayout = listsLayout;
        this.loadingView = loadingView;
        this.retryButton = retryButton;
        this.errorView = errorView;
        this.classEmptyText = classEmptyText;
        this.courseEmptyText = courseEmptyText;
        this.courseRecycler = courseRecycler;
        // The lookup runs on root after super, so root must be non-null. findViewById checks root
        // and then its descendants, and if the ID appears more than once the first match in
        // traversal order wins.
        this.closeButton = root.findViewById(com.solnolix.R.id.close_button);
    }
}
