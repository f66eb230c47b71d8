/*
 * Connects a layout with one identified TextView to a FeedPostFilterItemBinding subclass.
 * mapBindings fills a two-slot array: the txt_name view goes to slot 1 and becomes the only view
 * argument of the base constructor, while slot 0 is read as the root ConstraintLayout and has its
 * tag cleared. With no variables or observables, executeBindings just clears the pending flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class TextNameItemBinding extends FeedPostFilterItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public TextNameItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: slot 1 from txt_name and slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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

        // Schedules the pass that executeBindings runs.
        this.requestRebind();

    }

    private TextNameItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (TextView) bindings[1]
        );
        // invalidateAll below sets this to 1, so a rebind is pending from the start.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
