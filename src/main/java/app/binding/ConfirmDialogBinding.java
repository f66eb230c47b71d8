/*
 * Connects an inflated confirmation dialog layout to its views through Android data binding. The
 * public constructor collects views into an 8-slot array via viewIdMap, passes three TextViews up
 * to TextTripleBinding, registers itself on the root and calls invalidateAll. The only mutable
 * state is dirtyFlags, read and written while holding the instance lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class ConfirmDialogBinding extends TextTripleBinding {
    /**
     * Gives each view id its slot in the array from mapBindings; slot 0 holds the root, so the ids
     * use slots 1 to 7, which fits the size of 8 passed by the constructor.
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
        viewIdMap.put(R.id.txt_my_groups, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.line, 5);
        viewIdMap.put(R.id.txt_yes, 6);
        viewIdMap.put(R.id.txt_no, 7);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 4 and 6 (txt_no, txt_title, txt_yes) go to the superclass in that order, so the
        // superclass parameter order decides which text view plays which role.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6]);
        View line = (View) bindings[5];
        RelativeLayout mainContainer = (RelativeLayout) bindings[2];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        ImageView txtMyGroups = (ImageView) bindings[3];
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
