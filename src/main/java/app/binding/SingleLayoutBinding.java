/*
 * Holds a single ConstraintLayout reference for the comment_empty_view layout and inflates that
 * layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout main;

	public static final int DEFAULT_FLAGS = (0 * 0)

		;
	@SuppressWarnings("all")
    public SingleLayoutBinding(
        final Object bindingComponent,
        final View root,
        final ConstraintLayout main) {
        // DEFAULT_FLAGS is 0 * 0, that is 0 observed fields.
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.main = main;
    }

    public static SingleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated view is added to parent; the returned binding is
        // cast to SingleLayoutBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.comment_empty_view, parent, attachToParent, null);
    }
}
