/*
 * Maps a root view and six id'd children onto the fields of PostActionBinding, then keeps one
 * dirty bit that invalidateAll sets and executeBindings clears. The static sViewsWithIds table
 * gives each id its slot in the array that mapBindings fills. The private constructor casts those
 * slots to the types PostActionBinding expects. The layout has no variables or observable fields,
 * so a rebind only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

public final class CelebBinding extends PostActionBinding  {

    /**
     * Id-to-slot table shared by every instance; slot 0 is left for the root, so the six ids take
     * slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_celeb, 1);
        sViewsWithIds.put(R.id.name_celeb, 2);
        sViewsWithIds.put(R.id.celeb_type, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.buy_btn, 5);
        sViewsWithIds.put(R.id.guidline, 6);
    }
    public CelebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six mapped ids; null means no included layouts are
        // declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // bindings holds the views found in the layout, indexed as in sViewsWithIds (0 is the root)
    private CelebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PostActionBinding's parameter order, not slot order: slot 5 (buy_btn)
        // goes first as a PushEffectButton, and slot 0 (the root) is cast to ConstraintLayout. A
        // slot whose id is absent from the layout arrives as null.
        super(bindingComponent, root, (PushEffectButton) bindings[5], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2] );
        // Clears the plain tag of the superclass's container view; the keyed dataBinding tag set
        // on the root next is held apart from the plain tag.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer runs after super returns, so invalidateAll() then replaces the all-ones
        // value with 1.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
