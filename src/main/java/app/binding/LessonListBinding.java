/*
 * Concrete data binding that maps three view ids to slots and passes the progress bar and recycler
 * view to the ListLoadingBinding parent. It keeps a dirty flag that invalidateAll sets and
 * executeBindings clears, and it has no variables or observed fields.
 */
package app.binding;

import com.solnolix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class LessonListBinding extends ListLoadingBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {

        final SparseIntArray _viewsWithIds = new SparseIntArray();

        _viewsWithIds.put(R.id.all_lessons_txt, 1);
        _viewsWithIds.put(R.id.rv_lessonViewPager, 2);
        _viewsWithIds.put(R.id.progressbar, 3);
        viewIdMap = _viewsWithIds;
    }

    public LessonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0 plus the mapped ids at 1 to 3. A new id needs this count
        // raised.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4
                , null, viewIdMap));
    }

    private LessonListBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root0, @NonNull Object[] bindings) {
        // The parent takes the progress bar (slot 3) before the recycler view (slot 2). A view of
        // another type under either id throws ClassCastException.
        super(bindingComponent, root0
                , ((androidx.core.widget.ContentLoadingProgressBar) bindings[3])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root under the library's dataBinding key so it can be looked
        // up from the view.
        root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
