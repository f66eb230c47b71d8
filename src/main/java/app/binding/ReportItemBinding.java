/*
 * Concrete binding for a list item with a title, a description and edit and delete icons. The
 * public constructor maps the views into an eight-slot array, and the private one passes seven
 * slots to the superclass, including the root itself, then clears the root's layout tag, tags
 * itself on the root and schedules a rebind. The layout has no variables, so the dirty flag only
 * records pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class ReportItemBinding extends ProfileCardBinding {

    /**
     * Seven IDs in slots 1 to 7 plus the root in slot 0 give the size of 8 below; the guideline in
     * slot 7 is not passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message_icn, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.edit_icns, 4);
        sViewsWithIds.put(R.id.edit_icn, 5);
        sViewsWithIds.put(R.id.delete_offering, 6);
        sViewsWithIds.put(R.id.guildline_80, 7);
    }
    /**
     * Every bit set marks a rebind as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also passed as the sixth argument, so the superclass holds the root
        // as one of its ConstraintLayout fields.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
