/*
 * Binds a layout with a RecyclerView, a retry area and an icon through Android data binding. The
 * public constructor maps views into a 5-slot array by viewIdMap and passes four of them to
 * ListItemBinding, then tags the root with this binding and marks it dirty. dirtyFlags, guarded by
 * the instance lock, is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class FellowshipBinding extends ListItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.whatsapp, 1);
        viewIdMap.put(R.id.fellowship_rv, 2);
        viewIdMap.put(R.id.retry, 3);
        viewIdMap.put(R.id.retry_btn, 4);
    }

    public FellowshipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FellowshipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the list (slot 2), the retry container (3), the retry button text
        // (4) and the icon (1) in that order; a layout view of another type at any of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, (RecyclerView) bindings[2], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
