/*
 * Binds a phone-entry form with no data variables. The public constructor maps the inflated tree
 * into 12 slots, and the private one passes the country-code spinner, phone field, loader,
 * send-OTP button and WhatsApp switch to SpinnerFormBinding2. After that, dirtyFlags only marks a
 * pending rebind: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings()
 * reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class PhoneEntryBindingImpl extends SpinnerFormBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.number_container, 1);
        sparseIntArray.put(R.id.phone_number_container, 2);
        sparseIntArray.put(R.id.acs_country_code, 3);
        sparseIntArray.put(R.id.down_arrow, 4);
        sparseIntArray.put(R.id.view, 5);
        sparseIntArray.put(R.id.edt_phone, 6);
        sparseIntArray.put(R.id.whatsapp_permission, 7);
        sparseIntArray.put(R.id.whatsapp_icn, 8);
        sparseIntArray.put(R.id.whatsapp_switch, 9);
        sparseIntArray.put(R.id.send_otp, 10);
        sparseIntArray.put(R.id.loader, 11);
    }

    public PhoneEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PhoneEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the SpinnerFormBinding2 constructor, not slot order: slot 3 comes
        // first, then slots 6, 11, 10 and 9.
        super(bindingComponent, root, (AppCompatSpinner) bindings[3], (AppCompatEditText) bindings[6],
                (ContentLoadingProgressBar) bindings[11], (PushEffectButton) bindings[10], (SwitchCompat) bindings[9]);
        AppCompatImageView downArrow = (AppCompatImageView) bindings[4];
        ConstraintLayout numberContainer = (ConstraintLayout) bindings[1];
        ConstraintLayout phoneNumberContainer = (ConstraintLayout) bindings[2];
        View divider = (View) bindings[5];
        AppCompatImageView whatsappIcon = (AppCompatImageView) bindings[8];
        ConstraintLayout whatsappPermission = (ConstraintLayout) bindings[7];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag lets the library return this binding when asked
        // for the root's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first bind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set. The constructor leaves 1 through invalidateAll(), and executeBindings() resets
        // to 0.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The lock makes the write to the 64-bit field atomic and visible to hasPendingBindings()
        // on other threads.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
