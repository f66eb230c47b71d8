/*
 * Concrete binding for a phone-number form with a close button, a country-code spinner, a number
 * field and a pay button. The public constructor maps the layout's views into an eleven-slot
 * array, and the private one passes four of them to the superclass, clears the root's layout tag,
 * tags itself on the root and schedules a rebind. The layout has no variables, so the dirty-flag
 * methods only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class PhoneInputBindingImpl extends FormBindingBase {

    /**
     * Ten IDs in slots 1 to 10 plus the root in slot 0 give the array size of 11 used below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.phone_no_header, 5);
        sViewsWithIds.put(R.id.acs_country_code, 6);
        sViewsWithIds.put(R.id.down_arrow, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.phone_number_edt_txt, 9);
        sViewsWithIds.put(R.id.pay_now, 10);
    }
    /**
     * -1 sets every bit, so a rebind is reported as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: the spinner is slot 6
        // (R.id.acs_country_code), then slot 2 (close button), slot 10 (pay button) and slot 9
        // (number field).
        super(bindingComponent, root
            , (AppCompatSpinner) bindings[6]
            , (ImageView) bindings[2]
            , (PushEffectButton) bindings[10]
            , (AppCompatEditText) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
