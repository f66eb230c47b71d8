/*
 * Holds an icon image, a label and their RelativeLayout container from one list-item layout as
 * final fields set once in the constructor; the zero passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout itemContainer;

  public ImageTextItemBinding(Object _bindingComponent, View _root,
      ImageView iconImage, TextView labelText, RelativeLayout itemContainer) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.itemContainer = itemContainer;
  }
}
