/*
 * Connects the group-access message layout to TextOnlyBinding, keeping just the view in slot 6 as
 * a field. The other five mapped views are cast only for type checks, the root is tagged with this
 * binding, and invalidateAll marks it dirty. With no variables, executeBindings changes nothing on
 * screen and just clears mDirtyFlags.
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

public final class GroupMessageBindingImpl extends TextOnlyBinding  {

    /**
     * A non-zero value means a rebind is pending: -1 at construction, 1 after invalidateAll and 0
     * after executeBindings. Guarded by this.
     */
    public long mDirtyFlags = -1;


    /**
     * Six ids fill slots 1 to 6. With the root at slot 0, the array size passed below is 7.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.top_view, 1);
        sViewIds.put(R.id.main_container, 2);
        sViewIds.put(R.id.txt_my_groups, 3);
        sViewIds.put(R.id.txt_thank_you_for_letting_us_know, 4);
        sViewIds.put(R.id.txt_to_access_this_group_you_need_to_enroll_the_fellowship, 5);
        sViewIds.put(R.id.txt_ok, 6);
    }

    public GroupMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private GroupMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextOnlyBinding gets one view, slot 6 (txt_ok), cast as TextView.
        super(
                bindingComponent,
                root,
                (TextView) bindings[6]);
        // Views without a field are still cast to check the layout's view types.
        final RelativeLayout mainContainer = (RelativeLayout)bindings[2];
        final ConstraintLayout topView = (ConstraintLayout)bindings[1];
        final ImageView txtMyGroups = (ImageView)bindings[3];
        final TextView txtThankYou = (TextView)bindings[4];
        final TextView txtEnrollHint = (TextView)bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding key so it can be retrieved
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Queues executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
