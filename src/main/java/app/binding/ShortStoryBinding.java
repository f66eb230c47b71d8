/*
 * Connects the short story layout to its two edit fields. mapBindings fills a three-slot array
 * (root, title, text), and the private constructor hands both fields to the superclass; no
 * variables are accepted, so rebinding only sets and clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class ShortStoryBinding extends DualEditTextBinding {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.short_story_title, 1);
		viewIds.put(R.id.short_story_text, 2);
	}

	public ShortStoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
	}
	private ShortStoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The text field (slot 2) is passed before the title field (slot 1); both are
		// AppCompatEditText, so swapping them would compile and bind each to the other's view.
		super(bindingComponent, root
			, (AppCompatEditText) bindings[2]
			, (AppCompatEditText) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	// dirty flag
	public  long dirtyFlags = 0xffffffffffffffffL;
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Any nonzero value means pending; 1 replaces the all-ones start value, since the
			// constructor calls this after field initializers have run.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
