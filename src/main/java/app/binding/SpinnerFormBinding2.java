/*
 * Holds typed references to a spinner, an edit field, a loading bar, a send button and a switch,
 * plus an untyped presenter slot. The constructor only stores its arguments and registers no
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class SpinnerFormBinding2 extends ViewDataBinding {

    public final AppCompatSpinner spinner;
    public final AppCompatEditText reason;
    public final ContentLoadingProgressBar progress;
    public final PushEffectButton sendOtp;
    public final SwitchCompat switchPassword;

	public static final int DEFAULT_FLAGS = (0 * 0)

		;
	@SuppressWarnings("all")
    public SpinnerFormBinding2(
        final Object bindingComponent,
        final View root,
        final AppCompatSpinner spinner,
        final AppCompatEditText reason,
        final ContentLoadingProgressBar progress,
        final PushEffectButton sendOtp,
        final SwitchCompat switchPassword) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.spinner = spinner;
		this.reason = reason;
		this.progress = progress;
		this.sendOtp = sendOtp;
		this.switchPassword = switchPassword;
    }

    /** The layout's presenter variable, set by the screen that inflates it. */
    protected Object mPresenter;

    public void setPresenter(Object presenter) {
        // Only stores the reference: there is no dirty flag or requestRebind here, so views are
        // not refreshed by this call.
        this.mPresenter = presenter;
    }

    public Object getPresenter() {
        // Null until setPresenter is called; callers must cast the Object to the type they expect.
        return mPresenter;
    }
}
