/*
 * Binds the login form's views to the LoginBindingBase fields. sViewsWithIds maps each view ID to
 * a slot, mapBindings fills a 13-slot array from the root, and the private constructor passes six
 * of those slots on. The layout has no variables or observed fields, so mDirtyFlags alone tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.R;

public final class LoginBinding extends LoginBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.username_label, 2);
        sViewsWithIds.put(R.id.username_container, 3);
        sViewsWithIds.put(R.id.edt_name, 4);
        sViewsWithIds.put(R.id.password_label, 5);
        sViewsWithIds.put(R.id.password_container, 6);
        sViewsWithIds.put(R.id.etPasswordLayout, 7);
        sViewsWithIds.put(R.id.password_text, 8);
        sViewsWithIds.put(R.id.login, 9);
        sViewsWithIds.put(R.id.login_text, 10);
        sViewsWithIds.put(R.id.forogt_password_text, 11);
        sViewsWithIds.put(R.id.loader, 12);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is one past the highest index (12, loader). Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 4, 8, 9, 10, 11 and 12 are passed on. For example, slot 8 (password_text)
        // becomes a TextInputEditText. The label and container slots are mapped but not passed.
        super(bindingComponent, root, (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[11], (ContentLoadingProgressBar) bindings[12], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[10], (TextInputEditText) bindings[8]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this same instance for the
        // root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings() reports false until invalidateAll() runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any ID because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
