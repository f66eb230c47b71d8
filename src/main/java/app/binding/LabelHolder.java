/*
 * Plain holder pairing a ConstraintLayout root with its label text view, both fixed at
 * construction and not data bound.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelHolder {
  public final ConstraintLayout root;

  public final AppCompatTextView label;

  public LabelHolder(ConstraintLayout root, AppCompatTextView label) {
    this.root = root;
    this.label = label;
  }
}
