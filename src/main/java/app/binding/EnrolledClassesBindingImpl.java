/*
 * Binds an enrolled-classes layout that has no data variables. The public constructor maps the
 * view tree into five slots, and the private one hands the root and the view-all text to
 * ContinueButtonBinding. After that, dirtyFlags only records whether a rebind is pending:
 * invalidateAll() sets it and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class EnrolledClassesBindingImpl extends ContinueButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.myunluclass, 1);
        sparseIntArray.put(R.id.viewAllText, 2);
        sparseIntArray.put(R.id.enrolledClasses_rv, 3);
        sparseIntArray.put(R.id.view_enrolled, 4);
    }

    public EnrolledClassesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the highest slot, 4, plus one; mapBindings places the view found for each
        // ID at its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EnrolledClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        RecyclerView enrolledClassesList = (RecyclerView) bindings[3];
        AppCompatTextView myClassesLabel = (AppCompatTextView) bindings[1];
        View enrolledView = (View) bindings[4];
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        // Registering the binding under the dataBinding tag lets the library find this object
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
