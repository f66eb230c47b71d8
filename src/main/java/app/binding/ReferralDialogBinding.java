/*
 * Binds a form layout. mapBindings fills a 14-slot array from the ID-to-slot table, and seven of
 * those views go to the base class in its parameter order. The constructor then clears the tag of
 * the root NestedScrollView and tags root with this binding. The dirty flag is guarded by this
 * object's monitor. No variable is accepted and executeBindings() only clears the flag, so a
 * rebind sets no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.solnolix.R;

public final class ReferralDialogBinding extends SpinnerFormBinding3 {

    /**
     * Slot 0 is not listed here; the constructor reads it as the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.cancel_bottom_dialog, 2);
        sViewsWithIds.put(R.id.how_referral_works, 3);
        sViewsWithIds.put(R.id.your_name, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.your_email, 6);
        sViewsWithIds.put(R.id.tv_email_id, 7);
        sViewsWithIds.put(R.id.your_phone_number, 8);
        sViewsWithIds.put(R.id.phone_container, 9);
        sViewsWithIds.put(R.id.acs_country_code, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.inputPhoneNo, 12);
        sViewsWithIds.put(R.id.redeem_referral_cashback, 13);
    }

    /**
     * Every bit is set at first, so hasPendingBindings() stays true until the constructor's invalidateAll() stores 1.
     */
    public long mDirtyFlags = -1L;

    public ReferralDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 slots cover index 0 plus the thirteen listed IDs; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ReferralDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 10
        // (acs_country_code) comes first, and slot 11 (view) comes last as a plain View.
        super(bindingComponent, root
                , (com.solnolix.utils.MaterialBetterSpinner) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (com.solnolix.utils.push_effect.PushEffectButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (android.view.View) bindings[11]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the tag is set, so the binding can already be fetched from root when
        // invalidateAll() calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Shares the monitor with hasPendingBindings() and invalidateAll(), since a long write is not guaranteed atomic without
        // it.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with 1. hasPendingBindings() tests only for nonzero, so
            // repeated calls leave the same pending state.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variableId, so no variable is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }
}
