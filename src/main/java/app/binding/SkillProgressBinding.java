/*
 * Connects the skill progress layout to typed view fields. A static table gives each view ID a
 * slot, mapBindings fills an eight-entry array with the root in slot 0, and the private
 * constructor passes six slots by position to the superclass. setVariable and onFieldChange both
 * return false, so the bind cycle only sets and clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class SkillProgressBinding extends SkillProgressBaseBinding {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.top_view, 1);
		viewIds.put(R.id.skip, 2);
		viewIds.put(R.id.progress, 3);
		viewIds.put(R.id.txt_title, 4);
		viewIds.put(R.id.txt_sub_title, 5);
		viewIds.put(R.id.skill, 6);
		viewIds.put(R.id.next, 7);
	}

	public SkillProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
	}
	private SkillProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order is next (7), progress (3), skill (6), skip (2), txt_sub_title (5), txt_title (4);
		// the last two are both TextView, so exchanging them still compiles.
		super(bindingComponent, root
			, (PushEffectButton) bindings[7]
			, (LinearProgressIndicator) bindings[3]
			, (ChipGroup) bindings[6]
			, (AppCompatTextView) bindings[2]
			, (TextView) bindings[5]
			, (TextView) bindings[4]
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
			// With nothing to push into views, executing the bindings only marks them done, making
			// hasPendingBindings false until the next invalidateAll.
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
