/*
 * Binds the group-link layout by mapping its views into indexed slots and handing the embed-link
 * text and the link input to TextEditorBinding. The public constructor calls mapBindings, and the
 * private one reads the slots. invalidateAll, executeBindings and hasPendingBindings share
 * dirtyFlags under the instance lock: invalidation sets it to 1 and schedules a rebind, execution
 * resets it to 0, and any nonzero value counts as pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class GroupLinkBinding
        extends TextEditorBinding {

    /**
     * Maps each view id to its slot; slot 0 is the root, so the ids occupy slots 1 to 5.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.main_container, 2);
        VIEW_IDS.put(R.id.txt_my_groups, 3);
        VIEW_IDS.put(R.id.link, 4);
        VIEW_IDS.put(R.id.embedLink, 5);
    }

    /**
     * Starts at -1, but the constructor's call to invalidateAll sets it to 1 before the instance
     * is returned.
     */
    public long dirtyFlags = -1L;

    public GroupLinkBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five mapped ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private GroupLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[5],
                (EditText) bindings[4]
        );
        // Views not kept by the base binding; the casts still check the inflated types.
        RelativeLayout mainContainer = (RelativeLayout) bindings[2];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        TextView txtMyGroups = (TextView) bindings[3];
        // component bindings setup
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
