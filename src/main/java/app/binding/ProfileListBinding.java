/*
 * Wraps an inflated view tree as a data-binding object: seven view ids take slots 1 to 7, the
 * library fills an eight-slot array, and three views go to the superclass constructor. No
 * variables or observable fields are bound, so one dirty flag, set by invalidateAll() and cleared
 * by executeBindings(), is all hasPendingBindings() checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

public final class ProfileListBinding extends ProfileBinding4 {

    /**
     * Slot 0 is not listed; the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_view, 1);
        viewIdMap.put(R.id.main_container, 2);
        viewIdMap.put(R.id.header_view, 3);
        viewIdMap.put(R.id.dp_view, 4);
        viewIdMap.put(R.id.txt_name, 5);
        viewIdMap.put(R.id.space, 6);
        viewIdMap.put(R.id.recycle_view, 7);
    }
    public ProfileListBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, viewIdMap));
    }
    private ProfileListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 2, 3 and 6 are filled by the library but not passed on.
        super(component, view, (CircleImageView) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[5]);
        // Starts with every bit set; invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can look it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so a rebind only clears the flag.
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
        // Flag is set under the lock, and requestRebind() is called only after the lock is released.
        synchronized(this) {
            mDirtyFlags = 1;
        }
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
