/*
 * Binds the my-groups screen to ClassListBinding. It maps five view IDs to slots of a six-slot
 * array and passes the list and progress views to the superclass. A dirty-flag word guarded by the
 * instance lock records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MyGroupsBinding3 extends ClassListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.txt_my_groups, 3);
        sViewsWithIds.put(R.id.menu_recycle_view, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
    }

    public MyGroupsBinding3(DataBindingComponent bindingComponent, View root) {
        // 6 is one past the highest index (5, progress_view).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MyGroupsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (menu_recycle_view) is cast to RecyclerView and slot 5 (progress_view) to
        // LinearLayout. Slots 1 to 3 are mapped but not passed on.
        super(bindingComponent, root, (RecyclerView) bindings[4], (LinearLayout) bindings[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so executing bindings only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; after invalidateAll() the value is 1, so this stays true until executeBindings()
            // runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ID is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
