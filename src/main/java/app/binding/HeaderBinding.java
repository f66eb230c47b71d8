/*
 * Holds three views of a header layout and inflates R.layout.add_info_card_vh into this type. The
 * constructor passes 0 as the local field count, so no fields are observed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

  /**
   * Assigned in the static block rather than at declaration, so it is not a compile-time constant
   * and other classes read it at run time instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView descriptionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public HeaderBinding(@NonNull View _root, AppCompatImageView iconImage,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      @Nullable Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal returns the binding generated for the layout, and the return type casts
        // it to HeaderBinding; a layout whose generated binding is another type throws
        // ClassCastException at the call site. Null means no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_info_card_vh, parent, attachToParent, null);
    }
}
