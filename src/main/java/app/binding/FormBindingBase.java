package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class FormBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final PushEffectButton button;
    public final AppCompatEditText editText;
    public final ImageView imageView;
    public final AppCompatSpinner spinner;

    static {
        // Zero observable fields, matching the 0 passed to the superclass constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The argument order differs from the field order: spinner, image, button, then text.
     */
    public FormBindingBase(Object component, View root, AppCompatSpinner spinning, ImageView imageView, PushEffectButton button, AppCompatEditText text) {
        super(component, root, 0);
        this.spinner = spinning;
        this.imageView = imageView;
        this.button = button;
        this.editText = text;
    }

    public static FormBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.update_no_or_email, parent, attachToParent, null);
    }
}
