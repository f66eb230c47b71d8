/*
 * Holds final references to a press-effect button, a chip group and a title text. Instances come
 * from inflate, which passes the layout resource and the parent options straight to the data
 * binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class PushButtonChipsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final PushEffectButton pushButton;
  public final ChipGroup chipGroup;
  public final AppCompatTextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public PushButtonChipsBinding(Object _bindingComponent, View _root,
      PushEffectButton pushButton, ChipGroup chipGroup, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.pushButton = pushButton;
    this.chipGroup = chipGroup;
    this.titleView = titleView;
  }

    public static PushButtonChipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters, and the caller must
        // add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_skills_and_interest_bs, parent, attachToParent, null);
    }
}
