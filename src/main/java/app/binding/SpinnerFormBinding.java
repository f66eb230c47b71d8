/*
 * Holds final references to a form's spinner, close button, text input, progress bar, two
 * constraint layouts, a label and a divider. All are assigned once by the constructor from
 * arguments a subclass provides.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.MaterialBetterSpinner;

public abstract class SpinnerFormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final MaterialBetterSpinner spinner;
  public final AppCompatImageButton closeButton;
  public final AppCompatEditText inputField;
  public final ContentLoadingProgressBar progressBar;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout footerLayout;
  public final AppCompatTextView labelText;
  /**
   * Typed as a plain View, so any view class can fill the divider slot.
   */
  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * contentLayout and footerLayout share a type, so argument order alone decides which field gets
   * which layout.
   */
  public SpinnerFormBinding(Object _bindingComponent, View _root,
      MaterialBetterSpinner spinner, AppCompatImageButton closeButton,
      AppCompatEditText inputField, ContentLoadingProgressBar progressBar,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, AppCompatTextView labelText,
      View divider) {
    super(_bindingComponent, _root, 0);
    this.spinner = spinner;
    this.closeButton = closeButton;
    this.inputField = inputField;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.divider = divider;
  }
}
