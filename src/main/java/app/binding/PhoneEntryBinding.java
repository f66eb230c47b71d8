/*
 * Connects the phone entry layout to typed view fields: a static table gives each view ID an array
 * slot, mapBindings fills the array with the root in slot 0, and the private constructor passes
 * the country code spinner (slot 5), the phone field (slot 8) and the send button (slot 9) to the
 * superclass. setVariable rejects all variables, so binding reduces to the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class PhoneEntryBinding extends FormBinding {

	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.top_view, 1);
		viewIds.put(R.id.main_container, 2);
		viewIds.put(R.id.header_text, 3);
		viewIds.put(R.id.phone_number_container, 4);
		viewIds.put(R.id.acs_country_code, 5);
		viewIds.put(R.id.down_arrow, 6);
		viewIds.put(R.id.view, 7);
		viewIds.put(R.id.edt_phone, 8);
		viewIds.put(R.id.send_otp, 9);
	}

	public PhoneEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Size 10 covers the root in slot 0 plus the nine IDs above; an ID missing from the
		// inflated layout leaves its slot null, and the cast passes that null on.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
	}
	private PhoneEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (AppCompatSpinner) bindings[5]
			, (AppCompatEditText) bindings[8]
			, (PushEffectButton) bindings[9]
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
