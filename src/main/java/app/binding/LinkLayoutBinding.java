/*
 * Holds four views of a link layout and inflates that layout through the data binding library.
 */
package app.binding;

import android.view.View;

import com.solnolix.R;

public abstract class LinkLayoutBinding
  extends androidx.databinding.ViewDataBinding
{
  public final android.widget.ImageView iconView;
  
  public final android.widget.TextView linkText;
  
  public final android.widget.LinearLayout rootLayout;
  
  public final android.widget.TextView titleText;
  
  public LinkLayoutBinding(Object bindingComponent, View root, android.widget.LinearLayout rootLayout, android.widget.TextView titleText, android.widget.ImageView iconView, android.widget.TextView linkText)
  {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.linkText = linkText;
  }
  
  /**
   * Inflates R.layout.link_layout with attachToParent set to true and no binding component, then
   * casts the result. The cast throws ClassCastException if the layout's binding is not a
   * LinkLayoutBinding.
   */
  public static LinkLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent)
  {
    return (LinkLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.link_layout, parent, true, null);
  }
}
