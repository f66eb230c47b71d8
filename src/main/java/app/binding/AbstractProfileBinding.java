/*
 * Abstract data-binding class for the complete_purchase_sheet layout, exposing 21 typed view
 * references and one untyped fragment variable. Subclasses pass the views found in the inflated
 * tree to the constructor, which stores each one in a final field. Callers then reach the views
 * through those fields and hand the screen in with setFragment. The static inflate method is the
 * entry point and returns the concrete binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final TextView label;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView caption;

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final ImageView avatar;

    public final TextView nameText;

    public final TextView countText;

    public final LinearLayout actionRow;

    public final androidx.appcompat.widget.AppCompatCheckBox selectBox;

    public final AppCompatEditText inputField;

    public final com.solnolix.utils.StrokedTextView strokedTitle;

    public final androidx.appcompat.widget.AppCompatCheckBox optionBox;

    public final FrameLayout leftPanel;

    public final FrameLayout rightPanel;

    public final TextView hintText;

    public final AppCompatTextView linkText;

    public final com.solnolix.utils.push_effect.PushEffectConstraintLayout pushContainer;

    public final AppCompatTextView badgeText;

    public final com.solnolix.utils.StrokedTextView strokedSubtitle;

    public final AppCompatImageView closeIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Each argument lands in the field at the same position, so a subclass must pass views in
     * exactly this order. For example, the ninth argument becomes selectBox and the twelfth
     * becomes optionBox. Both are checkboxes, so swapping them still compiles but binds the wrong
     * box.
     */
    public AbstractProfileBinding(Object bc, View root, TextView lbl, AppCompatTextView sub, AppCompatTextView cap, AppCompatImageView icn, ImageView img, TextView name, TextView cta, LinearLayout actions, androidx.appcompat.widget.AppCompatCheckBox cb1, AppCompatEditText text, com.solnolix.utils.StrokedTextView strokeTitle, androidx.appcompat.widget.AppCompatCheckBox cb2, FrameLayout left, FrameLayout right, TextView hint, AppCompatTextView link, com.solnolix.utils.push_effect.PushEffectConstraintLayout push, AppCompatTextView badge, com.solnolix.utils.StrokedTextView strokeSub, AppCompatImageView close, androidx.constraintlayout.widget.ConstraintLayout container) {
        // The third argument of 0 means no observable fields are tracked, so field changes never
        // trigger a rebind here.
        super(bc, root, DEFAULT_FLAG);
        this.label = lbl;
        this.subtitle = sub;
        this.caption = cap;
        this.icon = icn;
        this.avatar = img;
        this.nameText = name;
        this.countText = cta;
        this.actionRow = actions;
        this.selectBox = cb1;
        this.inputField = text;
        this.strokedTitle = strokeTitle;
        this.optionBox = cb2;
        this.leftPanel = left;
        this.rightPanel = right;
        this.hintText = hint;
        this.linkText = link;
        this.pushContainer = push;
        this.badgeText = badge;
        this.strokedSubtitle = strokeSub;
        this.closeIcon = close;
        this.rootLayout = container;
    }

    /** The layout's fragment variable, set by the screen that inflates it. */
    protected Object mFragment;

    /**
     * Only stores the reference. It does not mark bindings dirty or call requestRebind, so nothing
     * in the layout updates as a direct result.
     */
    public void setFragment(Object fragment) {
        this.mFragment = fragment;
    }

    public Object getFragment() {
        return mFragment;
    }

    /**
     * Inflates complete_purchase_sheet with the default binding component (the null argument).
     * When attachToParent is true, the inflated root is added to parent.
     */
    public static AbstractProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.complete_purchase_sheet, parent, attachToParent, null);
    }
}
