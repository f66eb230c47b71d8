/*
 * Connects the assignment layout to typed view fields once it is inflated. A static table gives
 * each view ID an array slot, mapBindings fills an array of views by those slots with the root in
 * slot 0, and the private constructor passes five chosen slots to the superclass. No variables are
 * accepted, so invalidateAll only marks the binding dirty and schedules a rebind, and
 * executeBindings only clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class AssignmentBinding extends ItemBinding {

	public static final SparseIntArray viewIds;
	static {
		// IDs take slots 1 to 8 because slot 0 holds the root, which is why the constructor asks
		// mapBindings for 9 entries.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.back, 1);
		viewIds.put(R.id.assignment, 2);
		viewIds.put(R.id.view, 3);
		viewIds.put(R.id.question_topic, 4);
		viewIds.put(R.id.question_description, 5);
		viewIds.put(R.id.what_to_do, 6);
		viewIds.put(R.id.steps, 7);
		viewIds.put(R.id.submit_assignment, 8);
	}

	public AssignmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
	}
	private AssignmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed by position, not by ID: 2 (assignment) and 1 (back) come first, then 5,
		// 4 and 8.
		super(bindingComponent, root
			, (AppCompatTextView) bindings[2]
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[5]
			, (AppCompatTextView) bindings[4]
			, (PushEffectButton) bindings[8]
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
