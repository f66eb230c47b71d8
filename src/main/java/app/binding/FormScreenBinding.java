/*
 * Abstract data binding base for a form layout with a spinner, an image, two text inputs, a submit
 * button, a progress bar, a message text and a view flipper. The static inflate method builds the
 * concrete subclass through ViewDataBinding. setListener stores the layout's listener object, and
 * getListener reads it back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBinding extends ViewDataBinding {

    public final AppCompatSpinner spinner;

    public final AppCompatImageView imageView;

    public final AppCompatEditText nameInput;

    public final AppCompatButton submitButton;

    public final ContentLoadingProgressBar loadingBar;

    public final AppCompatTextView messageText;

    public final AppCompatEditText descriptionInput;

    public final ViewFlipper viewFlipper;

    public FormScreenBinding(Object _bindingComponent, View _root,
                             AppCompatSpinner spinner, AppCompatImageView imageView,
                             AppCompatEditText nameInput, AppCompatButton submitButton,
                             ContentLoadingProgressBar loadingBar, AppCompatTextView messageText,
                             AppCompatEditText descriptionInput, ViewFlipper viewFlipper) {
        // No observable local fields are reserved.
        super(_bindingComponent, _root, 0);
        this.spinner = spinner;
        this.imageView = imageView;
        this.nameInput = nameInput;
        this.submitButton = submitButton;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
        this.descriptionInput = descriptionInput;
        this.viewFlipper = viewFlipper;
    }

    /** The layout's listener variable, set by the screen that inflates it. */
    protected Object mListener;

    public void setListener(Object listener) {
        // Only stores the reference; it neither marks bindings dirty nor calls requestRebind.
        this.mListener = listener;
    }

    public Object getListener() {
        return mListener;
    }

    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; the null argument
        // supplies no DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.forget_password_dialog_layout, parent, attachToParent, null);
    }
}
