/*
 * Binds a sheet layout with a ConstraintLayout root. Four ids map to slots 1 to 4 of a five-slot
 * array; the close button and the RecyclerView go to ImageRecyclerBinding2, and the text and top
 * view are only cast. No variables are declared, so the only state is the dirty flag, which
 * invalidateAll, executeBindings and hasPendingBindings each access while holding the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class GroupsSheetBinding extends ImageRecyclerBinding2 {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // top_view gets 1, close_btn 2, groups_text 3, groups_rv 4.
        int idx = 1;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_view, idx);
        idx++;
        viewIdMap.put(R.id.close_btn, idx);
        idx++;
        viewIdMap.put(R.id.groups_text, idx);
        ++idx;
        viewIdMap.put(R.id.groups_rv, idx);
    }

    public GroupsSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private GroupsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // close_btn (slot 2) is taken as an ImageView, so any ImageView subclass in the layout is
        // accepted; groups_rv is slot 4.
        super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[4]);
        // views without a field in the binding are only type-checked
        AppCompatTextView groupsText = (AppCompatTextView) bindings[3];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the constructor's
        // invalidateAll leaves the flag at 1.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
