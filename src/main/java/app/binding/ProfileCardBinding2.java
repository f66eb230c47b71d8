package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes six views of a profile card layout, and inflate() builds it from
 * R.layout.work_highlights_vh. Passing 0 local fields means no observables are tracked.
 */
public abstract class ProfileCardBinding2 extends ViewDataBinding {

  /**
   * A static block gives it its value, so it is not a compile-time constant and readers take it
   * from the class at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView statusText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileCardBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      AppCompatImageView avatarImage, ConstraintLayout container, AppCompatTextView nameText,
      AppCompatImageView badgeImage, AppCompatImageView arrowImage, AppCompatTextView statusText) {
    // The third argument, 0, is the number of local fields to observe; none are.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.container = container;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.statusText = statusText;
  }

    public static ProfileCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The unchecked result of inflateInternal is cast to ProfileCardBinding2, so a layout
        // whose generated binding does not extend it fails at the caller with ClassCastException.
        // No binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.work_highlights_vh, parent, attachToParent, null);
    }
}
