/*
 * Holds a RecyclerView, the NestedScrollView around it and a ProgressBar for a subclass to supply.
 * It passes 0 local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  public ScrollListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      RecyclerView recyclerView, NestedScrollView scrollView, ProgressBar progressBar) {
    // 0 local fields: no observables or included bindings are tracked.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
  }
}
