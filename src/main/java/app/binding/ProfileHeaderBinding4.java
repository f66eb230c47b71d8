/*
 * Abstract binding for the mentors_layout_rv item layout. It holds header and content
 * ConstraintLayouts, a CircleImageView avatar and three text views. Three fields are second names
 * for others, each the same object: backSide is headerLayout, celebImage is avatarImage, and
 * frontSide is contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {

  public static final int NONE;

  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout backSide;

  public final com.solnolix.utils.custom.CircleImageView avatarImage;

  public final com.solnolix.utils.custom.CircleImageView celebImage;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout frontSide;

  public final androidx.appcompat.widget.AppCompatTextView nameText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView countText;

  static {
    NONE = 0;
  }

  public ProfileHeaderBinding4(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      com.solnolix.utils.custom.CircleImageView avatarImage,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.appcompat.widget.AppCompatTextView nameText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView countText) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    // Both names hold one reference, so a change made through backSide shows on headerLayout. The
    // constructor takes six views and fills nine fields this way.
    this.backSide = this.headerLayout;
    this.avatarImage = avatarImage;
    this.celebImage = this.avatarImage;
    this.contentLayout = contentLayout;
    this.frontSide = this.contentLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

    /**
     * Inflates mentors_layout_rv with no DataBindingComponent; the library creates the concrete
     * binding for that layout.
     */
    public static ProfileHeaderBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mentors_layout_rv, parent, attachToParent, null);
    }
}
