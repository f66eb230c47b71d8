/*
 * Abstract binding keeping one TextView from its layout, passed in by the concrete binding. It
 * observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    
    public final TextView textView;

    
    public SingleTextBinding(Object bindingComponent, View root, TextView textView
        ) {
        super(bindingComponent, root, 0);
        
        this.textView = textView;
    }

}
