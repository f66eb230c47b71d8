/*
 * Binds a password change form to ResetPasswordBindingBase: idIndexMap assigns seventeen view ids
 * to slots 1 to 17, mapBindings fills an 18-slot array with slot 0 for the root ScrollView, and
 * the constructor passes ten of those views to the superclass while the rest are cast only to
 * check their types. No variables are defined, so the dirty-flag methods just mark, clear and
 * report one pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.R;

public final class ResetPasswordBinding extends ResetPasswordBindingBase {

    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.app_name, 1);
        idIndexMap.put(R.id.txt_reset_heading, 2);
        idIndexMap.put(R.id.login_help, 3);
        idIndexMap.put(R.id.main_container, 4);
        idIndexMap.put(R.id.old_pass, 5);
        idIndexMap.put(R.id.old_container, 6);
        idIndexMap.put(R.id.edt_old_pass, 7);
        idIndexMap.put(R.id.new_pass_lbl, 8);
        idIndexMap.put(R.id.password_container, 9);
        idIndexMap.put(R.id.edt_new_pass, 10);
        idIndexMap.put(R.id.confirm_lbl, 11);
        idIndexMap.put(R.id.confirm_container, 12);
        idIndexMap.put(R.id.edt_confirm, 13);
        idIndexMap.put(R.id.btn_done, 14);
        idIndexMap.put(R.id.forgot_password_lbl, 15);
        idIndexMap.put(R.id.resend_password_lbl, 16);
        idIndexMap.put(R.id.progress_loader, 17);
    }

    public long dirtyFlags;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // e.g. R.id.edt_new_pass maps to 10, so bindings[10] is passed as the third superclass
        // argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, idIndexMap));
    }

    private ResetPasswordBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass, not the slots: the btn_done view from slot 14
        // first, then the three edit fields from slots 13, 10 and 7, down to the heading in slot
        // 2. The btn_done view is cast only to View, so any view type is accepted there; the other
        // casts throw ClassCastException if the layout holds another type.
        super(dataBindingComponent, view, (View) bindings[14], (TextInputEditText) bindings[13], (TextInputEditText) bindings[10], (TextInputEditText) bindings[7], (AppCompatTextView) bindings[15], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[5], (ContentLoadingProgressBar) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[2]);
        // -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1;
        // Only type-checked; these views have no field in the binding.
        AppCompatImageView appName = (AppCompatImageView) bindings[1];
        AppCompatTextView confirmLbl = (AppCompatTextView) bindings[11];
        ConstraintLayout confirmContainer = (ConstraintLayout) bindings[12];
        AppCompatTextView loginHelp = (AppCompatTextView) bindings[3];
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[4];
        AppCompatTextView newPassLbl = (AppCompatTextView) bindings[8];
        ConstraintLayout passwordContainer = (ConstraintLayout) bindings[9];
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the new binding pending and schedules its first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
