/*
 * Holds a row layout's icon, label and container views, and inflates that layout through the data
 * binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    /**
     * Set in the static block, so callers read it at run time and it is not folded in as a
     * constant.
     */
    public static final int FLAG_NONE;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView leftIcon;

    static {
        FLAG_NONE = 0;
    }

    /**
     * Three parameters are AppCompatImageView, so iconImage, leftIcon and rightIcon are told apart
     * only by their position.
     */
    public IconRowBinding(Object bindingComponent,
                          View rootView,
                          AppCompatImageView iconImage,
                          ConstraintLayout rootLayout,
                          AppCompatImageView leftIcon,
                          AppCompatImageView rightIcon,
                          AppCompatTextView labelText) {
        super(bindingComponent, rootView, 0);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    /**
     * Inflates goals_vh; with attachToParent true the root is added to parent, and with false
     * parent only supplies LayoutParams. The generic result is checked as IconRowBinding at this
     * return, so a binding of another type throws ClassCastException.
     */
    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.goals_vh, parent, attachToParent, null);
    }
}
