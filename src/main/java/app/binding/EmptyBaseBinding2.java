/*
 * Base binding that holds no views and registers zero observable local fields with
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding2 extends ViewDataBinding {

    public EmptyBaseBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
