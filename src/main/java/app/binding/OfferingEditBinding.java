/*
 * Binds the offering edit layout: mapBindings fills a 5-slot array from the sViewsWithIds table,
 * and the private constructor passes the four id-carrying views to the base binding, then marks
 * itself dirty. Nothing is bound to data, so a pass only clears the dirty word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;

public final class OfferingEditBinding extends ToolbarContentBinding {

    public OfferingEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids in sViewsWithIds; there are no
        // included layouts, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings and hands them to the base binding.
    private OfferingEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2, the LinearLayoutCompat, comes first and
        // slot 1, the text view, last; each cast must match the inflated view.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key so the library can
        // find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // Nonzero marks a pending pass; hasPendingBindings reports true until executeBindings
            // resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // Bits of bindings still to execute
    public long dirtyFlags = 0xffffffffffffffffL;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offering_text, 1);
        sViewsWithIds.put(R.id.add_edit_layout, 2);
        sViewsWithIds.put(R.id.add_offering, 3);
        sViewsWithIds.put(R.id.edit_offereing, 4);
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
