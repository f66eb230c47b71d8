/*
 * Abstract data-binding base that hands its component and root to ViewDataBinding, with zero
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyContentBinding extends ViewDataBinding {

    public EmptyContentBinding(
            Object component, View root) {
        super(component, root, 0);
    }
}
