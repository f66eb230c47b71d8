/*
 * Binds the profile edit form: mapBindings fills a 26-slot array from sViewsWithIds, and the
 * private constructor passes thirteen of those views, covering layouts, chip groups, text fields,
 * the close_btn image and the done button, to the base binding. The dirty word is the only state,
 * set by invalidateAll and cleared by executeBindings, which binds no data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class ProfileEditBinding extends CreatePostBinding {

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: slot 0 for the root and slots 1 to 25 for the entries in sViewsWithIds; no
        // includes, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings and hands them to the base binding.
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class, not the slot order; for example slot 25, the
        // done button, is the seventh argument, as a PushEffectButton. Each cast must match the
        // inflated view's type or construction fails.
        super(bindingComponent, root, (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[15]
                , (ChipGroup) bindings[22]
                , (ImageView) bindings[2]
                , (AppCompatEditText) bindings[8]
                , (PushEffectButton) bindings[25]
                , (AppCompatEditText) bindings[11]
                , (AppCompatTextView) bindings[21]
                , (ChipGroup) bindings[24]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[20]
                , (AppCompatEditText) bindings[18]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, where the library
        // looks it up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marks a pending pass until executeBindings stores 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // Bits of bindings still to execute
    public long dirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots; for example deatils_edt_text goes to slot 8,
        // which reaches the base class as an AppCompatEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.add_offering_layout, 3);
        sViewsWithIds.put(R.id.add_offering_text, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.title_edt_txt, 6);
        sViewsWithIds.put(R.id.details_txt, 7);
        sViewsWithIds.put(R.id.deatils_edt_text, 8);
        sViewsWithIds.put(R.id.add_goal_layout, 9);
        sViewsWithIds.put(R.id.add_goal_text, 10);
        sViewsWithIds.put(R.id.goal_edt_text, 11);
        sViewsWithIds.put(R.id.add_credit_layout, 12);
        sViewsWithIds.put(R.id.add_credit_text, 13);
        sViewsWithIds.put(R.id.credit_edt_text, 14);
        sViewsWithIds.put(R.id.add_work_highlight, 15);
        sViewsWithIds.put(R.id.add_work_text, 16);
        sViewsWithIds.put(R.id.work_title_text, 17);
        sViewsWithIds.put(R.id.work_title_edt_text, 18);
        sViewsWithIds.put(R.id.work_link_text, 19);
        sViewsWithIds.put(R.id.work_link_edt_text, 20);
        sViewsWithIds.put(R.id.select_artform_text, 21);
        sViewsWithIds.put(R.id.artform_chip, 22);
        sViewsWithIds.put(R.id.select_skill_text, 23);
        sViewsWithIds.put(R.id.skills_chip, 24);
        sViewsWithIds.put(R.id.done, 25);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables exist, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
