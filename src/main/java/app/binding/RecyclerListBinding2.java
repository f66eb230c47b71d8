/*
 * Holds the RecyclerView of one list layout and inflates it from R.layout.creators_community_vh
 * with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerListBinding2(@NonNull View _root, RecyclerView recyclerView,
      @Nullable Object _bindingComponent) {
    // The root comes first and the component last here, but both reach ViewDataBinding in its own
    // order.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The caller receives a ClassCastException if the layout's generated binding is not a
        // RecyclerListBinding2.
        return ViewDataBinding.inflateInternal(inflater, R.layout.creators_community_vh, parent, attachToParent, null);
    }
}
