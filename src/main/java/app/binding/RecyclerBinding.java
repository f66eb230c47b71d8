package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/*
  binding class for a layout with a RecyclerView
 */
public abstract class RecyclerBinding extends ViewDataBinding {

  /**
   * Callers pass the component last, after the RecyclerView.
   */
  public RecyclerBinding(View rootView, RecyclerView recyclerView, Object component) {
    super(component, rootView, 0);
  }
}
