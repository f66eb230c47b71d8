/*
 * Concrete binding for a list screen with a RecyclerView, a retry view and a progress bar, each
 * located by ID. Construction maps the tree into four slots and passes them to the superclass in
 * its parameter order. It then tags the root with this binding and schedules a first rebind, which
 * only clears the dirty flag because no variables exist.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class LessonsBindingImpl extends ProgressListBinding  {


    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.rv_lessonViewPager, 1);
        VIEW_IDS.put(R.id.retry_btn, 2);
        // Slots 1 to 3 come from these IDs and slot 0 is the root, hence 4 slots in mapBindings.
        VIEW_IDS.put(R.id.progressbarLessons, 3);
    }

    public long dirtyFlags = -1;

    public LessonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LessonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: root, then slot 3, slot 2 and
        // slot 1. Each cast fails with ClassCastException if the layout uses another view type.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ContentLoadingProgressBar) bindings[3],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
