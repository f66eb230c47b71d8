/*
 * Binds a layout holding a RecyclerView through Android data binding. The public constructor
 * collects views into a 3-slot array via viewIdMap, hands the RecyclerView in slot 2 to
 * ListRecyclerBinding, tags the root with this binding and marks everything dirty. dirtyFlags,
 * read and written under the instance lock, tracks pending work between invalidateAll and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;

public final class FaqBinding extends ListRecyclerBinding {
    /**
     * Slot 0 is the root; faq maps to slot 1 and recycle_view to slot 2, which fits the array size
     * of 3.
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
        viewIdMap.put(R.id.faq, 1);
        viewIdMap.put(R.id.recycle_view, 2);
    }

    public FaqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[2], bindingComponent);
        StrokedTextView strokedTextView = (StrokedTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the data-binding tag key lets library lookups on the root
        // view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, so executeBindings runs once after
        // construction even though it only clears the flag.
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
