package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds only the root layout. It does not extend ViewDataBinding.
 */
public final class RootHolder2 {
  public final ConstraintLayout root;

  public RootHolder2(ConstraintLayout root) {
    this.root = root;
  }
}
