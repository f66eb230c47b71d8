/*
 * Abstract binding for the work_info_bs_layout layout. It exposes an ImageView and a
 * PushEffectButton, plus a fragment variable that the inflating screen stores and reads back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

  public static final int NONE;

  public final android.widget.ImageView imageView;

  public final com.solnolix.utils.push_effect.PushEffectButton actionButton;

  static {
    NONE = 0;
  }

  public ImageButtonBinding(Object _bindingComponent, View _root, android.widget.ImageView imageView,
      com.solnolix.utils.push_effect.PushEffectButton actionButton) {
    // Passing 0 tells ViewDataBinding there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.actionButton = actionButton;
  }

    /** The layout's fragment variable, set by the screen that inflates it. */
    protected Object mFragment;

    public void setFragment(Object fragment) {
        this.mFragment = fragment;
    }

    public Object getFragment() {
        return mFragment;
    }

    /**
     * inflateInternal inflates the layout with no DataBindingComponent and returns the binding the
     * library creates for it, typed to this class by inference.
     */
    public static ImageButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.work_info_bs_layout, parent, attachToParent, null);
    }
}
