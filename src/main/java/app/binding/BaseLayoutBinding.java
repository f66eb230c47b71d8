/*
 * Abstract base binding with no views of its own. Its constructor takes view before component,
 * passes them to ViewDataBinding in the other order, and declares no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(View view, Object component) {
        super(component, view, 0);
    }
}
