/*
 * Abstract data-binding base for a layout holding a content-loading progress bar and a
 * RecyclerView. It keeps both views, and inflate returns whatever binding the library creates for
 * fragment_all_lessons_b_s.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLoadingBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public ListLoadingBinding(Object bindingComponent, View root, ContentLoadingProgressBar progressBar, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static ListLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_lessons_b_s, parent, attachToParent, null);
    }
}
