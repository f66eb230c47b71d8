/*
 * Connects the owner card layout to typed view fields. mapBindings fills an array with the root in
 * slot 0 and each ID from the table at its slot, and the private constructor passes six of them,
 * by position, to the superclass. The dirty flag carries the whole bind cycle: invalidateAll sets
 * it to 1 and schedules a rebind, and executeBindings clears it, having nothing else to bind since
 * setVariable refuses every variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class OwnerCardBinding extends ProfileHeaderBinding5 {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.txt_owner, 1);
		viewIds.put(R.id.cl_dp_view, 2);
		viewIds.put(R.id.img_dp, 3);
		viewIds.put(R.id.title_view, 4);
		viewIds.put(R.id.tv_dp_name, 5);
		viewIds.put(R.id.tv_user_tag, 6);
		viewIds.put(R.id.tv_skill, 7);
	}

	public OwnerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 8 entries: the root plus the seven IDs in the table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
	}
	private OwnerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (ConstraintLayout) bindings[2]
			, (CircleImageView) bindings[3]
			, (AppCompatTextView) bindings[5]
			, (TextView) bindings[7]
			, (AppCompatTextView) bindings[6]
			, (TextView) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Tags the root with this binding so DataBindingUtil.getBinding can return it from the
		// view later.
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
