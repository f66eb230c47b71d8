/*
 * Binds a my-classes screen with no data variables. The public constructor maps the inflated tree
 * into 17 slots, and the private one passes eleven of those views to MyClassesBinding2; after
 * that, the binding tracks only whether a rebind is pending. invalidateAll() raises dirtyFlags to
 * 1 and schedules a rebind, executeBindings() drops it to 0, and hasPendingBindings() reports
 * whether it is non-zero. setVariable() and onFieldChange() accept nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

public final class MyClassesBindingImpl extends MyClassesBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_view, 1);
        sparseIntArray.put(R.id.main_container, 2);
        sparseIntArray.put(R.id.progress_view, 3);
        sparseIntArray.put(R.id.my_class_tv, 4);
        sparseIntArray.put(R.id.non_empty_myclass_list, 5);
        sparseIntArray.put(R.id.unlu_course_tv, 6);
        sparseIntArray.put(R.id.unlucourse_rv, 7);
        sparseIntArray.put(R.id.unlu_classs_tv, 8);
        sparseIntArray.put(R.id.my_unluclass_rv, 9);
        sparseIntArray.put(R.id.empty_myclass_list, 10);
        sparseIntArray.put(R.id.oops_text, 11);
        sparseIntArray.put(R.id.explore_class_categ_tv, 12);
        sparseIntArray.put(R.id.explore_unluclass, 13);
        sparseIntArray.put(R.id.explore_course, 14);
        sparseIntArray.put(R.id.retry_layout, 15);
        sparseIntArray.put(R.id.retry_btn, 16);
    }

    public MyClassesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MyClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: the first argument is
        // slot 10 and the last is slot 7. A cast throws ClassCastException at construction if a
        // view in the layout has a different type.
        super(bindingComponent, root, (ConstraintLayout) bindings[10], (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[13], (RecyclerView) bindings[9], (ConstraintLayout) bindings[5],
                (LinearLayout) bindings[3], (AppCompatTextView) bindings[16], (ConstraintLayout) bindings[15],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (RecyclerView) bindings[7]);
        AppCompatTextView exploreClassCategoryText = (AppCompatTextView) bindings[12];
        ConstraintLayout mainContainer = (ConstraintLayout) bindings[2];
        AppCompatTextView myClassText = (AppCompatTextView) bindings[4];
        AppCompatTextView oopsText = (AppCompatTextView) bindings[11];
        ConstraintLayout topView = (ConstraintLayout) bindings[1];
        // All bits are set here, and invalidateAll() below overwrites this with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag lets the library look up this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes the instance lock, the same one invalidateAll() and hasPendingBindings() use, so
        // every read of the 64-bit flag sees a complete, current write.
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
