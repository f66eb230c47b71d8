/*
 * Wraps an inflated view tree as a data-binding object: twenty-two view ids take slots 1 to 22,
 * the library fills a 23-slot array, and fifteen views go to the superclass constructor. The root
 * at slot 0 is read as a ConstraintLayout. No variables or observable fields are bound, so
 * invalidateAll(), hasPendingBindings() and executeBindings() share nothing but one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.solnolix.R;

public final class ProfileSettingsBinding2 extends ProfileSettingsBinding {

    /**
     * Maps an id to its bindings-array slot; the largest value, 22, fixes the array size.
     */
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_view, 1);
        viewIdMap.put(R.id.back_btn, 2);
        viewIdMap.put(R.id.whatsapp_permission, 3);
        viewIdMap.put(R.id.whatsapp_icn, 4);
        viewIdMap.put(R.id.whatsapp_text, 5);
        viewIdMap.put(R.id.whatsapp_switch, 6);
        viewIdMap.put(R.id.profile_header_divider, 7);
        viewIdMap.put(R.id.txt_settings, 8);
        viewIdMap.put(R.id.request_divider, 9);
        viewIdMap.put(R.id.payment_profile, 10);
        viewIdMap.put(R.id.shoutout_divider, 11);
        viewIdMap.put(R.id.help_support_profile, 12);
        viewIdMap.put(R.id.help_support_divider, 13);
        viewIdMap.put(R.id.logout_profile, 14);
        viewIdMap.put(R.id.login_profile, 15);
        viewIdMap.put(R.id.logout_divider, 16);
        viewIdMap.put(R.id.profile_footer, 17);
        viewIdMap.put(R.id.app_name_profile, 18);
        viewIdMap.put(R.id.app_version_name, 19);
        viewIdMap.put(R.id.terms_conditions_text, 20);
        viewIdMap.put(R.id.privacy_policy, 21);
        viewIdMap.put(R.id.loader, 22);
    }
    public ProfileSettingsBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // The size 23 is one more than the largest slot in viewIdMap, which leaves slot 0 for the
        // root.
        this(component, view, mapBindings(component, view, 23, null, viewIdMap));
    }
    private ProfileSettingsBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 4, 5, 13, 16, 17 and 18 are located by the library but not handed on, and
        // eleven of the fifteen casts target AppCompatTextView or View.
        super(component, view, (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[12], (ContentLoadingProgressBar) bindings[22], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[21], (View) bindings[7], (View) bindings[9], (View) bindings[11], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[3], (SwitchCompat) bindings[6]);
        // Every bit is set until invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, which only clears it.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // mDirtyFlags is a long, and writes to a long are not atomic without the lock. That is why
        // executeBindings(), hasPendingBindings() and invalidateAll() all hold this monitor.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }
}
