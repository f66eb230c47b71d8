/*
 * Holds a RecyclerView and an empty-state TextView and inflates them from R.layout.item_navigation
 * with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {

  /**
   * Initialized in the static block, so it is not a compile-time constant and is read from this
   * class at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

    public static TextListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to TextListBinding, so the layout's generated binding must
        // extend it or the caller throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_navigation, parent, attachToParent, null);
    }
}
