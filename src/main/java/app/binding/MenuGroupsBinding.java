/*
 * Concrete data binding for a list layout with a search field and no variables. The public
 * constructor has mapBindings fill an 8-entry array. The private constructor passes a
 * RelativeLayout, a recycler view, a LinearLayout, an optional retry binding and the search field
 * to SearchListBinding, then registers itself on the root. The dirty-flag methods only record
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MenuGroupsBinding extends SearchListBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids start at 2 because index 0 is the root and index 1 is a view with no entry in this
        // map; those two plus entries 2 to 7 make the size 8.
        sparseIntArray.put(R.id.retry_btn, 2);
        sparseIntArray.put(R.id.top_view, 3);
        sparseIntArray.put(R.id.txt_my_groups, 4);
        sparseIntArray.put(R.id.search_people, 5);
        sparseIntArray.put(R.id.menu_recycle_view, 6);
        sparseIntArray.put(R.id.progress_view, 7);
    }

    public MenuGroupsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private MenuGroupsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Index 2 becomes a nested RetryViewBinding only when mapBindings found that view; a null
        // entry yields null instead of calling bind on null.
        super(dataBindingComponent, root, (RelativeLayout) bindings[1], (RecyclerView) bindings[6], (LinearLayout) bindings[7], bindings[2] != null ? RetryViewBinding.bind((View) bindings[2]) : null, (AppCompatEditText) bindings[5]);
        this.dirtyFlags = -1;
        ((View) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
