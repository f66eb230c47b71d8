/*
 * Connects a form layout's views, found by resource id, to a FormInputBinding subclass.
 * mapBindings fills a nine-slot array from the static table. Five views go to the base
 * constructor, three are only type-checked by cast, and slot 0, the root ConstraintLayout, has its
 * tag cleared. With no variables or observables, the remaining overrides only track whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class LoginFormBinding3 extends FormInputBinding {

    /**
     * Eight ids for slots 1 to 8; for example, password_text maps to slot 5, which the private
     * constructor casts to TextInputEditText.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public LoginFormBinding3(DataBindingComponent bindingComponent, View root) {
        // 9 = eight mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass just marks the state clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // Schedules executeBindings through ViewDataBinding once the flag is set and the lock
        // released.
        this.requestRebind();

    }

    private LoginFormBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 5 must hold a TextInputEditText, slot 7 a PushEffectButton and slot 1 a
        // ContentLoadingProgressBar; a layout with other widget types at those ids fails here with
        // ClassCastException.
        super(
                bindingComponent,
                root,
                (AppCompatTextView) bindings[8],
                (ContentLoadingProgressBar) bindings[1],
                (PushEffectButton) bindings[7],
                (TextInputEditText) bindings[5],
                (AppCompatEditText) bindings[2]
        );
        // invalidateAll at the end sets this to 1, so a pass is pending after construction.
        this.dirtyFlags = -1L;
        // views with ids but no fields; the casts still check their types
        TextInputLayout passwordLayout = (TextInputLayout) bindings[4];
        AppCompatEditText password = (AppCompatEditText) bindings[6];
        ConstraintLayout passwordContainer = (ConstraintLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.password_container, 3);
        sViewsWithIds.put(R.id.etPasswordLayout, 4);
        sViewsWithIds.put(R.id.password_text, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.login, 7);
        sViewsWithIds.put(R.id.forget_password, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never request a rebind.
        return false;
    }
}
