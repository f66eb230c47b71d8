/*
 * Concrete data binding for a layout that declares no variables. The public constructor has
 * mapBindings collect the view tree into an array. The private constructor hands two of those
 * views to PushButtonLabelBinding and registers itself on the root. executeBindings updates no
 * views and only clears dirtyFlags, which the other methods use solely to report whether a rebind
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class GroupsBinding extends PushButtonLabelBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Index 0 is kept for the root, whose tag the constructor clears, so ids start at 1;
        // entries 1 to 8 plus the root give the array size 9 used below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_view, 1);
        sparseIntArray.put(R.id.main_container, 2);
        sparseIntArray.put(R.id.txt_my_groups, 3);
        sparseIntArray.put(R.id.txt_name, 4);
        sparseIntArray.put(R.id.txt_welcome, 5);
        sparseIntArray.put(R.id.txt_let_s_make_something_amazing_together, 6);
        sparseIntArray.put(R.id.check, 7);
        sparseIntArray.put(R.id.txt_go, 8);
    }

    public GroupsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private GroupsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (PushEffectButton) bindings[8], (TextView) bindings[4]);
        // -1 is overwritten with 1 by invalidateAll at the end of the constructor, so a fresh
        // binding reports pending bindings until executeBindings clears the flag.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for that view later.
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
