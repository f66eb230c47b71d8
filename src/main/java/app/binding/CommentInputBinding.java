package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * The {@code CommentInput} binding class.
 * <p>
 * Manages the layout object for a text input with a push-effect button and a text view.
 */
public abstract class CommentInputBinding extends ViewDataBinding {

    public final AppCompatEditText editText;
    public final PushEffectButton pushButton;
    public final AppCompatTextView titleText;

    /**
     * The parameter names differ from the fields: button becomes pushButton and textView becomes
     * titleText. Each is stored as given.
     */
    public CommentInputBinding(Object component, View item,
                               AppCompatEditText editText,
                               PushEffectButton button,
                               AppCompatTextView textView) {
        // item goes to the base class as the root view.
        super(component, item, 0);
        this.editText = editText;
        this.pushButton = button;
        this.titleText = textView;
    }
}
