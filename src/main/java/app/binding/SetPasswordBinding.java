/*
 * Concrete data binding for a password-setting form with no layout variables. The public
 * constructor has mapBindings fill a 21-entry array. The private constructor passes nine entries
 * to LoginFormBinding, among them two TextInputEditText fields, a progress loader, a submit button
 * and a skip text. It then clears the root's tag and registers itself on the root. executeBindings
 * updates no views; dirtyFlags only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class SetPasswordBinding extends LoginFormBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 0 is the root, so ids take 1 to 20 and the array size is 21; an id absent from the
        // layout leaves its entry null.
        sparseIntArray.put(R.id.top_view, 1);
        sparseIntArray.put(R.id.main_container, 2);
        sparseIntArray.put(R.id.cancel_btn, 3);
        sparseIntArray.put(R.id.please_set_pass_txt, 4);
        sparseIntArray.put(R.id.set_password_text_1, 5);
        sparseIntArray.put(R.id.dot1, 6);
        sparseIntArray.put(R.id.set_password_text_2, 7);
        sparseIntArray.put(R.id.dot, 8);
        sparseIntArray.put(R.id.new_password_text, 9);
        sparseIntArray.put(R.id.etPasswordLayout, 10);
        sparseIntArray.put(R.id.new_password_edttext, 11);
        sparseIntArray.put(R.id.confirm_password_text, 12);
        sparseIntArray.put(R.id.etPasswordLayout_1, 13);
        sparseIntArray.put(R.id.confirm_password_edttext, 14);
        sparseIntArray.put(R.id.password_instructions, 15);
        sparseIntArray.put(R.id.min_8_char_text, 16);
        sparseIntArray.put(R.id.include_special_char, 17);
        sparseIntArray.put(R.id.submit_btn, 18);
        sparseIntArray.put(R.id.txt_skip, 19);
        sparseIntArray.put(R.id.progress_loader, 20);
    }

    public SetPasswordBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 21, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The order follows LoginFormBinding's parameters, not the array: 14 (the confirm field)
        // comes before 11 (the new-password field), so swapping them would still compile but bind
        // the wrong fields.
        super(dataBindingComponent, root, (AppCompatImageView) bindings[3], (TextInputEditText) bindings[14], (TextInputEditText) bindings[11], (AppCompatTextView) bindings[4], (ContentLoadingProgressBar) bindings[20], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (PushEffectButton) bindings[18], (TextView) bindings[19]);
        // -1 is replaced by 1 in invalidateAll below, so the new binding reports pending bindings
        // until executeBindings clears the flag.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // This reads the flag under the same lock that guards every write to dirtyFlags, so the
        // check sees the latest value.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
