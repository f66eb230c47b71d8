/*
 * Abstract data binding for a search bar holding an icon, a title, an edit text, a
 * PushEffectButton and a hint text; the constructor stores each view and registers no observable
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class SearchBarBinding3 extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final com.solnolix.utils.push_effect.PushEffectButton clearButton;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public static final int DEFAULT_VALUE = 0;
    /**
     * titleText and hintText share a type, so swapping those two arguments compiles and silently
     * exchanges the fields.
     */
    public SearchBarBinding3(
            Object bindingComponent,
            View root,
            android.widget.ImageView iconImage,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatEditText searchInput,
            com.solnolix.utils.push_effect.PushEffectButton clearButton,
            androidx.appcompat.widget.AppCompatTextView hintText
    ) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.hintText = hintText;
    }

}
