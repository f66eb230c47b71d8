/*
 * Abstract binding holding an image view, an edit text and a push-effect button, all stored from
 * the constructor for direct access. It observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class SearchInputBinding extends ViewDataBinding {

    public static final int NONE;
    
    public final AppCompatImageView imageView;
    public final AppCompatEditText editText;
    public final PushEffectButton button;

    static {
        NONE = 0;
    }

    
    /**
     * Views are stored in the order given. The 0 passed to super means no observable fields are
     * tracked.
     */
    public SearchInputBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatEditText editText, PushEffectButton button
        ) {
        super(bindingComponent, root, 0);
        
        this.imageView = imageView;
        this.editText = editText;
        this.button = button;
    }

}
