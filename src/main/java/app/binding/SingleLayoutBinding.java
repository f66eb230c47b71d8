package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout main;

	/**
	 * Evaluates to 0 and is passed to the superclass constructor.
	 */
	public static final int DEFAULT_FLAGS = (0 * 0)

		;
	@SuppressWarnings("all")
    public SingleLayoutBinding(
        final Object bindingComponent,
        final View root,
        final ConstraintLayout main) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.main = main;
    }
}
