/*
 * Binds a profile bio layout whose root container holds an included user_profile_view header and a
 * bio text view. The constructor maps the view tree once into a three-slot array, hands the header
 * binding and text view to the base class, registers the header as a contained binding, and marks
 * everything dirty. Rebind requests then reach executeBindings, which clears this binding's flags
 * and runs the header's own pending bindings. The pending and invalidation checks likewise consult
 * both bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class BioProfileBinding extends IncludedTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = {"user_profile_view"};
        // Slot 0, the root container, holds one include of user_profile_view whose binding lands
        // in slot 1, and txt_bio takes slot 2, which gives the count of 3 used by mapBindings.
        sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.user_profile_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_bio,2);
    }

    public BioProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BioProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PostProfileBinding) bindings[1],
                (TextView) bindings[2]);
        // Links the header to this binding so it rebinds along with it.
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedHeader);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this binding's only flag, and the header is invalidated as well because
            // it tracks its own dirty state.
            mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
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
