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
  
  /**
   * The title text comes before the icon and the link text comes last. Follow the parameter order,
   * not the field order.
   */
  public LinkLayoutBinding(Object paramObject, View paramView, android.widget.LinearLayout paramLinearLayout, android.widget.TextView paramTextView1, android.widget.ImageView paramImageView, android.widget.TextView paramTextView2)
  {
    super(paramObject, paramView, 0);
    rootLayout = paramLinearLayout;
    titleText = paramTextView1;
    iconView = paramImageView;
    linkText = paramTextView2;
  }
  
  public static LinkLayoutBinding inflate(android.view.LayoutInflater paramLayoutInflater, android.view.ViewGroup paramViewGroup)
  {
    // Passing true attaches the inflated link_layout to the given parent. The result is cast, so
    // the layout must resolve to this binding type or a ClassCastException follows.
    return (LinkLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.link_layout, paramViewGroup, true, null);
  }
}
