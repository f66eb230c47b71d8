/*
 * Holds an image view and a RecyclerView of a list layout as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding3
  extends ViewDataBinding
{
  /**
   * It is assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant, and reading it initializes this class.
   */
  public static final int DEFAULT_VALUE;
  
  public final ImageView imageView;
  
  public final RecyclerView recyclerView;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ImageListBinding3(Object bindingComponent, View root, ImageView imageView, RecyclerView recyclerView)
  {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
