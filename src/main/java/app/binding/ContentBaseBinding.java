/*
 * Abstract binding base that hands its component and root view to ViewDataBinding, observing no
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public ContentBaseBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
