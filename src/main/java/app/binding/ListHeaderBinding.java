/*
 * Abstract binding for the my_groups_bt_sheet layout. It holds a RelativeLayout container, a
 * RecyclerView, a footer LinearLayout and an included RetryViewBinding for the empty state, all
 * fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

  public static final int NONE;

  public final android.widget.RelativeLayout listContainer;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final android.widget.LinearLayout footerLayout;

  /**
   * This is the included layout's own binding rather than a view, so its views are reached through
   * it.
   */
  public final app.binding.RetryViewBinding emptyState;

  static {
    NONE = 0;
  }

  public ListHeaderBinding(Object _bindingComponent, View _root,
      android.widget.RelativeLayout listContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout footerLayout, app.binding.RetryViewBinding emptyState) {
    super(_bindingComponent, _root, 0);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.emptyState = emptyState;
  }

    /**
     * Inflates through the library with no component; attachToParent decides whether the root is
     * added to parent.
     */
    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_groups_bt_sheet, parent, attachToParent, null);
    }
}
