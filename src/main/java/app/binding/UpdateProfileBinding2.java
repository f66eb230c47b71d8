/*
 * Binds the update-profile form to LoginFormBinding2. Twelve view IDs map to slots 1 to 12 of a
 * 13-slot array, and the constructor passes the done button, the email and name fields, and the
 * loader to the superclass. mDirtyFlags starts at -1; invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class UpdateProfileBinding2 extends LoginFormBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.update_profile_tv, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.username_label, 3);
        sViewsWithIds.put(R.id.username_container, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.email_lbl, 6);
        sViewsWithIds.put(R.id.email_container, 7);
        sViewsWithIds.put(R.id.edt_email, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.update_text, 10);
        sViewsWithIds.put(R.id.request_forward, 11);
        sViewsWithIds.put(R.id.loader, 12);
    }

    public UpdateProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private UpdateProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (btn_done) is cast to CardView, slots 8 and 5 are the email and name edit texts,
        // and slot 12 is the loader. The other mapped slots are not passed on.
        super(bindingComponent, root, (CardView) bindings[9], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[5], (ContentLoadingProgressBar) bindings[12]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag on the root view, so a lookup
        // for the root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are read and written under the instance lock so that hasPendingBindings() sees changes made on
        // other threads.
        synchronized (this) {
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
        // No variable ID is accepted, so this returns false for every call.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here marks the binding dirty.
        return false;
    }
}
