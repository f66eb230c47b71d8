/*
 * Abstract binding base for a row holding one switch, plus a public interactor field that the code
 * using the row assigns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {
    public static final int noId = 0;
    public final SwitchCompat toggleSwitch;
    /** The sheet that handles this row's login and opt-in callbacks. */
    public com.solnolix.login.loginBS.LoginInteractors interactor;

    public ToggleRowBinding(Object bindingComponent, View root,
            SwitchCompat toggleSwitch) {
        // Zero is ViewDataBinding's count of observed local fields, so this binding tracks no
        // observables.
        super(bindingComponent, root, noId);
        this.toggleSwitch = toggleSwitch;
    }

    public static ToggleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.whatsapp_notifications, parent, attachToParent, null);
    }
}
