package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;

/**
 * Holds the ConstraintLayout root of a layout that is inflated directly with LayoutInflater rather
 * than through data binding.
 */
public final class RootHolder2 {
  public final ConstraintLayout root;

  public RootHolder2(ConstraintLayout root) {
    this.root = root;
  }

  public static RootHolder2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, then added by hand. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.profile_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RootHolder2((ConstraintLayout) root);
  }
}
