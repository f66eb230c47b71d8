/*
 * Holds a card, an edit text, an image and a progress bar from the bottom_sheet_get_email layout,
 * and inflates that layout through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {

  @NonNull public final CardView cardView;

  @NonNull public final AppCompatEditText editText;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final ContentLoadingProgressBar progressBar;

  public static final int layoutVersion = 0;

  /**
   * Arguments come as card, image, edit text, progress bar, which is not the field declaration
   * order; each is assigned by name below.
   */
  public SearchBarBinding2(
      Object component, View rootView, CardView cardView, AppCompatImageView imageView,
      AppCompatEditText editText, ContentLoadingProgressBar progressBar) {
    super(component, rootView, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.editText = editText;
    this.progressBar = progressBar;
  }

  public static SearchBarBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The return type is inferred, so if the layout produces a binding that is not a
    // SearchBarBinding2, a ClassCastException is thrown here.
    return ViewDataBinding.inflateInternal(inflater, com.solnolix.R.layout.bottom_sheet_get_email, parent, attachToParent, null);
  }
}
