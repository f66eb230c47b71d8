/*
 * Binds a next-class layout to two StrokedTextView fields in StrokedTextPairBinding. Construction
 * maps the tree into five slots and passes slots 4 and 3 to the parent, in that order. It then
 * clears the root's layout tag and registers this binding on the root. No variables exist, so
 * executeBindings only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.StrokedTextView;

public final class NextClassBinding extends StrokedTextPairBinding {

    /**
     * Four ids in slots 1 to 4; slot 0 is the root, hence the size of 5 below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.next_batch_bg, 1);
        viewIds.put(R.id.next_class_text, 2);
        viewIds.put(R.id.next_class_date_bold, 3);
        viewIds.put(R.id.next_class_date, 4);
    }

    /**
     * Starts at -1 and becomes 1 during construction through invalidateAll; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;

    public NextClassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private NextClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes before slot 3 in this call, so the parent's first StrokedTextView is
        // next_class_date and its second is next_class_date_bold.
        super(bindingComponent, root, (StrokedTextView) bindings[4], (StrokedTextView) bindings[3]);
        AppCompatImageView nextBatchBg = (AppCompatImageView) bindings[1];
        AppCompatTextView nextClassText = (AppCompatTextView) bindings[2];
        ConstraintLayout containerNextClass = (ConstraintLayout) bindings[0];
        containerNextClass.setTag(null);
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
            dirtyFlags = 0b1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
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
