/*
 * Connects the group edit form's layout to typed views. mapBindings fills a 9-slot array from the
 * id table, and the name field, description field, back image and save button go to
 * EditTextFormBinding. No variables or observed fields exist. The dirty-flag word is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, each under this
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class GroupEditBinding extends EditTextFormBinding {
    /**
     * Puts eight ids in slots 1 to 8 with the root in slot 0, so mapBindings is given a size of 9.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.toolbar_view, 1);
        VIEW_ID_MAP.put(R.id.img_back, 2);
        VIEW_ID_MAP.put(R.id.chat_image, 3);
        VIEW_ID_MAP.put(R.id.group_name_text, 4);
        VIEW_ID_MAP.put(R.id.enter_grp_name, 5);
        VIEW_ID_MAP.put(R.id.group_descp_txt, 6);
        VIEW_ID_MAP.put(R.id.enter_grp_desc, 7);
        VIEW_ID_MAP.put(R.id.save_changes, 8);
    }

    public GroupEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private GroupEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slot 7 (description field) before slot 5 (name field), then slots 2 and 8,
        // matching the superclass parameter order. The two AppCompatEditText arguments could be
        // swapped without a compile error.
        super(bindingComponent, view, (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[5], (ImageView) bindings[2], (AppCompatButton) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1, so hasPendingBindings() reports pending work until executeBindings() runs.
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
        // A binding pass is requested only after the flags are set, so when it runs,
        // hasPendingBindings already reports the work.
        requestRebind();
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
