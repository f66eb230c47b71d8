/*
 * Binds the my-groups screen: a container, a searchable group list, a progress view and an
 * optional retry view, all handed to ListHeaderBinding. The public constructor maps eight slots.
 * The private one casts them, wraps the retry view in its own binding, and clears the tags on the
 * two slots not reached by id. Rebind state is the single dirtyFlags field: invalidateAll sets it
 * to 1, executeBindings clears it, and hasPendingBindings reads it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MyGroupsBinding2
        extends ListHeaderBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Ids start at slot 2, because slot 0 is the root and slot 1 is a second RelativeLayout
        // that is not listed here.
        VIEW_IDS.put(R.id.retry_btn, 2);
        VIEW_IDS.put(R.id.top_view, 3);
        VIEW_IDS.put(R.id.txt_my_groups, 4);
        VIEW_IDS.put(R.id.search_group, 5);
        VIEW_IDS.put(R.id.menu_recycle_view, 6);
        VIEW_IDS.put(R.id.progress_view, 7);
    }

    public long dirtyFlags = -1L;

    public MyGroupsBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the container at slot 1 and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private MyGroupsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If retry_btn is absent, its slot is null and the base receives null instead of a
        // RetryViewBinding, so that field can be null.
        super(bindingComponent, root,
                (RelativeLayout) bindings[1],
                (RecyclerView) bindings[6],
                (LinearLayout) bindings[7],
                bindings[2] != null ? RetryViewBinding.bind((View) bindings[2]) : null
        );
        // Views not kept by the base binding; the casts still check the inflated types.
        SearchView searchGroup = (SearchView) bindings[5];
        ConstraintLayout topView = (ConstraintLayout) bindings[3];
        TextView txtMyGroups = (TextView) bindings[4];
        // component bindings setup
        ((RelativeLayout) bindings[1]).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the plain tags cleared above, so the binding stays
        // reachable from the root view.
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
