/*
 * Wraps an inflated view tree as a data-binding object: two view ids take slots 1 and 2, the
 * library fills a three-slot array, and only slot 2 goes to the superclass. With no variables or
 * observables, a dirty flag set by invalidateAll() and cleared by executeBindings() is the only
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.R;

public final class LinksDialogBinding extends LinearBinding {

    /**
     * Slot 0 is not mapped; the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tet_title, 1);
        viewIdMap.put(R.id.links, 2);
    }

    public LinksDialogBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }

    private LinksDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The view at slot 1 is located by the library but not kept.
        super(component, view, (LinearLayoutCompat) bindings[2]);
        this.mDirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flag is the whole rebind.
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
