/*
 * Abstract holder for three views: a close button, a container and a PushEffectButton. A static
 * helper inflates referral_info_bt_sheet and returns its binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class PushButtonBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final PushEffectButton actionButton;
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public PushButtonBinding2(final Object bindingComponent, final View view, final AppCompatImageButton closeButton, final ConstraintLayout container, final PushEffectButton actionButton) {
        // 0 local fields, so no observable data is tracked.
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.container = container;
        this.actionButton = actionButton;
    }

    public static PushButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The mapper's binding for referral_info_bt_sheet is cast to PushButtonBinding2 on return,
        // and a class of another type throws ClassCastException. No binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.referral_info_bt_sheet, parent, attachToParent, null);
    }
}
