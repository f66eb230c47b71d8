/*
 * Holds a name view, an avatar and a bio text of a profile layout as final fields set by the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.StrokedTextView;
import com.solnolix.utils.custom.CircleImageView;

public abstract class ProfileBinding3
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final com.solnolix.utils.custom.CircleImageView avatarView;
  public final TextView bioText;
  
  public final StrokedTextView nameText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The constructor takes the name view first, even though the avatar field is declared first. The
   * 0 passed to the superclass reserves no observed local field slots.
   */
  public ProfileBinding3(Object bindingComponent, View root, StrokedTextView nameText, CircleImageView avatarView, TextView bioText)
  {
    super(bindingComponent, root, 0);
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.bioText = bioText;
  }
}
