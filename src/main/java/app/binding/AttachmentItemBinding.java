/*
 * Binds an attachment item layout whose root is a ConstraintLayout. A static table gives eight
 * view ids slots 1 to 8, and the public constructor has ViewDataBinding.mapBindings fill a
 * nine-slot array from the inflated root. The private constructor hands six of those views to
 * ProfileCardBinding2 and only casts the other two. No variables are declared, so the only state
 * is the dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it and
 * hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class AttachmentItemBinding extends ProfileCardBinding2 {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 (every bit set), becomes 1 when the constructor calls invalidateAll and 0 once
     * executeBindings runs; only zero versus non-zero is ever tested.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 belongs to the root view, so numbering starts at 1 and the eighth id,
        // three_dot_option, lands in slot 8.
        int idx = 1;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guildline_36, idx);
        idx++;
        viewIdMap.put(R.id.attachment_type_icn, idx);
        idx++;
        viewIdMap.put(R.id.thumbnail_image, idx);
        idx++;
        viewIdMap.put(R.id.title, idx);
        idx++;
        viewIdMap.put(R.id.subtitle, idx);
        idx++;
        viewIdMap.put(R.id.edit_icns, idx);
        idx++;
        viewIdMap.put(R.id.edit_icn, idx);
        idx++;
        viewIdMap.put(R.id.three_dot_option, idx);
    }

    public AttachmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 9 is the root slot plus the eight mapped ids, and it must stay one more than the
        // highest slot in viewIdMap; an id absent from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 7, 6, 5, 8, 3 and 4 (edit_icn, edit_icns, subtitle, three_dot_option,
        // thumbnail_image, title) by position; a view of another class at any of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4]);
        // views without a field in the binding are only type-checked
        AppCompatImageView attachmentTypeIcon = (AppCompatImageView) bindings[2];
        Guideline guideline = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding key, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released and only requests a rebind, so executeBindings happens
        // later rather than inside this call.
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
