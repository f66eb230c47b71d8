/*
 * Connects a card layout's views to typed fields through the data binding library. The static
 * table gives each view id a slot, the public constructor has mapBindings fill an 11-slot array,
 * and the private constructor hands four of those views to TitleCardBinding. The class has no
 * variables and observes no fields. executeBindings only clears the dirty flags that invalidateAll
 * sets and hasPendingBindings reads, all under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solnolix.R;

public final class AllAccessCardBinding extends TitleCardBinding {
    /**
     * Gives each view id its index in the bindings array. Slot 0 holds the root view, so the ten
     * entries fill slots 1 to 10 and the array size passed to mapBindings is 11.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Non-zero while bindings are pending.
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.allAccesscard, 1);
        VIEW_ID_MAP.put(R.id.get_all_access_tv, 2);
        VIEW_ID_MAP.put(R.id.desc, 3);
        VIEW_ID_MAP.put(R.id.text1, 4);
        VIEW_ID_MAP.put(R.id.text2, 5);
        VIEW_ID_MAP.put(R.id.text3, 6);
        VIEW_ID_MAP.put(R.id.text4, 7);
        VIEW_ID_MAP.put(R.id.appCompatTextView3, 8);
        VIEW_ID_MAP.put(R.id.before_dicount, 9);
        VIEW_ID_MAP.put(R.id.after_discount, 10);
    }

    public AllAccessCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, VIEW_ID_MAP));
    }

    private AllAccessCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slots 10, 0, 1 and 9 in the order TitleCardBinding's constructor takes them. The
        // cast throws ClassCastException if the view at that id has a different type.
        super(bindingComponent, view, (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag, so a later
        // lookup of the binding for this view returns this object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1, so hasPendingBindings() stays true until executeBindings() runs.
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
