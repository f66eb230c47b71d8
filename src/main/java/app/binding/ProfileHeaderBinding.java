/*
 * Holds final references to a profile header's shaped avatar, an image and two texts. inflate
 * hands the layout resource to the data binding library and returns the binding it creates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final ShapeableImageView avatarImage;
  public final ImageView imageView;
  public final TextView nameText;
  public final TextView bioText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileHeaderBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatarImage, ImageView imageView, TextView nameText, TextView bioText) {
    // Zero observed local fields are declared to the base class.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.nameText = nameText;
    this.bioText = bioText;
  }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; the null component means
        // no DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.downloaded_item, parent, attachToParent, null);
    }
}
