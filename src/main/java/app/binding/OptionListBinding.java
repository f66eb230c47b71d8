/*
 * Binds a layout whose root is a ConstraintLayout. It checks that three child views exist but
 * keeps only the root and the recycler view. bind looks the children up in a fixed order and
 * throws on the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

import androidx.viewbinding.ViewBindings;

public final class OptionListBinding {

  public final ConstraintLayout root;
  public final RecyclerView optionList;

  public OptionListBinding(ConstraintLayout root, RecyclerView optionList) {
    this.root = root;
    this.optionList = optionList;
  }

  public static OptionListBinding bind(View root) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before any lookup happens.
    ConstraintLayout rootView = (ConstraintLayout) root;
    // The lookup order decides the error message. For example, if main_container exists and
    // option_recycle_view does not, the exception names option_recycle_view and top_view is never
    // looked up.
    RelativeLayout mainContainer = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.main_container);
    if (mainContainer != null) {
      RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.option_recycle_view);
      if (optionList != null) {
        ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.top_view);
        if (topView != null) {
          return new OptionListBinding(rootView, optionList);
        } else {
          throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.top_view)));
        }
      } else {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.option_recycle_view)));
      }
    } else {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.main_container)));
    }
  }
}
