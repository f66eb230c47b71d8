/*
 * Binds a section layout with a ConstraintLayout root by mapping two ids into slots 1 and 2 of a
 * three-slot array and handing both views to WebRecyclerBinding. No view is left over for a local
 * cast. With no variables, the binding only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MentorsSectionBinding extends WebRecyclerBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // who_will_teach_you_text gets slot 1 and mentors_rv slot 2.
        int idx = 1;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.who_will_teach_you_text, idx);
        ++idx;
        viewIdMap.put(R.id.mentors_rv, idx);
    }

    public MentorsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MentorsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (mentors_rv) goes first as the RecyclerView and slot 1 (who_will_teach_you_text)
        // second, so that id must be a WebView in the layout.
        super(bindingComponent, root, (RecyclerView) bindings[2], (WebView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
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
