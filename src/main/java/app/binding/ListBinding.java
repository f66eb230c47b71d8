/*
 * Abstract binding holding an icon, a container and a RecyclerView, each set once from the
 * constructor. It observes no local fields and has no inflate helper.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final RecyclerView list;

  public ListBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, ConstraintLayout container,
      RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.list = list;
  }
}
