/*
 * Abstract data-binding class for a layout with an icon image and a text label. Subclasses supply
 * the two views, and the static inflate method builds the concrete binding for the credits_vh
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    /**
     * Passes 0 as the observed-field count, so the binding watches no observable fields and never
     * rebinds because one changed.
     */
    public AbstractIconLabelBinding(Object bc, View root, AppCompatImageView ico, AppCompatTextView txt) {
        super(bc, root, DEFAULT_FLAG);
        this.icon = ico;
        this.label = txt;
    }

    public static AbstractIconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.credits_vh, parent, attachToParent, null);
    }
}
