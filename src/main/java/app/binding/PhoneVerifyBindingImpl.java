/*
 * Concrete binding for a form layout with a spinner, an image view, two text inputs, a button, a
 * progress bar, a text view and a ViewFlipper. Construction maps thirteen ID-located views plus
 * the root into fourteen slots and casts eight of them into the superclass. It then tags the root
 * with this binding and schedules a rebind. With no variables and no observed fields, executing
 * bindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class PhoneVerifyBindingImpl extends FormScreenBinding  {


    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.cross_btn, 1);
        VIEW_IDS.put(R.id.verify_text, 2);
        VIEW_IDS.put(R.id.id_container, 3);
        VIEW_IDS.put(R.id.view_flipper, 4);
        VIEW_IDS.put(R.id.phone_number_container, 5);
        VIEW_IDS.put(R.id.acs_country_code, 6);
        VIEW_IDS.put(R.id.down_arrow, 7);
        VIEW_IDS.put(R.id.view, 8);
        VIEW_IDS.put(R.id.edt_phone, 9);
        VIEW_IDS.put(R.id.user_name, 10);
        VIEW_IDS.put(R.id.generate_password, 11);
        VIEW_IDS.put(R.id.send_via_email_num, 12);
        // Thirteen IDs fill slots 1 to 13 and slot 0 is the root, so mapBindings is given 14
        // slots.
        VIEW_IDS.put(R.id.loader, 13);
    }

    public long dirtyFlags = -1;

    public PhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private PhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot in the superclass's order: for example, slot 6
        // (acs_country_code) comes first as the spinner and slot 4 (view_flipper) comes last. Each
        // view must have the type it is cast to.
        super(bindingComponent, root,
                (AppCompatSpinner) bindings[6],
                (AppCompatImageView) bindings[1],
                (AppCompatEditText) bindings[9],
                (AppCompatButton) bindings[11],
                (ContentLoadingProgressBar) bindings[13],
                (AppCompatTextView) bindings[12],
                (AppCompatEditText) bindings[10],
                (ViewFlipper) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables exist, so every variableId is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
