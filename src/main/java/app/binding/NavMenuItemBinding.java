/*
 * Binds a navigation menu row. The constructor maps the inflated tree into a four-slot array,
 * passes the sub-menu RecyclerView and the name TextView to RecyclerTextBinding, and type-checks
 * the RelativeLayout. The flag methods only record whether a rebind is pending, since the layout
 * has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class NavMenuItemBinding extends RecyclerTextBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_view, 1);
        sViewsWithIds.put(R.id.tvNavigationName, 2);
        sViewsWithIds.put(R.id.sub_menu, 3);
    }

    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public NavMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NavMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sub menu at slot 3 is passed before the name text at slot 2, to match the base
        // constructor's argument order.
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2]);
        // Views the base binding does not hold are still type-checked.
        RelativeLayout menuView = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the binding dirty and schedules its first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
