/*
 * Exposes a two-field form with a card and a loading indicator, along with a click-listener slot
 * and a static inflate helper that builds the binding for the fragment_get_email_and_name layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final CardView cardView;
    public final AppCompatEditText firstInput;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatEditText secondInput;

    static {
        NONE = 0;
    }

    public LoginFormBinding2(Object bindingComponent, View root, CardView cardView, AppCompatEditText firstInput, AppCompatEditText secondInput, ContentLoadingProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.progressBar = progressBar;
    }

    /** The layout's clickListener variable, set by the screen that inflates it. */
    protected Object mClickListener;

    /**
     * Only stores the value; no rebind is requested here.
     */
    public void setClickListener(Object clickListener) {
        this.mClickListener = clickListener;
    }

    public Object getClickListener() {
        return mClickListener;
    }

    /**
     * Passing null means no custom binding component. The result is returned as LoginFormBinding2,
     * so the binding the library creates for this layout must extend this class.
     */
    public static LoginFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_email_and_name, parent, attachToParent, null);
    }
}
