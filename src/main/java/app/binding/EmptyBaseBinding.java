/*
 * Abstract data-binding base that keeps only its root view and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(Object component, View root) {
        super(component, root, 0);
    }
}
