/*
 * Binds a layout with a top bar, a container and a RecyclerView through Android data binding. The
 * public constructor maps views into a 4-slot array using viewIdMap, passes the RecyclerView in
 * slot 3 to RecyclerListBinding, tags the root with this binding and marks it dirty. dirtyFlags is
 * guarded by the instance lock: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0 and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class TopRecycleBinding extends RecyclerListBinding {
    /**
     * top_view, main_container and recycle_view take slots 1 to 3; slot 0 is the root, so the
     * array size passed to mapBindings is 4.
     */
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
        viewIdMap.put(R.id.top_view, 1);
        viewIdMap.put(R.id.main_container, 2);
        viewIdMap.put(R.id.recycle_view, 3);
    }

    public TopRecycleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TopRecycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView) bindings[3]));
        RelativeLayout mainContainer = (RelativeLayout) bindings[2];
        RecyclerView recycleView = (RecyclerView) bindings[3];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until the
        // scheduled executeBindings runs.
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
